/*
 * Realm-stored reservation record mapped from JSON, with the unit and amenity as nested objects
 * and unannotated fields for list display state such as headers, expansion and loading. clone
 * returns a shallow copy made by Object.clone, so the copy shares its unit and amenity references
 * with the original.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.reservations.Amenity
import com.garlero.riseliving.models.resident.reservations.ReservationUnit

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BookedReservationData : RealmObject(), Cloneable {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("unit")
    @Expose
    var unit: ReservationUnit? = null

    @SerializedName("amenity")
    @Expose
    var amenity: Amenity? = null

    @SerializedName("amenity_type")
    @Expose
    var amenityType: Int? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    @SerializedName("item_estimated_time")
    @Expose
    var itemEstimatedTime: String? = null

    @SerializedName("item_start_time")
    @Expose
    var itemStartTime: String? = null

    var isHeader: Boolean = false
    var headerType: String = "upcoming"
    var headerName: String = ""
    var emptyMessage: String = ""
    var isHidden: Boolean = false
    var isNoReservation: Boolean = false
    var isUpcoming: Boolean = false
    var isReserveAgainVisible: Boolean = true
    var showLoading: Boolean = false
    var isExpanded: Boolean = false
    var startDateTimestamp: Long? = null

    /**
     * Works only because the class implements Cloneable; without it Object.clone throws
     * CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
