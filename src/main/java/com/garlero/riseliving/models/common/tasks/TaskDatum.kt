/*
 * Holds one task record that Gson parses from JSON and Realm stores, with each property bound to a
 * snake_case JSON key through @SerializedName. Assignee, closure, estimation and image data are
 * kept as linked Realm objects and RealmLists, so they are stored together with the task. The
 * class is open because Realm subclasses its model classes, and it implements Serializable so a
 * task can also go through Java serialization.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.common.user.AssignedBy
import com.garlero.riseliving.models.common.user.AssignedTo
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class TaskDatum : RealmObject(), Serializable {
    @SerializedName("assigned_by")
    @Expose
    var assignedBy: AssignedBy? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: AssignedTo? = null

    /**
     * Stays null when the JSON has no closure key; otherwise it holds the linked closure records
     * of this task.
     */
    @SerializedName("closure")
    @Expose
    var closure: RealmList<Closure>? = null

    /**
     * Date fields such as created, finishBefore and lastModified keep the raw JSON strings and
     * start as an empty string rather than null.
     */
    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("estimation")
    @Expose
    var estimation: RealmList<Estimation>? = null

    @SerializedName("estimation_accepted")
    @Expose
    var estimationAccepted: Int? = null

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String = ""

    /**
     * Maps the JSON key _id; unlike in TaskPropertyInfo, this id is not marked as a Realm primary
     * key.
     */
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    /**
     * The flag and code fields are nullable, so a key missing from the JSON stays null instead of
     * reading as false or zero.
     */
    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("is_completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String = ""

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @SerializedName("private_note")
    @Expose
    var privateNote: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("service_id")
    @Expose
    var serviceId: String = ""

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("task_close_date")
    @Expose
    var taskCloseDate: String = ""

    @SerializedName("task_complete_date")
    @Expose
    var taskCompleteDate: String = ""

    @SerializedName("task_status")
    @Expose
    var taskStatus: Int? = null

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("units_id")
    @Expose
    var unitsId: String = ""

    /**
     * Maps the JSON key __v and, like the other numeric fields, keeps it as a nullable Int.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
