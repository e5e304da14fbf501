/*
 * Reads the reply to a password change, whose text arrives under the JSON key msg.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

}
