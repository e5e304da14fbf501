/*
 * Maps an error response whose body nests its text under error.msg, using Gson's serialized names.
 */
package com.garlero.riseliving.models.common.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoErrorModel(
    @SerializedName("error")
    var error: Error? = null
) {
    class Error(
        @SerializedName("msg")
        @Expose
        var msg: String? = null
    )
}
