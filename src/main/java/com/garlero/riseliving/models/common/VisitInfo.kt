/*
 * Holds a visitor pass's schedule as an object that Realm stores and Gson maps by JSON key. Fields
 * with @SerializedName take the server's names. Fields with no annotation hold values that are not
 * mapped from JSON keys. clone gives callers a copy they can edit.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.visitors.SMSData

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class VisitInfo : RealmObject, Serializable, Cloneable {
    /**
     * Realm needs a no-argument constructor. This one sets expanded to false instead of null, so a
     * new pass starts collapsed.
     */
    constructor() {
        expanded = false
    }

    @SerializedName("_id")
    @Expose
    var passId: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("days")
    @Expose
    var days: RealmList<String?>? = null

    @SerializedName("SMS_data")
    @Expose
    var smsData: SMSData? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

    @SerializedName("dateRangeStart")
    @Expose
    var dateRangeStart: String? = null

    @SerializedName("dateRangeEnd")
    @Expose
    var dateRangeEnd: String? = null

    var startDateServer: String? = null
    var endDateServer: String? = null
    var specificDateServer: String? = null

    @SerializedName("pass_valid_start_date")
    var passValidStartDate: String? = null

    @SerializedName("pass_valid_end_date")
    var passValidEndDate: String? = null

    @SerializedName("pass_valid_start_time")
    var passValidStartTime: String? = null

    @SerializedName("pass_valid_end_time")
    var passValidEndTime: String? = null

    var visitLabel: String? = null
    var expanded: Boolean? = null
    var passType: String? = null
    var validFor: String? = null
    var visitPassDate: String? = null
    var visitPassTime: String? = null
    var visitorPassType: Int? = null

    /**
     * Object.clone makes a shallow copy, so days and smsData stay shared with the original. If
     * cloning fails, it logs the error and returns this same instance, so later edits change the
     * original.
     */
    public override fun clone(): VisitInfo {
        val clone: VisitInfo = try {
            super.clone() as VisitInfo
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            this
        }
        return clone
    }
}
