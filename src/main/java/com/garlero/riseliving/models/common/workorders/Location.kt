/*
 * Holds one location record that Gson parses from JSON and Realm stores, keyed by `_id`. The
 * source-system flags (`is_entrata`, `is_realpage_location`) and `entrata_location_id` are
 * separate nullable fields, so a missing key gives null, not false.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is declared open because Realm builds a subclass of each model class, and that fails
 * for a final Kotlin class.
 */
open class Location: RealmObject() {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("entrata_location_id")
    var entrataLocationId: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("text_name")
    var textName: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: String? = null

    @Expose
    @SerializedName("is_entrata")
    var isEntrata: Boolean? = null

    @Expose
    @SerializedName("is_realpage_location")
    var isRealpageLocation: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("__v")
    var v: Int? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null
}
