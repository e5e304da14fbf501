/*
 * Reply to adding a valet request, holding a message and a numeric code.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddValetResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Non-null and starts at 0, so it stays 0 when the reply omits "code".
     */
    @SerializedName("code")
    @Expose
    var code: Int = 0

    /*Local Variables*/
    var errorMessage: String? = null
}
