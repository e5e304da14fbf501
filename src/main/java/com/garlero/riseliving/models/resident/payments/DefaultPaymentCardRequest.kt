/*
 * Request body naming the payment source to make the default; Gson omits whichever field is still
 * null.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DefaultPaymentCardRequest {

    @SerializedName("sourceType")
    @Expose
    var sourceType: String? = null

    @SerializedName("sourceId")
    @Expose
    var sourceId: String? = null

}
