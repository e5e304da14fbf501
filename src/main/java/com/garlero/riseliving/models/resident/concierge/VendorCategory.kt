/*
 * Category of concierge vendors that can be both parsed from JSON with Gson and stored in Realm,
 * with each field bound to a snake_case key.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorCategory : RealmObject() {

    /**
     * Realm uses id as the primary key, so objects with the same id stand for one stored row.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null


    /**
     * The order is kept as a String, so sorting on it compares text: "10" comes before "9".
     */
    @SerializedName("order")
    @Expose
    var order: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("picture_url")
    @Expose
    var pictureUrl: String? = null

    /**
     * The icon has no Gson annotations, unlike the other fields, and starts at 0.
     */
    var icon:Int = 0

    override fun toString(): String {
        return "VendorCategory(id=$id, name=$name, order=$order)"
    }

}
