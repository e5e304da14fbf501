/*
 * Pairs a door's external id with its display name, copied one-to-one from a
 * SaltoSvnDoorAccessResponse by the secondary constructor.
 */
package com.sollarix.core.model.saltosvn

import com.sollarix.core.service.response.SaltoSvnDoorAccessResponse

data class SaltoSvnDoorAccess(
    val extDoorId: String,
    val name: String
) {
    constructor(saltoSvnDoorAccessResponse: SaltoSvnDoorAccessResponse) : this(
        saltoSvnDoorAccessResponse.extDoorId,
        saltoSvnDoorAccessResponse.name
    )
}
