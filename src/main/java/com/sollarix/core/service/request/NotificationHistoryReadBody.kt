package com.sollarix.core.service.request

/**
 * Marks the listed notifications read (or unread).
 */
data class NotificationHistoryReadBody(
    private val ids: List<Long>,
    private val read: Boolean
)
