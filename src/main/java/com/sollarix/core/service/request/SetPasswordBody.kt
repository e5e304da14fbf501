/*
 * Password, email and code are non-null with no defaults, so all three must be supplied.
 */
package com.sollarix.core.service.request

data class SetPasswordBody (
    private val password: String,
    private val email: String,
    private val code: String
)
