/*
 * Models the social feed reply: a status code, an error message, and a result that groups feed
 * items by network into four optional lists. Each item carries text, a thumbnail, a link and a
 * type, and Gson fills every annotated field from the key named in its annotation.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SocialFeedResponse : Serializable {
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("code")
    @Expose
    var code = 0
    var errorMessage: String? = null

    @SerializedName("result")
    @Expose
    var result: SocialFeedResult? = null

    /**
     * Inner class, so each instance is tied to an enclosing SocialFeedResponse.
     */
    inner class SocialFeedResult {
        @SerializedName("fb")
        @Expose
        var fbList: ArrayList<SocialFeedItem>? = null

        @SerializedName("instagram")
        @Expose
        var instagramList: ArrayList<SocialFeedItem>? = null

        @SerializedName("linkedin")
        @Expose
        var linkedinList: ArrayList<SocialFeedItem>? = null

        @SerializedName("twitter")
        @Expose
        var twitterList: ArrayList<SocialFeedItem>? = null
    }

    class SocialFeedItem {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("text")
        @Expose
        var description = ""

        @SerializedName("isDefaultThumbnail")
        @Expose
        var isDefaultThumbnail = false

        @SerializedName("thumbnail")
        @Expose
        var thumbnailImage = ""

        @SerializedName("url")
        @Expose
        var contentUrl = ""

        @SerializedName("type")
        @Expose
        var type = ""

        /**
         * Leaves out isDefaultThumbnail and type, prints contentUrl unquoted, and shows a null
         * title as null.
         */
        override fun toString(): String {
            return "SocialFeedItem(" +
                    "title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", thumbnailImage='" + thumbnailImage + '\'' +
                    ", contentUrl=" + contentUrl +
                    ')'
        }
    }
}
