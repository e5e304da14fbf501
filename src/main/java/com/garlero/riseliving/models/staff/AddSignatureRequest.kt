/*
 * Builds a signature submission made of an image string, a list of package ids, and a nested data
 * object holding the signed flag and the property and door ids.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddSignatureRequest {

    @SerializedName(value = "data")
    @Expose
    var addSignatureData: Data = Data()

    @SerializedName(value = "image")
    @Expose
    var signatureImage: String? = null

    @SerializedName(value = "package_id")
    @Expose
    var packageId: ArrayList<String> = ArrayList()

    inner class Data {
        @SerializedName(value = "is_signed")
        @Expose
        var isSigned: Int? = null

        @SerializedName(value = "property_id")
        @Expose
        var propertyId: String? = null

        // doorId starts as an empty string rather than null, so Gson sends door_id even when no
        // door is set.
        @SerializedName(value = "door_id")
        @Expose
        var doorId: String? = ""
    }
}
