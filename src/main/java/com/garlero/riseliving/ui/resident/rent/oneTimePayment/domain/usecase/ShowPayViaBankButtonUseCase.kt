package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import javax.inject.Inject

class ShowPayViaBankButtonUseCase @Inject constructor(
    val isBankPaymentEnabled: BankPaymentEnabledUseCase
) {
    /**
     * Enablement is read on every call, even when chargeType alone would give false.
     */
    operator fun invoke(chargeType: String?): Boolean {
        // Business logic: show bank button only for rent type and when the bank payment is enabled
        return shouldShowBankButton(chargeType,isBankPaymentEnabled.invoke())
    }

    // Logic for determine if the type is marked for rent with the bank payment enabled
    fun shouldShowBankButton(
        chargeType: String?,
        isBankPaymentEnabled: Boolean
    ):Boolean{
        // Exact, case-sensitive match, so "Rent" or null gives false.
        return chargeType == "rent" && isBankPaymentEnabled
    }
}
