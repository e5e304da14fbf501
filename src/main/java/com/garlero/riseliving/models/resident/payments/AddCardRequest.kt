/*
 * Request body for adding a card, serialized by Gson; the token id sits one level down as
 * {"gatewayToken": {"id": ...}} next to the cardholder name.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddCardRequest {
    @SerializedName("gatewayToken")
    @Expose
    var gatewayToken: GatewayToken = GatewayToken()

    @SerializedName("cardHolderName")
    @Expose
    var cardHolderName: String = ""

    inner class GatewayToken {
        @SerializedName("id")
        @Expose
        var id: String? = null
    }

}
