/*
 * Request body for adding a bank account, filled in field by field before Gson serializes it. Only
 * the gateway token, holder type and country start non-null. By default Gson omits null fields, so
 * any field left unset is simply absent from the JSON.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNewBankAccountRequest {
    @SerializedName("gatewayToken")
    @Expose
    var gatewayToken: GatewayToken = GatewayToken()

    /**
     * Sent as "individual" unless a caller overwrites it before serializing.
     */
    @SerializedName("account_holder_type")
    @Expose
    var accountHolderType: String = "individual"

    @SerializedName("routing_number")
    @Expose
    var routing_number: String? = null

    @SerializedName("bank_name")
    @Expose
    var bankName: String? = null

    /**
     * Defaults to "US"; set it before sending for an account in another country.
     */
    @SerializedName("country")
    @Expose
    var country: String = "US"

    @SerializedName("account_holder_first_name")
    @Expose
    var account_holder_first_name: String? = null

    @SerializedName("account_holder_last_name")
    @Expose
    var account_holder_last_name: String? = null

    @SerializedName("account_number")
    @Expose
    var account_number: String? = null

    @SerializedName("account_id")
    @Expose
    var accountId: String? = null

    @SerializedName("account_holder_email")
    @Expose
    var account_holder_email: String? = null

    @SerializedName("bank_account_type")
    @Expose
    var bank_account_type: String? = null

    @SerializedName("processor_token")
    @Expose
    var processorToken: String? = null

    /**
     * An Int, so it serializes as a JSON number, not a string.
     */
    @SerializedName("gateway_type")
    @Expose
    var gatewayType: Int? = null

    @SerializedName("public_token")
    @Expose
    var publicToken: String? = null


    inner class GatewayToken {
        @SerializedName("id")
        @Expose
        var id: String? = null
    }

}
