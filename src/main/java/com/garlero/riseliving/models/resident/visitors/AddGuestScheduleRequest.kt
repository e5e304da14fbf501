/*
 * Holds the body of a request that schedules visits for a guest given by a single guestId, and
 * Gson serializes it with each property under the key in its @SerializedName. Its fields overlap
 * with AddBulkGuestsSchedulingRequest, but the two differ in their defaults and annotations: here
 * option is a non-null Int, and visits carries no annotations.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo

import java.util.ArrayList

class AddGuestScheduleRequest {
    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    var visits: ArrayList<VisitInfo>? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("resident_firstname")
    @Expose
    var residentFirstname: String? = null

    @SerializedName("resident_lastname")
    @Expose
    var residentLastname: String? = null


    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("suite_id")
    @Expose
    var suiteId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("floor_id")
    @Expose
    var floorId: String? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("days")
    @Expose
    var days: ArrayList<String> = ArrayList()

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    /**
     * Starts at 0 rather than null, so an option key is always part of the JSON, even when the
     * caller never sets it.
     */
    @SerializedName("option")
    @Expose
    var option: Int = 0

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("recipients_email")
    @Expose
    var recipientsEmailList: ArrayList<String>? = null

    @SerializedName("category")
    @Expose
    var category: String? = null
}
