/*
 * Holds account fields for a request body; each is optional and defaults to null.
 */
package com.sollarix.core.service.request

data class AccountBody(
    private val onboardingComplete: Boolean? = null,
    private val firstName: String? = null,
    private val lastName: String? = null,
    private val phoneNumber: String? = null
)
