/*
 * Account snapshot where the email, name and phone fields may be null, while the setup states are
 * non-null flags.
 */
package com.sollarix.core.service.response

data class AccountResponse(
    val id: Long,
    val email: String?,
    val hasPassword: Boolean,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val onboardingComplete: Boolean,
    val soSecureRegistered: Boolean,
    val phoneNumberVerified: Boolean
)
