/*
 * Gson model of the bank verification response, with the code and message envelope and a result
 * holding a processor token, a request id, a status code and a bank account token. Each field
 * stays null when its JSON key is missing.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerificationBankAccountResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: VerificationBankAccountResult? = null

    class VerificationBankAccountResult {
        @SerializedName("processor_token")
        @Expose
        var processorToken: String? = null

        @SerializedName("request_id")
        @Expose
        var requestId: String? = null

        /**
         * Read from inside result, so it is separate from the top-level code.
         */
        @SerializedName("status_code")
        @Expose
        var statusCode: Int? = null

        @SerializedName("stripe_bank_account_token")
        @Expose
        var stripeBankAccountToken: String? = null
    }
}
