/*
 * Room entity holding one client integration, keyed by id, which can be built directly from an
 * IntegrationResponse.
 */
package com.sollarix.core.model.integration

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.IntegrationResponse

@Entity
data class Integration(
    @PrimaryKey
    val id: Long,
    val clientId: String,
    val clientName: String
) {
    constructor(response: IntegrationResponse) : this(response.id, response.clientId, response.clientName)
}
