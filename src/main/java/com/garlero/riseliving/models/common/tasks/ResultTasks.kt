/*
 * Holds one task record as Gson maps it from JSON and Realm stores it, with nested Realm lists for
 * estimations, closures, meter readings and images, and nested objects for the unit, users,
 * property and equipment. Every serialized field takes its value from the JSON key named in
 * @SerializedName. The helper methods accept timestamp strings from these fields and pass them to
 * TimeUtil to build display text.
 */
package com.garlero.riseliving.models.common.tasks

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedTo
import com.garlero.riseliving.models.common.user.UnitData
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open because Realm subclasses model classes at runtime.
 */
open class ResultTasks : RealmObject() {

    /**
     * Realm uses this value as the primary key, so two stored tasks cannot share the same "_id".
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean = false

    @SerializedName("priority")
    @Expose
    var priority : Int? = null

    @SerializedName("task_type")
    @Expose
    var taskType : Int? = null

    @SerializedName("units_id")
    @Expose
    var unitsId : String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("task_id")
    @Expose
    var taskId : String? = null

    @SerializedName("estimation_accepted")
    @Expose
    var estimationAccepted : Int = 0

    @SerializedName("task_status")
    @Expose
    var taskStatus : Int? = null

    @SerializedName("service_id")
    @Expose
    var serviceId : String? = null

    @SerializedName("private_note")
    @Expose
    var privateNote : String? = null

    @SerializedName("estimation")
    @Expose
    var estimation : RealmList<Estimation>? = null

    /**
     * Starts as an empty list rather than null, unlike the other list fields.
     */
    @SerializedName("closure")
    @Expose
    var closure : RealmList<Closure> = RealmList()

    @SerializedName("unit")
    @Expose
    var unit : UnitData? = null

    @SerializedName("assigned_group")
    @Expose
    var assignedToGroup: AssignedTo? = null

    @SerializedName("assigned_by_user")
    @Expose
    var assignedByUser : AssignedTo? = null

    @SerializedName("assigned_to_user")
    @Expose
    var assignedToUser : AssignedTo? = null

    @SerializedName("pm_task_info")
    @Expose
    var pmTaskInfo : PmTaskId? = null

    @SerializedName("work_order")
    @Expose
    var workOrder : ServiceIdTasks? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("property")
    @Expose
    var property: TaskPropertyInfo? = null

    @SerializedName("equipment")
    @Expose
    var equipment : EquipmentId? = null

    @SerializedName("meter_readings")
    @Expose
    var meterReadings: RealmList<MeterReading>? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("task_complete_date")
    @Expose
    var taskCompleteDate: String? = null

    @SerializedName("task_close_date")
    @Expose
    var taskCloseDate: String? = null
    var showLoading: Boolean = false

    var countUnreadNotifications : Int = 0
    var createdMs: Long = 0

    /**
     * A null date returns null. A non-null date must match the pattern with milliseconds and a
     * literal Z. It is rewritten as day/month/year followed by whatever time pattern
     * TimeUtil.getTimePostfix picks for this context.
     */
    fun getDateInDDDMMYYYSlashFormat(context : Context, date : String?) : String? {
        return date?.run {
            TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd/MM/yyyy " + TimeUtil.getTimePostfix(context), this)
        }
    }

    /**
     * Same input pattern as above, but the caller chooses the output format. A null time yields
     * null.
     */
    fun getTaskDateTime(time : String?, format: String) : String? {
        return time?.run {
            TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", format, this)
        }
    }

    /**
     * The date is non-null here, and isUpdatedDate is forwarded unchanged to
     * TimeUtil.getDateFromTaskDetails.
     */
    fun getFormattedDate(context: Context, date: String, isUpdatedDate: Boolean) : String {
        return TimeUtil.getDateFromTaskDetails(date, context, isUpdatedDate)
    }

    /**
     * Same parsing and output pattern as getDateInDDDMMYYYSlashFormat, but it uses the converter
     * that applies no timezone shift.
     */
    fun getDateInDDDMMYYYSlashFormatWithoutTimeZone(context: Context, date: String?) : String? {
        return date?.run {
            TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd/MM/yyyy " + TimeUtil.getTimePostfix(context), this)
        }
    }

    /**
     * Returns null for a null date. Otherwise it returns TimeUtil.getDateFromLists applied to the
     * string as given.
     */
    fun getDateFromList(date: String?) : String? {
        return date?.run {
            TimeUtil.getDateFromLists(this)
        }
    }
}
