/*
 * Describes a reservable amenity of a property as Gson reads it and Realm stores it, covering
 * booking rules, opening and check-in times, pricing and flags. Every field is nullable and starts
 * null, so any key absent from the JSON stays null.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class PropertyReservationId : RealmObject(), Serializable {

    /**
     * Both prices are Double, so fractional JSON numbers such as 12.5 are kept.
     */
    @Expose
    @SerializedName("additional_flat_price")
    var additionalFlatPrice: Double? = null

    @Expose
    @SerializedName("amenity_img")
    var amenityImg: String? = null

    @Expose
    @SerializedName("booking_type")
    var bookingType: String? = null

    /**
     * Times are kept as the raw JSON strings; nothing here parses them.
     */
    @Expose
    @SerializedName("checkin_time")
    var checkinTime: String? = null

    @Expose
    @SerializedName("checkout_time")
    var checkoutTime: String? = null

    @Expose
    @SerializedName("closing_time")
    var closingTime: String? = null

    @Expose
    @SerializedName("cost_per_hour")
    var costPerHour: Double? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    /**
     * Realm primary key taken from "_id"; no two stored objects of this class may share a value.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("is_block_pending_reservation")
    var isBlockPendingReservation: Boolean? = null

    @Expose
    @SerializedName("is_calendar")
    var isCalendar: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("is_fullday_booking")
    var isFulldayBooking: Boolean? = null

    @Expose
    @SerializedName("max_time_allowed")
    var maxTimeAllowed: Int? = null

    @Expose
    @SerializedName("max_time_reservation_type")
    var maxTimeReservationType: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("opening_time")
    var openingTime: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    /**
     * Maps the JSON key "__v"; the property name is shortened to v.
     */
    @Expose
    @SerializedName("__v")
    var v: Int? = null

}
