/*
 * Realm-stored amenity summary read from JSON: identity, allowed resident roles, calendar and
 * booking flags, and check-in and check-out times kept as raw strings.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class Amenity : RealmObject() {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * RealmList, so Realm can persist the role ids; null when the key is absent.
     */
    @SerializedName("resident_roles_id")
    @Expose
    var residentRolesId: RealmList<String>? = null

    @SerializedName("is_calendar")
    @Expose
    var isCalendar: Boolean? = null

    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName("checkin_time")
    @Expose
    var checkinTime: String? = null

    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

    /**
     * Unlike the other flags it starts as false, which stays when the key is missing but becomes
     * null on an explicit JSON null.
     */
    @SerializedName("access_all_resident_type")
    @Expose
    var accessAllResidentType: Boolean? = false
}
