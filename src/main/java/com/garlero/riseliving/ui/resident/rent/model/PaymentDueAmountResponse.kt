/*
 * Gson model of a response whose data object gives amount_due and payment_accepted, plus a msg;
 * every field is nullable and stays null when its key is absent.
 */
package com.garlero.riseliving.ui.resident.rent.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentDueAmountResponse {
    @SerializedName("data")
    @Expose
    var dueAmountData: DueAmountData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    class DueAmountData {
        @SerializedName("amount_due")
        @Expose
        var dueAmount: Double? = null

        @SerializedName("payment_accepted")
        @Expose
        var paymentAccepted: Boolean? = null

    }
}
