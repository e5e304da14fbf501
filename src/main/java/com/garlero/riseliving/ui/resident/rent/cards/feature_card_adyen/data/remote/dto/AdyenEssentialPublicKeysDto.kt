/*
 * Holds a client key and an environment string, both non-null.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

data class AdyenEssentialPublicKeysDto(
    val clientKey: String,
    val environment: String
)
