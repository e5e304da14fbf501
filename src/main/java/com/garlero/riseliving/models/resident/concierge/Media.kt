/*
 * Realm-persisted media record keyed by "_id", holding a path, a thumbnail and a concierge vendor
 * id, all read from JSON.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Media : RealmObject() {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName(value = "path")
    @Expose
    var path: String? = null

    @SerializedName(value = "thumbnail")
    @Expose
    var thumbnail: String? = null

    /**
     * This property keeps the same snake_case spelling as its JSON key.
     */
    @SerializedName(value = "concierge_vendor_id")
    @Expose
    var concierge_vendor_id: String? = null

    /**
     * The vendor id is left out of this text.
     */
    override fun toString(): String {
        return "Media(id=$id, path=$path, thumbnail=$thumbnail)"
    }
}
