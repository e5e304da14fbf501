/*
 * Carries a notify type plus two flags choosing email and push delivery, with no resident id.
 */
package com.sollarix.core.service.request

data class NotificationPreferenceUpdateBody(
    private val notifyType: String,
    private val email: Boolean,
    private val push: Boolean
)
