/*
 * Gson model holding a link's method, url, headers and body; headers and body stay raw JsonElement
 * trees, so any JSON shape there is kept without a fixed schema.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DynamicLink {
    @Expose
    @SerializedName("method")
    var method: String? = null

    @Expose
    @SerializedName("body")
    var dynamicLinkBody: JsonElement? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("headers")
    var dynamicLinkHeaders: JsonElement? = null
}
