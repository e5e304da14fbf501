/*
 * Stores a news feed entry in Realm and reads it from JSON via Gson. Fields such as weatherResult,
 * type and isSocialFeed carry no SerializedName key. Identity rests on id alone, which is the
 * Realm primary key and the only input to equals and hashCode.
 */
package com.garlero.riseliving.models.resident.home.homeFeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.resident.home.weather.WeatherResult
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Class used for news feed items.
 */
open class HomeNewsFeedItem : RealmObject(), Serializable {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("content")
    @Expose
    var content: String = ""

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("user_type_id")
    @Expose
    var user_type_id: Int = 0

    var isWeatherFeedItem: Boolean = false

    @SerializedName("defaultImage")
    @Expose
    var defaultImage: String? = null

    var contentUrl: String = ""

    var isSocialFeed: Boolean = false

    var feedImage: String? = null

    var isDefaultThumbnail: Boolean = false

    var weatherResult: WeatherResult? = null

    var type: String = ""

    /**
     * Items with the same id are equal even when title, content or images differ.
     */
    override fun equals(other: Any?): Boolean {
        return (other is HomeNewsFeedItem
                && this.id == other.id)
    }

    override fun hashCode(): Int {
        // Uses id only, so equal items always hash alike.
        return 21 + this.id.hashCode()
    }

    // The first image's url when there are images, otherwise the default image
    fun getFeedImageUrl(): String? {
        if (!images.isNullOrEmpty()) {
            // The first image's url may itself be null, so a non-empty image list can still yield
            // null.
            return images!![0]?.url
        } else if (defaultImage.orEmpty().isNotEmpty()) {
            return defaultImage
        } else {
            return null
        }
    }
}
