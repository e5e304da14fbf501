/*
 * Gson request body carrying property, card code and user type, each nullable and sent under its
 * own camel-case key.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteCardCodeToAccessControlSystemRequest {
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

    @SerializedName("cardCode")
    @Expose
    var cardCode: String? = null

    @SerializedName("userTypeId")
    @Expose
    var userTypeId: String? = null
}
