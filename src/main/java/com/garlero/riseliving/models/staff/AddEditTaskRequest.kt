/*
 * Holds the JSON body for creating or editing a task: who assigns it, the staff member or group it
 * goes to, and its type, priority, deadline, description and private note. taskId is transient,
 * which Gson skips by default, so it never appears in the serialized body.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddEditTaskRequest {

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * The group, a single staff id and assigned_to are separate keys, and each is sent only if
     * set, since Gson drops nulls.
     */
    @SerializedName("assigned_to_group")
    @Expose
    var assignedToGroup: String? = null

    @SerializedName("assigned_to_staff_id")
    @Expose
    var assignedToStaffId: String? = null

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("private_note")
    @Expose
    var privateNote: String? = null

    /**
     * Unlike the nullable fields, which Gson omits when unset, assigned_by and assigned_by_name
     * start as empty strings and so always appear in the body.
     */
    @SerializedName("assigned_by")
    @Expose
    var assignedBy: String = ""

    @SerializedName("assigned_by_name")
    @Expose
    var assignedByName: String = ""

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    /** The task being edited (it goes in the edit call's path, not in the body). */
    @Transient
    var taskId: String? = null
}
