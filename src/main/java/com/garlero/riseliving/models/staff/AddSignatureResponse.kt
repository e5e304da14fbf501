/*
 * Takes a reply's text from msg or from any of three alternate keys; it stays empty when none of
 * them appears.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSignatureResponse {
    @SerializedName(value = "msg", alternate = ["error", "message", "err"])
    @Expose
    var message: String = ""
}
