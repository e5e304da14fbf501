/*
 * Holds a shorter task summary than TaskDatum, read from the same snake_case JSON keys and stored
 * in Realm. Every property is nullable, so a key missing from the JSON leaves null rather than a
 * default value.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.AssignedTo
import io.realm.RealmObject

open class TasksId : RealmObject() {
    /**
     * The assignee is kept as a linked AssignedTo Realm object, not as a plain id.
     */
    @SerializedName("assigned_to")
    @Expose
    var assignedTo: AssignedTo? = null

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("is_completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @SerializedName("task_status")
    @Expose
    var taskStatus: Int? = null

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
}
