/*
 * Request body for logging a new package. Carrier, type, room, unit, property and the ids to
 * notify go inside "data", while the image strings sit beside it in a top-level "packageImages"
 * array.
 */
package com.garlero.riseliving.models.staff.newpackage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class NewPackageRequest {
    @SerializedName("data")
    @Expose
    var data: PackageData = PackageData()

    inner class PackageData {
        @SerializedName("carrier")
        @Expose
        var carrier: String? = null

        @SerializedName("notify_id")
        @Expose
        var notifyId: List<String>? = null

        @SerializedName("package_room_id")
        @Expose
        var packageRoomId: String? = null

        @SerializedName("package_type")
        @Expose
        var packageType: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        // Defaults to "Resident", so the request carries that name unless the caller sets another.
        @SerializedName("resident_name")
        @Expose
        var residentName: String? = "Resident"
    }

    /**
     * Starts empty rather than null, so it is sent as an array even when there are no images.
     */
    @SerializedName("packageImages")
    @Expose
    var packageImages: ArrayList<String> = ArrayList()
}
