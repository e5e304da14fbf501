/*
 * Holds one bank account as parsed from JSON by Gson and stored by Realm, with each property
 * mapped from a snake_case key through @SerializedName. The class is open because Realm builds
 * proxy subclasses of its model classes. Every property but the fee amount is nullable and starts
 * as null.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class BankAccount :
    RealmObject() {

        @SerializedName("stripe_bank_id")
        @Expose
        var stripeBankId: String? = null

        /**
         * Maps the JSON "_id" key, which is separate from the stripe_bank_id key above.
         */
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("currency")
        @Expose
        var currency: String? = null

        @SerializedName("gateway_name")
        @Expose
        var gatewayName: String? = null

        @SerializedName("routing_number")
        @Expose
        var routingNumber: String? = null

        @SerializedName("account_last_four_number")
        @Expose
        var accountLastFourNumber: String? = null

        /**
         * Because this is Boolean?, a missing key stays null instead of reading as false, and the
         * same holds for the other Boolean? flags here.
         */
        @SerializedName("is_default_source")
        @Expose
        var isDefaultSource: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("bank_name")
        @Expose
        var bankName: String? = null

        @SerializedName("is_plaid_bank_verification_fee_paid")
        @Expose
        var isPlaidBankVerificationFeePaid: Boolean? = null

        @SerializedName("processing_fee_bearer_for_plaid_verification")
        @Expose
        var processingFeeBearerForPlaidVerification: String? = null

        @SerializedName("apply_custom_plaid_bank_verification_fee")
        @Expose
        var applyCustomPlaidBankVerificationFee: Boolean? = null

        /**
         * Unlike the other properties this one is non-null, so when the key is absent the 0.0
         * default stays and a missing fee reads the same as a zero fee.
         */
        @SerializedName("plaid_bank_verification_fee_amount")
        @Expose
        var plaidBankVerificationFeeAmount: Double = 0.0

}
