/*
 * Room entity for one resident's email and push settings for a notification type, built from
 * either of two response shapes. The default-response form takes the resident id as a separate
 * argument, while the other reads it from the response; both map the notify type string to an enum
 * the same way.
 */
package com.sollarix.core.model.notification

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.NotificationPreferenceDefaultResponse
import com.sollarix.core.service.response.NotificationPreferenceResponse

@Entity
data class NotificationPreference(
    @PrimaryKey
    val id: Long,
    val residentId: Long,
    val notifyType: NotificationPreferenceType,
    val email: Boolean,
    val push: Boolean
) {

    /**
     * Room ignores this constructor; e.g. notifyType "GUEST_LOCK" maps to GUEST_LOCK, while an
     * unmatched string maps to UNKNOWN.
     */
    @Ignore
    constructor(notificationPreferenceDefaultResponse: NotificationPreferenceDefaultResponse, residentId: Long) : this(
        id = notificationPreferenceDefaultResponse.id,
        residentId = residentId,
        notifyType = NotificationPreferenceType.values().firstOrNull { it.notificationPreferenceTypeString == notificationPreferenceDefaultResponse.notifyType } ?: NotificationPreferenceType.UNKNOWN,
        email = notificationPreferenceDefaultResponse.email,
        push = notificationPreferenceDefaultResponse.push
    )

    @Ignore
    constructor(notificationPreferenceResponse: NotificationPreferenceResponse) : this(
        id = notificationPreferenceResponse.id,
        residentId = notificationPreferenceResponse.residentId,
        notifyType = NotificationPreferenceType.values().firstOrNull { it.notificationPreferenceTypeString == notificationPreferenceResponse.notifyType } ?: NotificationPreferenceType.UNKNOWN,
        email = notificationPreferenceResponse.email,
        push = notificationPreferenceResponse.push
    )
}
