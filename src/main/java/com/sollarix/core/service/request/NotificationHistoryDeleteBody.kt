package com.sollarix.core.service.request

/** Request body for bulk deleting notifications from user's notification list.
 * @property ids The IDs of notifications to delete */
data class NotificationHistoryDeleteBody(private val ids: List<Long>)
