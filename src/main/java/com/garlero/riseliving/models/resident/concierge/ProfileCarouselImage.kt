/*
 * One carousel image of a profile, as Gson parses it and Realm stores it under its id.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileCarouselImage : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    /**
     * The initializer sets false, so a JSON object missing the default key leaves it false rather
     * than null.
     */
    @SerializedName("default")
    @Expose
    var default = false

    @SerializedName("concierge_media_id")
    @Expose
    var counciergeMediaId: String? = null

    @SerializedName("media")
    @Expose
    var media: ProfileCarrouseImageMedia? = null
}
