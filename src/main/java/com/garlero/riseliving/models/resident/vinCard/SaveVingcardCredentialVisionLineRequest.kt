/*
 * Gson-mapped body carrying three string IDs (user type, property, endpoint), each null until the
 * caller assigns it.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveVingcardCredentialVisionLineRequest{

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
