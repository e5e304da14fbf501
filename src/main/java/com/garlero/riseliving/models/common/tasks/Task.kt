/*
 * Holds one task record as both a Realm-stored object and a Gson-mapped JSON model. Each property
 * is tied to its JSON key and stays null until set or read. Every field carries @Expose, so Gson
 * still includes it when it is built to skip unannotated fields.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Kept open and given only defaulted properties so Realm can subclass it and build it through a
 * no-argument constructor.
 */
open class Task : RealmObject() {
    @Expose
    @SerializedName("assigned_by")
    var assignedBy: String? = null

    @Expose
    @SerializedName("assigned_to")
    var assignedTo: String?= null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("estimation_accepted")
    var estimationAccepted: Int? = null

    @Expose
    @SerializedName("finish_before")
    var finishBefore: String?= null

    /**
     * Maps the JSON key "_id". It has no primary-key annotation, so Realm does not enforce
     * uniqueness on it.
     */
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_closed")
    var isClosed: Boolean? = null

    @Expose
    @SerializedName("is_completed")
    var isCompleted: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("last_modified")
    var lastModified: String? = null

    @Expose
    @SerializedName("priority")
    var priority: Int? = null

    @Expose
    @SerializedName("private_note")
    var privateNote: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId: String? = null

    /**
     * This Boolean is separate from the integer taskStatus. Each comes from its own JSON key and
     * is stored on its own.
     */
    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("task_complete_date")
    var taskCompleteDate: String?= null

    @Expose
    @SerializedName("task_status")
    var taskStatus: Int? = null

    @Expose
    @SerializedName("task_type")
    var taskType: Int? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    /**
     * Takes the JSON "__v" key and stays null when that key is absent.
     */
    @Expose
    @SerializedName("__v")
    var v: Int? = null
}
