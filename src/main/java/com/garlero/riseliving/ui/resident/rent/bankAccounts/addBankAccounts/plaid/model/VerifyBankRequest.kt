/*
 * Gson request body carrying gateway_type, public_token and account_id for bank verification;
 * fields left unset stay null.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyBankRequest {
    @SerializedName("gateway_type")
    @Expose
    var gatewayType: Int? = null

    @SerializedName("public_token")
    @Expose
    var publicToken: String? = null

    @SerializedName("account_id")
    @Expose
    var accountId: String? = null
}
