/*
 * Immutable response giving an integration's numeric id, its client id string and its client name.
 */
package com.sollarix.core.service.response

data class IntegrationResponse(
    val id: Long,
    val clientId: String,
    val clientName: String
)
