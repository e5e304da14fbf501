/*
 * Request body for listing assignments. Callers set only the filters they need and leave the rest
 * null, and under Gson's default settings null fields are left out of the JSON.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AssignmentsListRequest {
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null
    @SerializedName("user_id")
    @Expose
    var user_id: String? = null
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = null
    @SerializedName("startdate")
    @Expose
    var startdate: String? = null
    @SerializedName("enddate")
    @Expose
    var enddate: String? = null
    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null
    /**
     * Holds one String even though its key is the plural assignmentCategoryIds, while the Kotlin
     * name is singular.
     */
    @SerializedName("assignmentCategoryIds")
    @Expose
    var assignmentCategoryId: String? = null
    @SerializedName("serviceNumber")
    @Expose
    var serviceNumber: String? = null
    @SerializedName("assignment_status")
    @Expose
    var assignmentStatus: Boolean? = null
    @SerializedName("_id")
    @Expose
    var assignmentId: String? = null

}
