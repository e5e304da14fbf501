/*
 * Request body with room, user and property ids, written under camelCase keys; a field left null
 * is omitted.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PackageLocationUpdateRequest {

    @SerializedName("roomId")
    @Expose
    var roomId: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

}
