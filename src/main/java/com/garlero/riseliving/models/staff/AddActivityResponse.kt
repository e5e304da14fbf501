/*
 * Reads the reply to adding an activity. Fields start at 0 and empty strings, so a key missing
 * from the reply leaves those defaults instead of null.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityResponse {
    @SerializedName("code")
    @Expose
    var code: Int = 0

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("data")
    @Expose
    var `data`: String = ""
}
