/*
 * Gson request body that updates a guest. It carries the name, contact data and ids, extra phone
 * numbers and emails as lists, and nullable Boolean flags.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class UpdateGuestDataRequest {
    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("phone_no")
    var phoneNo: String? = null

    @Expose
    @SerializedName("guest_id")
    var guestId: String? = null

    /**
     * The three lists start empty rather than null, so they serialize as [] when nothing is added.
     */
    @Expose
    @SerializedName("existing_bulk_ids")
    var existingBulkIds: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("secondary_phone_nos")
    var secondaryPhoneNos: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("secondary_emails")
    var secondaryEmail: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("resident_id")
    var residentId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    /**
     * Gson skips null fields by default, so a nullable Boolean left null is left out of the JSON.
     * The server therefore sees one of three states: true, false or absent.
     */
    @Expose
    @SerializedName("is_forced")
    var isForced: Boolean? = null

    @Expose
    @SerializedName("update_confirm")
    var updateConfirm: Boolean? = null

    @Expose
    @SerializedName("schedule_id")
    var existingSchedulingId: String? = null

    @Expose
    @SerializedName("is_edited_once")
    var isEditedOnce: Boolean? = null

    @Expose
    @SerializedName("notify_id")
    var notifyId :String? = null
}
