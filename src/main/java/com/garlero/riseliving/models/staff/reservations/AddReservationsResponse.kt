/*
 * Models the reply to adding a reservation: Gson fills code and message at the top level and the
 * saved reservation under data, which nests as an inner Data object. Every field is nullable, so a
 * missing key reads as null rather than 0, false or an empty string. Unlike the polls models,
 * nothing here extends RealmObject, so instances live only in memory.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddReservationsResponse {

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    var errorMessage: String? = null

    inner class Data {
        @SerializedName("cat_slug")
        @Expose
        var catSlug: String? = null

        /**
         * Money values come in as JSON numbers held in a Double, so 12.5 stays 12.5; null means
         * the key was absent or null.
         */
        @SerializedName("amountToPay")
        @Expose
        var amountToPay: Double? = null

        @SerializedName("chargeId")
        @Expose
        var chargeId: String? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        /**
         * Typed List<Any>, so Gson fills elements with its generic forms, such as maps for objects
         * and Double for numbers, and readers must cast them.
         */
        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any>? = null

        @SerializedName("reservation_note")
        @Expose
        var reservationNote: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        @SerializedName("timefrom")
        @Expose
        var timefrom: String? = null

        @SerializedName("timeto")
        @Expose
        var timeto: String? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null

        @SerializedName("paymentErr")
        @Expose
        var paymentErr: String? = null

        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any>? = null

        @SerializedName("estimation")
        @Expose
        var estimation: List<Any>? = null

        @SerializedName("videos")
        @Expose
        var videos: List<Any>? = null

        @SerializedName("images")
        @Expose
        var images: List<Any>? = null

        @SerializedName("users_id")
        @Expose
        var usersId: String? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        /**
         * Read as an Int, not a Boolean like the other is_ flags, so the reply must send a number
         * here.
         */
        @SerializedName("is_booked")
        @Expose
        var isBooked: Int? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("total_price")
        @Expose
        var totalPrice: Double? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("property_reservation_id")
        @Expose
        var propertyReservationId: String? = null

        /**
         * Maps the __v key; the Kotlin name drops the underscores.
         */
        @SerializedName("__v")
        @Expose
        var v: Int? = null
    }
}
