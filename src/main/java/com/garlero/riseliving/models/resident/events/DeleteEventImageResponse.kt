/*
 * Maps a reply with a numeric code and a data field read as a plain string; either stays null when
 * its key is missing.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteEventImageResponse {
    @SerializedName("data")
    @Expose
    var data: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
