/*
 * Realm stores these property settings and Gson fills them, and the JSON _id is the unique primary
 * key.
 */
package com.garlero.riseliving.models.staff.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WorkOrderPropertyData : RealmObject() {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    /**
     * The feature switches are nullable Booleans, so a missing key stays null rather than false,
     * and each caller must choose how to treat null.
     */
    @SerializedName("enable_tasks")
    @Expose
    var enableTasks: Boolean? = null

    @SerializedName("approve_workorder_enable")
    @Expose
    var approveWorkorderEnable: Boolean? = null

    @SerializedName("complete_workorder_enabled")
    @Expose
    var isCompleteWorkOrderEnabled: Boolean? = null

    @SerializedName("is_onhold_workorder_status_enabled")
    @Expose
    var isOnHoldWorkOrderStatusEnabled: Boolean? = null

}
