/*
 * Holds the server's reply to removing a valet, mapping the JSON "message" and "code" keys onto
 * nullable fields.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of removing a valet.
 * **/
class RemoveValetResponse {

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
     var code: Int? = null

}
