/*
 * Gson model of the reply to a bulk guest add. Guests come back in three lists: valid entries,
 * invalid entries each with its own message, and watch-list names with an overall
 * watchListMessage. A code, a message and a guest_exists flag sit beside the lists. Every field is
 * nullable, so any key the reply omits stays null.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddBulkGuestsResponse {
    @SerializedName("validIds")
    @Expose
    var validIds: List<ValidId>? = null

    @SerializedName("inValidIds")
    @Expose
    var inValidIds: List<InValidId>? = null

    @SerializedName("watchListGuests")
    @Expose
    var watchListGuests: List<WatchListGuests>? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("guest_exists")
    @Expose
    var guestExists: Boolean? = null

    @SerializedName("watchListMessage")
    @Expose
    var watchListMessage: String? = null

    /**
     * One valid guest's contact details, with the JSON "_id" mapped to guestId.
     */
    inner class ValidId {
        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        /**
         * Typed List<Any>, so Gson picks each element's type from its JSON value, unlike
         * InValidId's String lists.
         */
        @SerializedName("secondary_emails")
        @Expose
        var secondaryEmails: List<Any>? = null

        @SerializedName("secondary_phone_nos")
        @Expose
        var secondaryPhoneNos: List<Any>? = null

        @SerializedName("_id")
        @Expose
        var guestId: String? = null
    }

    /**
     * Same contact fields as ValidId, plus a per-guest message.
     */
    inner class InValidId {
        @SerializedName("_id")
        @Expose
        var guestId: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        @SerializedName("secondary_emails")
        @Expose
        var secondaryEmails: ArrayList<String>? = null

        @SerializedName("secondary_phone_nos")
        @Expose
        var secondaryPhoneNos: ArrayList<String>? = null

        @SerializedName("message")
        @Expose
        var message: String? = null
    }

    inner class WatchListGuests {
        @SerializedName("name")
        @Expose
        var name: String? = null
    }
}
