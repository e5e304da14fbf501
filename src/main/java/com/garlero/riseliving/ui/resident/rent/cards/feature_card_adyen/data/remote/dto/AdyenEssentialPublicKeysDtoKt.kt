/*
 * Maps the key DTO to the domain keys model, copying clientKey and environment unchanged with no
 * checks or conversion; the JvmName annotation fixes the JVM class name.
 */
@file:JvmName("AdyenEssentialPublicKeysDtoKt")

package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AdyenEssentialPublicKeys

fun AdyenEssentialPublicKeysDto.toEssentialPublicKeys(): AdyenEssentialPublicKeys{
    return AdyenEssentialPublicKeys(
        clientKey = this.clientKey,
        environment = this.environment
    )
}
