/*
 * Maps the JSON reply to adding one guest: status fields, the new guest and schedule ids, the
 * email_exists flag, the is_watched flag and a nested record of the stored guest. Gson fills each
 * property from its @SerializedName key, and every property except isWatched is nullable.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSingleGuestResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    /**
     * Read from the same schedule_id key that DeleteGuestAuthorizationRequest sends.
     */
    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    /**
     * As a nullable Boolean this reaches callers in three states: true, false, or null when
     * email_exists is missing.
     */
    @SerializedName("email_exists")
    @Expose
    var emailExists: Boolean? = null

    @SerializedName("guest_data")
    @Expose
    var guestData: GuestData? = null

    /**
     * Unlike the other fields, this is a non-null Boolean initialized to false, so a missing
     * is_watched key leaves it false instead of null.
     */
    @SerializedName("is_watched")
    @Expose
    var isWatched = false

    inner class GuestData {

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        @SerializedName("resident_id")
        @Expose
        var residentId: String? = null

        @SerializedName("profile_img")
        @Expose
        var profileImg: String? = null

        @SerializedName("nda_signature")
        @Expose
        var ndaSignature: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        @SerializedName("is_edited_once")
        @Expose
        var isEditedOnce: Boolean? = null

        @SerializedName("is_new")
        @Expose
        var isNew: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("company")
        @Expose
        var company: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        /**
         * The element type is Any, so Gson picks each element's type from its JSON form: strings
         * stay String, numbers become Double and objects become maps, and callers must cast.
         */
        @SerializedName("secondary_phone_nos")
        @Expose
        var secondaryPhoneNos: List<Any>? = null

        @SerializedName("secondary_emails")
        @Expose
        var secondaryEmails: List<Any>? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null
    }
}
