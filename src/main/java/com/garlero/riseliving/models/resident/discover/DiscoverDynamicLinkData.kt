/*
 * Holds a discover link's JSON fields. setDynamicLinks must run after parsing to fill dynamicUrl
 * and dynamicLinkMethod, because neither field has @Expose.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DiscoverDynamicLinkData {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("link_type")
    var linkType: Int? = null

    @Expose
    @SerializedName("dynamic_link")
    var dynamicLink: DynamicLink? = null

    @Expose
    @SerializedName("link_url")
    var linkUrl: String? = null

    var dynamicUrl: String? = null

    /*
     * HTTP method of the dynamic link, set only when it is POST, PUT or DELETE
     */
    var dynamicLinkMethod: String? = null

    /**
     * Example: method "PUT" with url U gives dynamicUrl U and method PUT. An empty method uses
     * linkUrl instead. "GET" takes url but leaves dynamicLinkMethod unchanged, so it is never
     * reset to null.
     */
    fun setDynamicLinks() {
        this.dynamicLink?.let {
            if (it.method.isNullOrEmpty()) {
                dynamicUrl = this.linkUrl
            } else {
                dynamicUrl = it.url
            }
            when (it.method) {
                "POST",
                "PUT",
                "DELETE" -> {
                    dynamicLinkMethod = it.method
                }
            }
        } ?: run {
            dynamicUrl = this.linkUrl
        }
    }
}
