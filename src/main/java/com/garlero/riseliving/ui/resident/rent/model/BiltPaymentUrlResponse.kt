/*
 * Gson model of a response whose data object carries a payment page url, next to a msg text;
 * missing keys leave fields null.
 */
package com.garlero.riseliving.ui.resident.rent.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BiltPaymentUrlResponse {
    @SerializedName("data")
    @Expose
    var biltUrlData: BiltUrlData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    class BiltUrlData {
        @SerializedName("url")
        @Expose
        var url: String? = null

    }
}
