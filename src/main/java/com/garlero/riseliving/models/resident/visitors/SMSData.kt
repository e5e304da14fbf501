/*
 * Holds guest and resident contact details, pass validity, links and ids as one record that Realm
 * can persist and Gson can read from or write to JSON, using the keys given in each
 * SerializedName.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

/**
 * Kept open because Realm subclasses model classes at runtime. Every property is nullable, so a
 * key missing from the JSON leaves its field null.
 */
open class SMSData : RealmObject(), Serializable {
    @Expose
    @SerializedName("guestFirstName")
    var guestFirstName: String? = null

    @Expose
    @SerializedName("guestLastName")
    var guestLastName: String? = null

    @Expose
    @SerializedName("guestAddress")
    var guestAddress: String? = null

    @Expose
    @SerializedName("guestEmail")
    var guestEmail: String? = null

    @Expose
    @SerializedName("guestPhone")
    var guestPhone: String? = null

    @Expose
    @SerializedName("residentFirstName")
    var residentFirstName: String? = null

    @Expose
    @SerializedName("residentLastName")
    var residentLastName: String? = null

    @Expose
    @SerializedName("residentAddress")
    var residentAddress: String? = null

    @Expose
    @SerializedName("residentEmail")
    var residentEmail: String? = null

    @Expose
    @SerializedName("residentPhone")
    var residentPhone: String? = null

    @Expose
    @SerializedName("validityString")
    var validityString: String? = null

    /**
     * The four pass validity fields, and schedule_id and visit_id below, lack Expose. A Gson built
     * with excludeFieldsWithoutExposeAnnotation neither reads nor writes them.
     */
    @SerializedName("pass_valid_start_date")
    var passValidStartDate: String? = null

    @SerializedName("pass_valid_end_date")
    var passValidEndDate: String? = null

    @SerializedName("pass_valid_start_time")
    var passValidStartTime: String? = null

    @SerializedName("pass_valid_end_time")
    var passValidEndTime: String? = null

    @Expose
    @SerializedName("resident_id")
    var residentId: String? = null

    @Expose
    @SerializedName("QR_image")
    var qRImage: String? = null

    @Expose
    @SerializedName("pass_url")
    var passUrl: String? = null

    @Expose
    @SerializedName("profile_link")
    var profileLink: String? = null

    @SerializedName("schedule_id")
    var scheduleId: String? = null

    @SerializedName("visit_id")
    var visitId: String? = null
}
