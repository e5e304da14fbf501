/*
 * Gson-mapped profile reply with a numeric code and a nested result object, of which only
 * packages_pin_code is kept; Gson ignores any other keys inside result.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProfileInfoResponse {

    @Expose
    @SerializedName("result")
    var profileResult: ProfileResult? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null

    inner class ProfileResult {

        @Expose
        @SerializedName("packages_pin_code")
        var packagePinCode: String? = null

    }
}
