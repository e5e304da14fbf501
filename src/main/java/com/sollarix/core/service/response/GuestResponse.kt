/*
 * Immutable guest response that nests its virtual keys as responses; phone is its only nullable
 * field.
 */
package com.sollarix.core.service.response

data class GuestResponse(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val hostResidencyId: Long,
    val hostUnitId: Long,
    val virtualKeys: List<VirtualKeyResponse>
)
