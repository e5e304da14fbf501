/*
 * Room entity for one notification, storing the category as a NotificationCategory value rather
 * than a string; a secondary constructor copies an API response field by field.
 */
package com.sollarix.core.model.notification

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.NotificationResponse

@Entity
data class Notification(
    @PrimaryKey
    val id: Long,
    val read: Boolean,
    val title: String,
    val body: String,
    val sentAt: String,
    val category: NotificationCategory
) {

    /**
     * Room ignores this constructor; a category string that matches no entry exactly, case
     * included, becomes UNKNOWN.
     */
    @Ignore
    constructor(notificationResponse: NotificationResponse) : this(
        id = notificationResponse.id,
        read = notificationResponse.read,
        title = notificationResponse.title,
        body = notificationResponse.body,
        sentAt = notificationResponse.sentAt,
        category = NotificationCategory.values().firstOrNull { it.notificationCategoryString == notificationResponse.category } ?: NotificationCategory.UNKNOWN
    )
}
