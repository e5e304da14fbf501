package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.ui.util.data.DataManager

import javax.inject.Inject

/**
 * Null or any value other than 1 or 3 counts as disabled, so 2 (bank only) gives false here.
 */
class CardPaymentEnabledUseCase @Inject constructor(
    val manager: DataManager
) {
    operator fun invoke(): Boolean {
        return isCardPaymentEnabled(manager.cardPaymentSource)
    }

    // Logic for determine if the card payment is enabled
    fun isCardPaymentEnabled(cardPaymentSource: Int?): Boolean {
        // value == 1 || 3 means enable payment type
        // 1 == "All", 3 == "Credit Card"
        return cardPaymentSource == 1 || cardPaymentSource == 3
    }
}
