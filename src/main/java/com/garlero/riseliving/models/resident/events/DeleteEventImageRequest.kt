/*
 * Request body carrying an id and an eventid as nullable strings; an unset one is left out of the
 * JSON under Gson's default null handling.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteEventImageRequest {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("eventid")
    @Expose
    var eventid: String? = null
}
