/*
 * Pairs an email with a refresh value, and both must be non-null strings.
 */
package com.sollarix.core.service.request

data class RefreshBody(
    private val email: String,
    private val refresh: String
)
