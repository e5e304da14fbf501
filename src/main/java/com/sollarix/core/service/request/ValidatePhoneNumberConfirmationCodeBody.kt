/*
 * Pairs a phone number with a confirmation code, both kept as plain strings.
 */
package com.sollarix.core.service.request

data class ValidatePhoneNumberConfirmationCodeBody(
    private val phoneNumber: String,
    private val confirmationCode: String
)
