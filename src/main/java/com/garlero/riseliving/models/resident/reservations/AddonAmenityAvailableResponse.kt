/*
 * Realm-stored entry for an add-on offered with an amenity, filled from JSON keyed by "_id" and
 * the addon_* names. Every field is nullable, so a missing key leaves null.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.staff.details.AddonAmenityId

import io.realm.RealmObject

/**
 * Open because Realm subclasses model classes at runtime.
 */
open class AddonAmenityAvailableResponse : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("addonamenity_flat_price")
    @Expose
    var flatPrice: Double? = null

    @SerializedName("amenity_quantity")
    @Expose
    var amenityQuantity: Int? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("addon_amenity_countable")
    @Expose
    var addonAmenityCountable: Boolean? = null

    @SerializedName("addon_amenity_id")
    @Expose
    var addonAmenityId: AddonAmenityId? = null
}
