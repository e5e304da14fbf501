/*
 * Holds a list-of-assignments reply: count and results map to the JSON keys "count" and "results",
 * while assignmentsList and errorMessage carry no serialization annotations.
 */
package com.garlero.riseliving.ui.common.assignments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentListResponse {

    var assignmentsList: List<Assignments>? = null

    var errorMessage: String? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("results")
    @Expose
    var results: List<AssignmentsItem>? = null

}
