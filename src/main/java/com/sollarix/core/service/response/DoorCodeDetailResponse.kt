/*
 * Immutable door code record tying deviceId to unitId; only pinCode is nullable.
 */
package com.sollarix.core.service.response

data class DoorCodeDetailResponse(
        val id: Long,
        val deviceId: Long,
        val unitId: Long,
        val pinCode: String?,
        val isCodeSet: Boolean,
        val type: String
)
