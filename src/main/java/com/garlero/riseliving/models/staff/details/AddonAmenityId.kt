/*
 * Holds one add-on amenity record that Gson fills from JSON by the serialized key names and Realm
 * can store. No field is a primary key, so Realm cannot match or update stored rows by id.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class AddonAmenityId : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("addon_amenity_title")
    @Expose
    var addonAmenityTitle: String? = null

    /**
     * A nullable Boolean lets a missing JSON key stay null rather than turning into false.
     */
    @SerializedName("addon_amenity_countable")
    @Expose
    var addonAmenityCountable: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("__v")
    @Expose
    var v: String? = null

}
