/*
 * Gson-mapped request body naming a staff user, a property and a pmUserName, sent under camelCase
 * keys.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateAddPinCodeRequest {

    @Expose
    @SerializedName("staffUserId")
    var staffUserId: String? = null

    @Expose
    @SerializedName("propertyId")
    var propertyId: String? = null

    @Expose
    @SerializedName("pmUserName")
    var pmUserName: String? = null
}
