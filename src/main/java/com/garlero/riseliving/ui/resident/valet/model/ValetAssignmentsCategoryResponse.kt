/*
 * Wraps the assignment-category reply: msg, an Assignments list, and an errorMessage the
 * repository fills on failure.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ValetAssignmentsCategoryResponse {
    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var data: List<Assignments>? = null
    var errorMessage: String? = null
}
