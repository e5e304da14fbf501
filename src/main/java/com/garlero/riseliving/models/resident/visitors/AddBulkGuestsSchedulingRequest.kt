/*
 * Holds the body of a request that schedules visits for several guests in one call: a caller sets
 * the fields it needs, and Gson turns the object into JSON with each property under the key named
 * in its @SerializedName. The class has no methods and checks nothing, so the caller and the
 * server decide which fields must be filled and how the date, time and option fields relate. With
 * Gson's default settings, any property still null is left out of the JSON.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.VisitInfo

import java.util.ArrayList

class AddBulkGuestsSchedulingRequest {
    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("unit_lock_access")
    @Expose
    var unitLockAccess: Boolean? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("visits")
    @Expose
    var visits: ArrayList<VisitInfo>? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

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

    /**
     * Starts as an empty list rather than null, so unlike the nullable fields it is written as an
     * empty array when nothing is added.
     */
    @SerializedName("days")
    @Expose
    var days: ArrayList<String> = ArrayList()

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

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

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    /**
     * This list and guestIds below are separate properties sent under two different keys,
     * guest_ids and guestIds. Filling one does not fill the other, and both go out as empty arrays
     * by default.
     */
    @SerializedName("guest_ids")
    @Expose
    var guest_Ids: ArrayList<String> = ArrayList()

    @SerializedName("guestIds")
    @Expose
    var guestIds: ArrayList<String> = ArrayList()

    @SerializedName("guestName")
    @Expose
    var guestName: String? = null

    @SerializedName("guestCreator")
    @Expose
    var guestCreator: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("is_added_by_PM")
    @Expose
    var isAddedByPm: Boolean? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("dateRangeStart")
    @Expose
    var dateRangeStart: String? = null

    @SerializedName("dateRangeEnd")
    @Expose
    var dateRangeEnd: String? = null

    @SerializedName("is_web")
    @Expose
    var isWeb: Boolean? = null
}
