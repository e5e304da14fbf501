/*
 * Holds the server's reply to closing an emergency work order. Every field is nullable, so a key
 * missing from the reply leaves its property null.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkorderEmergencyUpdateCloseResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * emailsent is read as text, not as a Boolean.
     */
    @SerializedName("emailsent")
    @Expose
    var emailsent: String? = null
}
