/*
 * Holds three social link strings read from the facebook_link, instagram_link and twitter_link
 * keys.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorDetailsExtResponse {
    @SerializedName("facebook_link")
    @Expose
    var facebookLink: String? = null

    /**
     * The Kotlin name instaLink differs from its JSON key instagram_link.
     */
    @SerializedName("instagram_link")
    @Expose
    var instaLink: String? = null

    @SerializedName("twitter_link")
    @Expose
    var twitterLink: String? = null
}
