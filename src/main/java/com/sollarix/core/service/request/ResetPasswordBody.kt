/*
 * Pairs the existing password with the new one, and neither may be null.
 */
package com.sollarix.core.service.request

data class ResetPasswordBody(
    private val existingPassword: String,
    private val password: String
)
