/*
 * A Gson envelope for work-order issues: data wraps a results list and a count, and each issue
 * carries its own _id, a name and a problem_id. None of these types is a Realm object, so parsed
 * issues exist only in memory.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class WorkOrderIssueResponse{
    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var workOrderIssueData: WorkOrderIssueData? = null

     /**
      * As an inner class, each instance holds a reference to an enclosing WorkOrderIssueResponse.
      */
     inner class WorkOrderIssueData {

        @Expose
        @SerializedName("results")
        var workOrderIssueList: ArrayList<WorkOrderIssueList>? = null

        @Expose
        @SerializedName("count")
        var listCount: Int = 0

    }

    inner class WorkOrderIssueList {

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("problem_id")
        var problemId: String? = null

        @Expose
        @SerializedName("_id")
        var id: String? = null
    }
}
