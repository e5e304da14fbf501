/*
 * Holds a mobile-key reply: saltoMkeyData carries the key, msg carries the server or error text,
 * and action carries salto_login.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaltoMkeyDataResponse {
    var action: String? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var saltoMkeyData: String? = null
}
