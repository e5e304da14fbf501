/*
 * Reply to a door-open request, plus two fields that are set in code.
 */
package com.garlero.riseliving.models.resident.iBeacon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class OpenAuthenticatedDoorResponse {
    /**
     * Deserialization accepts either "message" or "msg" for this field. Serialization writes
     * "message".
     */
    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    var errorMessage: String? = null

    var doorId: String? = null
}
