/*
 * Gson model of a response whose data object carries a url and whose msg holds message text;
 * fields missing from the JSON stay null.
 */
package com.garlero.riseliving.ui.resident.rent.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentusPaymentUrlResponse {
    @SerializedName("data")
    @Expose
    var paymentusUrlData: PaymentusUrlData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    class PaymentusUrlData {
        @SerializedName("url")
        @Expose
        var url: String? = null
    }

}
