/*
 * Holds schedule settings as mutable Gson-mapped properties, each tied to a snake_case JSON key by
 * SerializedName; callers set the fields they need and Gson turns the object into JSON.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo

class EditGuestSchedulingRequest {
    @SerializedName("guest_schedule_id")
    @Expose
    var guestScheduleId: String? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    /**
     * Non-null with a default of 0, so it is always written, while nullable fields left null are
     * dropped under Gson's default settings.
     */
    @SerializedName("option")
    @Expose
    var option: Int = 0

    @SerializedName("visits")
    @Expose
    var visits: ArrayList<VisitInfo>? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    @SerializedName("recipients_email")
    @Expose
    var recipientsEmail: ArrayList<String>? = null

    @SerializedName("floor_id")
    @Expose
    var floorId: String? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    /**
     * Starts as an empty list instead of null, so callers can add days without a null check, and
     * it serializes as [] when none are added.
     */
    @SerializedName("days")
    @Expose
    var days: ArrayList<String> = ArrayList()
}
