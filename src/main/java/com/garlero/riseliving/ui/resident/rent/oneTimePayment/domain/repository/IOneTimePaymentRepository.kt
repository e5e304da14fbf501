/*
 * Declares three suspending lookups for the one-time payment screen: saved bank accounts and
 * cards, the payment setting, and the payment sources, each returned inside a Result.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse

interface IOneTimePaymentRepository {

    suspend fun fetchBankAccountsAndCardDetailsFromServer() : Result<BankAccountList>
    suspend fun fetchPaymentSetting() : Result<PaymentSetting>
    suspend fun getPaymentSource() : Result<GetPaymentSourcesResponse>
}
