/*
 * Immutable value wrapping a single phone number string; equality compares that string.
 */
package com.sollarix.core.service.request

data class ValidatePhoneNumberBody(
    private val phoneNumber: String
)
