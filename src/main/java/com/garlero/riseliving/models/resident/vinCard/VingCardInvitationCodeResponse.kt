/*
 * Gson model of a reply holding a numeric code, an error text and an invitation code.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VingCardInvitationCodeResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    /**
     * The JSON key is "data", so renaming this property keeps the mapping intact.
     */
    @SerializedName("data")
    @Expose
    var invitationCode: String? = null
}
