/*
 * Reply to an account deletion request, holding only the server message.
 */
package com.garlero.riseliving.models.resident.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountDeleteResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null

}
