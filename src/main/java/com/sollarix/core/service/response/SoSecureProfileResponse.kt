/*
 * Holds the name, first name and phone number returned by putSoSecureProfile.
 */
package com.sollarix.core.service.response

data class SoSecureProfileResponse(
    val name: String,
    val firstName: String,
    val phoneNumber: String
)
