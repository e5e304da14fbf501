/*
 * Response model wrapping one result with a message and a notificationSent flag; every field stays
 * null when its key is absent.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageLocationUpdateResponse {

    @SerializedName("result")
    @Expose
    var result: PackageLocationUPdateResult? = null

    class PackageLocationUPdateResult {

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("notificationSent")
        @Expose
        var notificationSent: Boolean? = null

    }

}
