/*
 * Converts the response DTO to the domain AdyenPublicKeys model, keeping the code as is and
 * turning the nested keys DTO into its domain form.
 */
@file:JvmName("AdyenPublicKeysDtoKt")

package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AdyenPublicKeys

fun AdyenPublicKeysDto.toAdyenPublicKeys(): AdyenPublicKeys{
    return AdyenPublicKeys(
        code = this.code,
        publicKeys = this.publicKeys.toEssentialPublicKeys()
    )
}
