/*
 * Declares the data calls of the Adyen add-card feature: sending a card, loading the Adyen public
 * keys and loading the country list.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import kotlinx.coroutines.flow.Flow

interface AddCardAdyenRepository {
    /**
     * Suspends until the card is sent and answers with a single Result, while the two loaders
     * below return a Flow of Results for callers to collect.
     */
    suspend fun addCardToServer(paymentRequest: AddAdyenPaymentRequest): Result<AddCardResponse>

    suspend fun getAdyenPublicKeyData(): Flow<Result<AdyenPublicKeysDto>>

    suspend fun getCountriesList(): Flow<Result<GetCountriesDto>>
}
