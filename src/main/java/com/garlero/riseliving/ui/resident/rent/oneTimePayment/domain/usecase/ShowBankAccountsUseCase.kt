/*
 * Decides whether the saved bank accounts list is shown by combining the flag from
 * BankPaymentEnabledUseCase with the chosen payment type and the list contents.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.BankAccountItemUIState
import com.garlero.riseliving.ui.util.data.DataManager

import javax.inject.Inject

class ShowBankAccountsUseCase @Inject constructor(
    val manager: DataManager,
    val isBankPaymentEnabled: BankPaymentEnabledUseCase
) {
    fun execute(bankAccountsList: List<BankAccountItemUIState>?, type: Int): Boolean {
        return shouldShowBankAccountsList(isBankPaymentEnabled.invoke(), bankAccountsList, type)
    }

    /**
     * Kept separate from execute so the rule can be checked with a plain Boolean instead of the
     * injected use case.
     */
    fun shouldShowBankAccountsList(
        isBankPaymentEnabled: Boolean,
        bankAccountsList: List<BankAccountItemUIState>?,
        type: Int
    ): Boolean {
        // For example, with bank payment enabled and type 2, an empty or null list still gives
        // false.
        return isBankPaymentEnabled && type == 2 && bankAccountsList != null && bankAccountsList.isNotEmpty()
    }
}
