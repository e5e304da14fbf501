package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
import com.garlero.riseliving.ui.util.data.DataManager

import javax.inject.Inject

class ShowCreditCard @Inject constructor(
    val manager: DataManager,
    val isCardPaymentEnabled: CardPaymentEnabledUseCase
) {
    fun execute(creditCardsList: List<CardItemUIState>?, type: Int): Boolean {
        // Business logic: show cards list only if:
        // 1. Card payment is enabled
        // 2. Type is 1 (card payment)
        // 3. List is not null and not empty
        return shouldShowCreditCardsList(isCardPaymentEnabled.invoke(), creditCardsList, type)
    }

    /**
     * Takes enablement as a parameter so it can be checked without DataManager; execute supplies
     * the stored value.
     */
    fun shouldShowCreditCardsList(
        isCardPaymentEnabled: Boolean,
        creditCardsList: List<CardItemUIState>?,
        type: Int
    ): Boolean {
        // Type 2, a null list or an empty list gives false even with cards enabled.
        return isCardPaymentEnabled &&
                type == 1 &&
                creditCardsList != null &&
                creditCardsList.isNotEmpty()
    }
}
