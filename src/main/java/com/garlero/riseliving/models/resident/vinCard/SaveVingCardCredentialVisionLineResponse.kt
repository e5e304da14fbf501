/*
 * Gson model of a credential-save reply: an error text and a numeric code.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveVingCardCredentialVisionLineResponse{

    @SerializedName("err")
    @Expose
    var err: String?=null

    @SerializedName("code")
    @Expose
    var code: Int?=null
}
