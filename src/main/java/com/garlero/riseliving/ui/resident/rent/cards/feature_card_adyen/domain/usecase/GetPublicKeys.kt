package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import javax.inject.Inject

/**
 * Loads the Adyen client key and environment; the repository stores them before reporting success.
 */
class GetPublicKeys @Inject constructor(private val repository: AddCardAdyenRepository) {
    suspend operator fun invoke() = repository.getAdyenPublicKeyData()
}
