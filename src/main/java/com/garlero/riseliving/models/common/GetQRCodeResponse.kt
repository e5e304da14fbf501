/*
 * Gson reply wrapper that carries a message and nested QR code text.
 */
package com.garlero.riseliving.models.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class GetQRCodeResponse {

    /**
     * Any of the four keys fills this field; when several appear, Gson keeps the last one it
     * reads.
     */
    @SerializedName(value = "msg", alternate = ["message", "error", "err"])
    @Expose
    var message: String? = null

    @SerializedName(value = "data")
    @Expose
    var qrCodeData: QRCodeData? = null

    inner class QRCodeData {
        @SerializedName("qrCodeText")
        @Expose
        var qrCodeText: String? = null
    }
}
