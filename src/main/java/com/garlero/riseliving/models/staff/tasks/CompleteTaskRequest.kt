/*
 * Body for completing a task: who finished it, effort, parts, cost, images, meter readings and
 * completion date, serialized by Gson.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.tasks.MeterReading
import java.util.ArrayList

class CompleteTaskRequest {
    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String = ""

    /**
     * Hours, parts and cost travel as strings, so their format is whatever the caller puts in.
     */
    @SerializedName("hours")
    @Expose
    var hoursEffort: String = ""

    @SerializedName("parts")
    @Expose
    var partsUsed: String = ""

    @SerializedName("cost")
    @Expose
    var cost: String = ""

    @SerializedName("firstname")
    @Expose
    var firstname: String = ""

    @SerializedName("tasks_id")
    @Expose
    var tasksId: String = ""

    @SerializedName("service_id")
    @Expose
    var serviceId: String = ""

    @SerializedName("priority")
    @Expose
    var priority: Int = 0

    /**
     * Starts as an empty list, so Gson writes an empty array; meterReadings starts null, and Gson
     * by default leaves null fields out.
     */
    @SerializedName("images")
    @Expose
    var images: ArrayList<Image>? = ArrayList()

    @SerializedName("logged_hours")
    @Expose
    var loggedHours: Int = 0

    @SerializedName("logged_minutes")
    @Expose
    var loggedMinutes: Int = 0

    @SerializedName("task_complete_date")
    @Expose
    var taskCompleteDate: String = ""

    @SerializedName("meter_readings")
    @Expose
    var meterReadings: ArrayList<MeterReading>? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    var taskType: Int? = 0
}
