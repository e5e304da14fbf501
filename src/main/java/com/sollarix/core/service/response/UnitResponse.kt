/*
 * Carries a unit's id, building id and name, plus hubs that may be null rather than empty.
 */
package com.sollarix.core.service.response

data class UnitResponse(
    val id: Long,
    val building: Long,
    val name: String,
    val hubs: List<HubResponse>?
)
