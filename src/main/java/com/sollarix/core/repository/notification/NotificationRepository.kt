/*
 * Declares access to the notification history, the unread count and the notification preferences,
 * with marking read and deleting for one notification or a list. Each change comes in two forms:
 * one returns LiveData so the outcome can be observed, while the Async form returns nothing, so
 * its outcome can't be observed through this interface.
 */
package com.sollarix.core.repository.notification

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.model.notification.NotificationPreference

interface NotificationRepository {
    val notificationHistory: LiveData<Resource<List<Notification>>>
    fun getNotificationPreferences(): LiveData<Resource<List<NotificationPreference>>>
    fun getUnreadNotificationCount(): LiveData<Resource<Int>>
    fun markNotificationRead(notificationId: Long): LiveData<Resource<Boolean>>
    fun markNotificationsRead(notificationIdList: List<Long>): LiveData<Resource<Boolean>>
    fun markNotificationsReadAsync(notificationIdList: List<Long>)
    fun deleteNotification(notificationId: Long): LiveData<Resource<Boolean>>
    fun deleteNotifications(notificationIdList: List<Long>): LiveData<Resource<Boolean>>
    fun deleteNotificationsAsync(notificationIdList: List<Long>)
    fun deleteNotificationAsync(notificationId: Long)
    fun updateNotificationPreferencesAsync(notificationPreferences: List<NotificationPreference>)
}
