/*
 * Gson model of a reply carrying a message and assignee data; the data names an assigned group and
 * staff member, and may nest a backup entry of the same shape.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderAssigneeResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("data")
    @Expose
    var workOrderAssigneeData: WorkOrderAssigneeData? = null

    inner class WorkOrderAssigneeData {
        @SerializedName("assigned_to_group")
        @Expose
        var assignedToGroup: String? = null

        @SerializedName("assigned_to")
        @Expose
        var assignedToStaff: String? = null

        /**
         * Same type as its parent, so a backup can carry its own backup.
         */
        @SerializedName("backup")
        @Expose
        var workOrderAssigneeBackupData: WorkOrderAssigneeData? = null
    }

}
