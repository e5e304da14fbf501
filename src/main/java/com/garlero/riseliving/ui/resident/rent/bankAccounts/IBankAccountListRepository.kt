/*
 * Contract for adding a bank account, fetching a link token and verifying an account. Each call
 * suspends, so it must run in a coroutine, and each wraps its response in the project's Result
 * type.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest

interface IBankAccountListRepository {
    suspend fun addNewBankAccount(request: AddNewBankAccountRequest): Result<AddNewBankAccountResponse>
    /**
     * The request arrives as a plain String rather than a LinkTokenRequest, and the token sits in
     * the response's data field.
     */
    suspend fun fetchLinkToken(request: String): Result<LinkTokenResponse>
    suspend fun verifyBankAccount(request: VerifyBankRequest): Result<VerificationBankAccountResponse>
}
