/*
 * Wraps the lookup of saved bank accounts and cards as an invokable use case that hands back the
 * repository's Result unchanged.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl

import javax.inject.Inject

class FetchBankAccountsAndCards @Inject constructor(
    private val repositoryImpl: OneTimePaymentRepositoryImpl
) {
    suspend operator fun invoke(): Result<BankAccountList> {
        // Suspends, so the caller must be inside a coroutine.
        return repositoryImpl.fetchBankAccountsAndCardDetailsFromServer()
    }
}
