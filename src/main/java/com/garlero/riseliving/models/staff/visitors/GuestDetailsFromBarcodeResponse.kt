/*
 * Response model for a lookup by QR code: status fields (code, flag, message, is_deleted) sit over
 * a list of results. Each result pairs a schedule_id with a Data record, and Data nests a
 * GuestDetail plus suite, floor, pass-validity and visit fields. GuestDetail derives initials and
 * a display name from its name fields. Every level is nullable and stays null when its key is
 * missing, so callers must null-check each level before reading deeper.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo

import io.realm.RealmList

import java.io.Serializable

class GuestDetailsFromBarcodeResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    /**
     * Null when the key is absent and empty when the JSON array is empty, so callers must handle
     * both cases.
     */
    @SerializedName("results")
    @Expose
    var results: MutableList<Result>? = null

    /**
     * Declared inner, so each instance belongs to an enclosing response object.
     */
    inner  class Result {

        @SerializedName("schedule_id")
        @Expose
        var scheduleId: String? = null

        @SerializedName("data")
        @Expose
        var data: Data? = null

    }

    inner class Data {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        @SerializedName("scheduling_type")
        @Expose
        var schedulingType: Int? = null

        @SerializedName("category_key")
        @Expose
        var categoryKey: String? = null

        @SerializedName("resident_id")
        @Expose
        var residentId: String? = null

        @SerializedName("permission_to_enter")
        @Expose
        var permissionToEnter: Boolean?=null

        /**
         * The guest_id value is expected as a JSON object and is parsed into a GuestDetail, not a
         * string.
         */
        @SerializedName("guest_id")
        @Expose
        var guestId: GuestDetail? = null

        @SerializedName("recipients_email")
        @Expose
        var recipientsEmailList: RealmList<String>? = null


        @SerializedName("suite")
        @Expose
        var visitorSuite: VisitorSuiteInfo? = null

        @SerializedName("visitor_floor")
        @Expose
        var visitorFloor: VisitorFloorInfo? = null


        @SerializedName("unit_number")
        @Expose
        var unitNumber: String? = null

        @SerializedName("notes")
        @Expose
        var notes: String? = null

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

        @SerializedName("validFor")
        @Expose
        var validFor: String? = null

        @SerializedName("day_of_month")
        @Expose
        var dayOfMonth: String? = null

        @SerializedName("visits")
        @Expose
        var visits: ArrayList<VisitInfo>? = null

        /**
         * Parsed independently of the schedule_id on the enclosing Result, so the two values can
         * differ.
         */
        @SerializedName("schedule_id")
        @Expose
        var scheduleId: String? = null

    }

    /**
     * Implements Serializable; Result and Data do not.
     */
    inner class GuestDetail : Serializable {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("profile_img")
        @Expose
        var profileImg: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        /**
         * Takes the first character of firstname (empty if null), then the first character of
         * lastname only when lastname is non-empty; for example Ana and Lee give AL, and a null
         * firstname with Lee gives L.
         */
        val symbolName: String get() = "${firstname?.take(1).orEmpty()}${if (!lastname.isNullOrEmpty()) lastname?.take(1) else ""}"

        /**
         * Adds a space and lastname only when lastname is non-empty; for example Ana and Lee give
         * Ana Lee, and Ana with a null lastname gives Ana.
         */
        fun getUserDisplayName() = "${firstname.orEmpty()}${if(!lastname.isNullOrEmpty()) " $lastname" else ""}"

    }
}
