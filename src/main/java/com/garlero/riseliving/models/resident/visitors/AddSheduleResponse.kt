/*
 * Holds the Gson-parsed reply to a schedule-add call: a status message, a numeric code and a list
 * of per-pass records covering resident, guest and pass validity. Each @SerializedName maps one
 * JSON key onto a Kotlin property. Every field is nullable and starts as null, so a key missing
 * from the payload leaves its property null.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSheduleResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * This is a boxed Int, so an absent code reads as null rather than 0; check for null before
     * any numeric test.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Gson reads the element type from the declared generic and builds one SMSData per JSON array
     * element. The list is null when SMS_data is absent and empty when the array is empty.
     */
    @SerializedName("SMS_data")
    @Expose
    var smsData : ArrayList<SMSData> ?= null

    inner class SMSData {

        @SerializedName("residentFirstName")
        @Expose
        var residentFirstName: String? = null

        @SerializedName("residentLastName")
        @Expose
        var residentLastName: String? = null

        @SerializedName("residentEmail")
        @Expose
        var residentEmail: String? = null

        @SerializedName("residentPhone")
        @Expose
        var residentPhone: String? = null

        @SerializedName("residentAddress")
        @Expose
        var residentAddress: String? = null

        @SerializedName("guestFirstName")
        @Expose
        var guestFirstName: String? = null

        @SerializedName("guestLastName")
        @Expose
        var guestLastName: String? = null

        @SerializedName("guestEmail")
        @Expose
        var guestEmail: String? = null

        @SerializedName("guestPhone")
        @Expose
        var guestPhone: String? = null

        @SerializedName("guestAddress")
        @Expose
        var guestAddress: String? = null

        /**
         * Start and end of validity arrive as separate date and time strings and are stored
         * unparsed, so callers combine and validate them.
         */
        @SerializedName("pass_valid_start_date")
        @Expose
        var passValidStartDate: String? = null

        @SerializedName("pass_valid_start_time")
        @Expose
        var passValidStartTime: String? = null

        @SerializedName("pass_valid_end_date")
        @Expose
        var passValidEndDate: String? = null

        @SerializedName("pass_valid_end_time")
        @Expose
        var passValidEndTime: String? = null

        @SerializedName("pass_url")
        @Expose
        var passUrl: String? = null

        @SerializedName("QR_image")
        @Expose
        var qRImage: String? = null

        @SerializedName("profile_link")
        @Expose
        var profileLink: String? = null

        @SerializedName("validityString")
        @Expose
        var validityString: String? = null
    }
}
