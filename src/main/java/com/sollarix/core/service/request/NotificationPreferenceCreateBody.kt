package com.sollarix.core.service.request

/**
 * One resident's preference for one notifyType; any email and push combination is allowed.
 */
data class NotificationPreferenceCreateBody(
    private val residentId: Long,
    private val notifyType: String,
    // Notify by Email
    private val email: Boolean,
    // Notify by Push
    private val push: Boolean
)
