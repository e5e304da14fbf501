/*
 * Add-bank-account result parsed by Gson; fields stay null when the reply lacks those keys, so
 * read each one with a null check.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNewBankAccountResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
