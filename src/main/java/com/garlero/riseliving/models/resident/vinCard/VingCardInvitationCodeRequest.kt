/*
 * Gson-mapped body with the same three string IDs and JSON keys as the credential-saving request,
 * all starting null.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VingCardInvitationCodeRequest {

    @SerializedName("userTypeId")
    @Expose
    var userTypeId: String? = null

    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

    @SerializedName("endPointId")
    @Expose
    var endPointId: String? = null
}
