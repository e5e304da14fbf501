/*
 * Gson model of the verification reply: a numeric code and two text fields, each null when its key
 * is missing.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyBankAccountResponse{
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Gson fills this from either "message" or "msg" when reading, and writes it back only as
     * "message".
     */
    @SerializedName("message", alternate = ["msg"])
    @Expose
    var message: String? = null

    @SerializedName("err")
    @Expose
    var err: String? = null
}
