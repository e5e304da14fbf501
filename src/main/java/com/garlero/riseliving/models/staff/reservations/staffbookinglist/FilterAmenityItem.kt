/*
 * Amenity record for the staff booking filter, parsed from JSON and cached in Realm keyed by id.
 */
package com.garlero.riseliving.models.staff.reservations.staffbookinglist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class FilterAmenityItem : RealmObject(), Serializable {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Has no JSON mapping, so parsing leaves it false, but Realm still persists it.
     */
    var isSelected: Boolean = false

    var showLoading: Boolean = false
}
