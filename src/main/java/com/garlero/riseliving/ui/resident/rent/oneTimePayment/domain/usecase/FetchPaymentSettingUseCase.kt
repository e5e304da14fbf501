/*
 * Exposes the payment setting lookup as an invokable use case; it passes the repository's Result
 * straight through without inspecting or mapping it.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl

import javax.inject.Inject

class FetchPaymentSettingUseCase @Inject constructor(
    private val repositoryImpl: OneTimePaymentRepositoryImpl
) {
    suspend operator fun invoke(): Result<PaymentSetting> {
        return repositoryImpl.fetchPaymentSetting()
    }
}
