/*
 * Feedback text whose type is "feedback" unless the caller passes another value.
 */
package com.sollarix.core.service.request

data class FeedbackBody(
    private val type: String = "feedback",
    private val text: String
)
