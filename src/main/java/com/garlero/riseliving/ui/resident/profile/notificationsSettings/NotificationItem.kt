/*
 * Mutable model of one notification switch row; the adapter writes isChecked back when the user
 * toggles it.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

data class NotificationItem(
    var name: String,
    var slug: String?,
    var isChecked: Boolean?,
    var serviceCategoryId: String?,
    var index: Int
)
