/*
 * Links a resident's account to a unit and building, and only dateTo, firstName and lastName are
 * nullable.
 */
package com.sollarix.core.service.response

data class ResidentsResponse(
    val id: Long,
    val accountId: Long,
    val unit: Long,
    val buildingId: Long,
    val unitName: String,
    val dateFrom: String,
    val dateTo: String?,
    val tenant: Boolean,
    val suspended: Boolean,
    val email: String,
    val firstName: String?,
    val lastName: String?,
)
