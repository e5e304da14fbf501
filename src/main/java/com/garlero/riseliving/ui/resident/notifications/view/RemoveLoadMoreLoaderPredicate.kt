/*
 * Matches loader placeholder items by their showLoading flag.
 */
package com.garlero.riseliving.ui.resident.notifications.view

import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem

val removeLoadMoreLoaderPredicate: (NotificationsItem) -> Boolean = {it.showLoading}
