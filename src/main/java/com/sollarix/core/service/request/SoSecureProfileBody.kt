/*
 * Immutable value holding a name, first name and phone number; equality compares all three.
 */
package com.sollarix.core.service.request

data class SoSecureProfileBody(
    private val name: String,
    private val firstName: String,
    private val phoneNumber: String
)
