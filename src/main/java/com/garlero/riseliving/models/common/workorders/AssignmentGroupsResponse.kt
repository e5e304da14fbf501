/*
 * Holds a list of assignment groups and the count reported with it, as Gson parses them from JSON.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AssignmentGroupsResponse {
    @SerializedName("count")
    @Expose
    var count: Int = 0

    /**
     * Stays null when "results" is missing from the JSON.
     */
    @SerializedName("results")
    @Expose
    var assignmentGroupsList: ArrayList<AssignmentGroups>? = null
}
