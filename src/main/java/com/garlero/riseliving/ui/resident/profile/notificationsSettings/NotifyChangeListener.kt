/*
 * Receives a notification switch's new state after the user toggles it.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

interface NotifyChangeListener {
    fun changedTo(isChecked: Boolean)
}
