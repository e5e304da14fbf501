/*
 * Exposes the payment sources lookup as an invokable use case; it forwards the repository's Result
 * as is, so success and error handling stay with the caller.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl

import javax.inject.Inject

class FetchPaymentSourceUseCase @Inject constructor(
    private val repositoryImpl: OneTimePaymentRepositoryImpl
) {
    suspend operator fun invoke() : Result<GetPaymentSourcesResponse> {
        return repositoryImpl.getPaymentSource()
    }
}
