/*
 * Wraps the Adyen keys together with an integer code.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model

data class AdyenPublicKeys(
    val code: Int,
    val publicKeys: AdyenEssentialPublicKeys
)
