/*
 * Parses the server's reply to a booking: a numeric code and message at the top level, with the
 * stored record nested under data. Every property is nullable, so a partial or error reply still
 * parses, and a reply with no data key simply leaves data null. Callers read code and message
 * first, then the fields of Data, any of which stays null when the server omits its key.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BookingItemResponse {
    /**
     * This class does not interpret the code; callers decide what each value means.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    /**
     * Holds the saved booking as the server echoes it back; as a Kotlin inner class, each instance
     * is tied to an enclosing BookingItemResponse.
     */
    inner class Data {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        /**
         * Declared as List<Any?>, so Gson fills it with untyped values: JSON objects become maps,
         * numbers become Double and strings stay String, and callers must cast each element.
         */
        @SerializedName("estimation")
        @Expose
        var estimation: List<Any?>? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("is_parcel_pending_type")
        @Expose
        var isParcelPendingType: Boolean? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("item_estimated_time")
        @Expose
        var itemEstimatedTime: String? = null

        @SerializedName("item_id")
        @Expose
        var itemId: String? = null

        @SerializedName("item_start_time")
        @Expose
        var itemStartTime: String? = null

        @SerializedName("labors")
        @Expose
        var labors: List<Any?>? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        @SerializedName("materials")
        @Expose
        var materials: List<Any?>? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        /**
         * Read as a list of ids even though BookingItemRequest sends notify_id as one string.
         */
        @SerializedName("notify_id")
        @Expose
        var notifyId: List<String>? = null

        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any?>? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("property_reservation_id")
        @Expose
        var propertyReservationId: String? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        @SerializedName("users_id")
        @Expose
        var usersId: String? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        /**
         * Like estimation, this and each later List<Any?> field holds untyped Gson values that
         * callers must cast.
         */
        @SerializedName("images")
        @Expose
        var images: List<Any?>? = null

        @SerializedName("videos")
        @Expose
        var videos: List<Any?>? = null

        @SerializedName("documents")
        @Expose
        var documents: List<Any?>? = null

        @SerializedName("chat_users_admin_arr")
        @Expose
        var chatUsersAdminArr: List<Any?>? = null

        @SerializedName("assignment_custom_fields")
        @Expose
        var assignmentCustomFields: List<Any?>? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any?>? = null

        @SerializedName("chat_group_image")
        @Expose
        var chatGroupImage: List<Any?>? = null

        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any?>? = null

        /**
         * Typed Int, unlike the other is_ flags, so the server's value stays a number and is never
         * turned into true or false.
         */
        @SerializedName("is_booked")
        @Expose
        var isBooked: Int? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null
    }

}
