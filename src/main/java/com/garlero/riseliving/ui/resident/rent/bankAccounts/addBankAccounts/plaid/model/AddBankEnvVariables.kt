/*
 * Gson model of a response with a code, a message and a result that carries an environment name
 * and a public key. Every field is nullable and stays null when its JSON key is absent.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddBankEnvVariables {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: EnvVariables? = null

    class EnvVariables {
        @SerializedName("plaid_env")
        @Expose
        var plaidEnd: String? = null

        @SerializedName("plaid_public_key")
        @Expose
        var plaidPublicKey: String? = null
    }
}
