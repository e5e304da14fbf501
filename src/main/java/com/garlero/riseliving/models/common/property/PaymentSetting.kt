/*
 * Holds a response code and a nested block of payment settings parsed from JSON, which carries a
 * verification fee and an availability flag.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaymentSetting : Serializable {

    @SerializedName("data")
    @Expose
    var paymentSettingData: PaymentSettingData? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    var errorMessage: String? = null

    /**
     * As an inner class, each instance keeps a reference to its enclosing PaymentSetting.
     */
    inner class PaymentSettingData : Serializable {

        @SerializedName("instantBankVerificationFee")
        @Expose
        var instantBankVerificationFee: Float? = null

        @SerializedName("isPaymentSettingAvailable")
        @Expose
        var isPaymentSettingAvailable: Boolean? = null
    }

}
