/*
 * Immutable hub response with a serial number, an online flag and its unit as a plain Long.
 */
package com.sollarix.core.service.response

data class HubResponse(
    val id: Long,
    val serialNumber: String,
    val unit: Long,
    val online: Boolean
)
