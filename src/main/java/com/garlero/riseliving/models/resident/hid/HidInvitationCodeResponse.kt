/*
 * Gson reply model carrying an invitation code, error text and a status code.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class HidInvitationCodeResponse {
    @SerializedName("invitation_code")
    @Expose
    var invitationCode: String? = null

    /**
     * Filled from err, msg or message, whichever key the JSON holds.
     */
    @SerializedName(value = "err", alternate = ["msg", "message"])
    @Expose
    var err: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
