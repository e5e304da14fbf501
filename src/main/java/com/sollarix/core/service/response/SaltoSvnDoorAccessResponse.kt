/*
 * Carries a door's external identifier together with its display name as response data.
 */
package com.sollarix.core.service.response

data class SaltoSvnDoorAccessResponse(
    val extDoorId: String,
    val name: String
)
