/*
 * Open Gson request body with property, endpoint and user-type ids under camel-case keys, the same
 * fields as the invitation request.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaveHidCardRequest {
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

    @SerializedName("endPointId")
    @Expose
    var endPointId: String? = null

    @SerializedName("userTypeId")
    @Expose
    var userTypeId: String? = null
}
