package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject

/**
 * Null or any value other than 1 or 2 counts as disabled; for example, 3 gives false.
 */
class BankPaymentEnabledUseCase @Inject constructor(val manager: DataManager) {
    operator fun invoke(): Boolean {
        return isBankPaymentEnabled(manager.achPaymentSource)
    }

    // Logic for determine if the bank payment is enabled
    fun isBankPaymentEnabled(achPaymentSource: Int?):Boolean{
        // value == 1 || 2 means enable payment type
        // 1 == "All", 2 == "Bank"
        return achPaymentSource == 1 || achPaymentSource == 2
    }
}
