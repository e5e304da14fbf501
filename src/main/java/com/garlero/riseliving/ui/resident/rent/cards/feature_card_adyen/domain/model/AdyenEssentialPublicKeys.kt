/*
 * Pairs an Adyen client key with the name of the environment it belongs to.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model

data class AdyenEssentialPublicKeys(
    val clientKey: String,
    val environment: String
)
