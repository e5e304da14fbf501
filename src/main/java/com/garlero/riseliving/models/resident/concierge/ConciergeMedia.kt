/*
 * Realm-persisted concierge media entry keyed by "_id", linking a concierge media id and a default
 * flag to one nested Media record read from the "media" JSON object.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeMedia : RealmObject() {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("concierge_media_id")
    @Expose
    var conciergeMediaId: String? = null

    /**
     * Gson fills this from the JSON key "default", and it stays false when that key is absent.
     */
    @SerializedName(value = "default")
    @Expose
    var default: Boolean = false

    @SerializedName(value = "media")
    @Expose

    var media: Media? = null

    /**
     * The default flag is left out of this text.
     */
    override fun toString(): String {
        return "ConciergeMedia(id=$id, conciergeMediaId=$conciergeMediaId, media=$media)"
    }
}
