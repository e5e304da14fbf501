/*
 * Request body that Gson writes with camelCase keys, naming a room, door, unit, property and user,
 * plus an app type, a service category and the service ids to mark.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MarkUnPickUpPackageRequest {
    @Expose
    @SerializedName("roomId")
    var roomId: String? = null

    @Expose
    @SerializedName("doorId")
    var doorId: String? = null

    @Expose
    @SerializedName("unitId")
    var unitId: String? = null

    @Expose
    @SerializedName("propertyId")
    var propertyId: String? = null

    @Expose
    @SerializedName("userId")
    var userId: String? = null

    @Expose
    @SerializedName("appType")
    var appType: String? = null

    @Expose
    @SerializedName("servicesCategoryId")
    var serviceCategoryId: String? = null

    /**
     * The list starts empty and cannot be null, so its key is always written, as [] when no ids
     * are added.
     */
    @Expose
    @SerializedName("serviceIds")
    var serviceIds : ArrayList<String> = arrayListOf()
}
