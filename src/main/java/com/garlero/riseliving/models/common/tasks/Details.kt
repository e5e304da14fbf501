/*
 * Holds one task record that Gson reads from JSON and Realm stores. Each @SerializedName maps a
 * JSON key to its property, nested objects become linked Realm objects, and arrays become
 * RealmLists. Nullable Boolean and Int fields stay null when their key is absent, so a missing
 * value stays distinct from false or zero. Most String fields start as an empty string. Dates such
 * as created and last_modified are kept as raw strings and are not parsed here.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedBy
import com.garlero.riseliving.models.common.user.AssignedTo
import io.realm.RealmList
import io.realm.RealmObject

open class Details: RealmObject() {
    /**
     * Starts as an empty RealmList, so it is non-null even when the JSON has no closure key,
     * unlike estimation, meterReadings and images, which stay null.
     */
    @SerializedName("closure")
    @Expose
    var closure: RealmList<Closure> = RealmList()

    @SerializedName("task_complete_date")
    @Expose
    var taskCompleteDate: String? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("assigned_by")
    @Expose
    var assignedBy: AssignedBy? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("units_id")
    @Expose
    var unitsId: UnitsId? = null

    @SerializedName("estimation")
    @Expose
    var estimation: RealmList<Estimation>? = null

    @SerializedName("equipment_id")
    @Expose
    var equipmentId: EquipmentId? = null

    @SerializedName("pm_task_id")
    @Expose
    var pmTaskId: PmTaskId? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: ServiceIdTasks? = null

    @SerializedName("is_completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: AssignedTo? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @SerializedName("estimation_accepted")
    @Expose
    var estimationAccepted: Int? = null

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String = ""

    @SerializedName("task_id")
    @Expose
    var taskId: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String = ""

    @SerializedName("meter_readings")
    @Expose
    var meterReadings: RealmList<MeterReading>? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("task_close_date")
    @Expose
    var taskCloseDate: String = ""

    @SerializedName("task_status")
    @Expose
    var taskStatus: Int? = null

    /**
     * The property name differs from its JSON key: Gson reads and writes assigned_group, and the
     * value reuses the AssignedTo type of assignedTo.
     */
    @Expose
    @SerializedName("assigned_group")
    var assignedToGroup: AssignedTo? = null

    /**
     * Unlike the other String fields this one is nullable, though its default is still an empty
     * string.
     */
    @SerializedName("private_note")
    @Expose
    var privateNote: String? = ""

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("property")
    @Expose
    var property: TaskPropertyInfo? = null

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("created")
    @Expose
    var created: String = ""
}
