/*
 * Immutable response with a notify type string and separate on/off flags for email and push.
 */
package com.sollarix.core.service.response

data class NotificationPreferenceDefaultResponse(
    val id: Long,
    val notifyType: String,
    val email: Boolean,
    val push: Boolean
)
