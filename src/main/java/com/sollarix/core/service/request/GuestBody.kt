/*
 * Holds a guest's first and last name, email and optional phone, tied to a host residency id.
 */
package com.sollarix.core.service.request

data class GuestBody(
    val hostResidencyId: Long,
    val firstName: String,
    val lastName: String,
    val phone: String? = null,
    val email: String
)
