/*
 * Wraps three payment-related resident API calls so each returns a Result instead of throwing:
 * adding a bank account, fetching a Plaid link token, and verifying a bank account. Each method
 * builds a Retrofit Call from ServerResidentAPI and runs it through processNetworkCall with the
 * injected Context. Failures are reported to DataDogLogger under the "Payment" category. Property
 * id, user id and auth token are read from the shared DataManager at call time, so they must be
 * set before these methods run.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.Context
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import retrofit2.Call
import javax.inject.Inject

class BankAccountListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val manager: DataManager
) : IBankAccountListRepository {

    override suspend fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest): Result<AddNewBankAccountResponse> {
        // Declared outside the try so the catch block can still log the request URL; if building
        // the call itself throws, the URL is logged as null.
        var call: Call<AddNewBankAccountResponse>? = null
        // Prefix for the logged issue title, e.g. "Add Bank Account Failed".
        val payload = "Add Bank Account"

        return try {
            call = serverResidentAPI.addNewBankAccount(
                manager.propertyId,
                manager.userId,
                addNewBankAccountRequest
            )

            val response = processNetworkCall(context, call)

            // A non-200 code is only logged; the response is still wrapped in Result.Success, so
            // callers must check its code themselves.
            if (response.code != 200) {
                DataDogLogger.sendIssue(
                    "$payload Failed",
                    "Message: ${response.message}\nRequest Url: ${call.request().url}",
                    "Payment"
                )
            }
            Result.Success(response)
        } catch (e: Exception) {
            // Any exception from building or running the call becomes Result.Failure carrying that
            // same exception, after its message is logged.
            DataDogLogger.sendIssue(
                "$payload Failed",
                "Message: ${e.message}\nRequest Url: ${call?.request()?.url}",
                "Payment"
            )
            Result.Failure(e)
        }
    }

    override suspend fun fetchLinkToken(userId: String): Result<LinkTokenResponse> {
        var call: Call<LinkTokenResponse>? = null
        val payload = "Fetch Link Token"

        return try {
            call = serverResidentAPI.getPlaidLinkToken(LinkTokenRequest(userId))

            val response = processNetworkCall(context, call)

            // Success here depends only on a non-null body, not on a status code; a null body
            // yields a Failure with the localized generic "something went wrong" text.
            if (response != null) {
                Result.Success(response)
            } else {
                DataDogLogger.sendIssue(
                    "$payload Failed",
                    "Message: ${response?.msg}\nRequest Url: ${call.request().url}",
                    "Payment"
                )

                Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            DataDogLogger.sendIssue(
                "$payload Failed",
                "Message: ${e.message}\nRequest Url: ${call?.request()?.url}",
                "Payment"
            )
            Result.Failure(e)
        }
    }

    override suspend fun verifyBankAccount(
        verifyBankRequest: VerifyBankRequest
    ): Result<VerificationBankAccountResponse> {
        var call: Call<VerificationBankAccountResponse>? = null
        val payload = "Verify Bank Account"

        return try {
            // Unlike the other two calls, this one sends the stored auth token as a Bearer header
            // rather than the property and user ids.
            call = serverResidentAPI.verifyBankAccountWithPlaid(
                "Bearer ${manager.authToken}",
                verifyBankRequest
            )

            val response = processNetworkCall(context, call)

            // Same handling as addNewBankAccount: a non-200 code is logged but still returned as
            // Success.
            if (response.code != 200) {
                DataDogLogger.sendIssue(
                    "$payload Failed",
                    "Message: ${response.message}\nRequest Url: ${call.request().url}",
                    "Payment"
                )
            }
            Result.Success(response)
        } catch (e: Exception) {
            DataDogLogger.sendIssue(
                "$payload Failed",
                "Message: ${e.message}\nRequest Url: ${call?.request()?.url}",
                "Payment"
            )
            Result.Failure(e)
        }
    }
}
