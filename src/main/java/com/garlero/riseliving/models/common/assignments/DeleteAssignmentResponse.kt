/*
 * Maps msg into message. errorMessage has no annotations, so Gson with Expose filtering leaves it
 * untouched.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DeleteAssignmentResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null
    var errorMessage: String? = null

}
