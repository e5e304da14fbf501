/*
 * Gson-mapped reply to a pin-code request, holding a result string, a numeric code and the
 * pincode, each null when absent.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateAddPinCodeResponse {

    @Expose
    @SerializedName("result")
    var result: String? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("pincode")
    var pinCode: String? = null
}
