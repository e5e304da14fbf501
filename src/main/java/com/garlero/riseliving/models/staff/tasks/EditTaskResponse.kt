/*
 * Edit task reply, reading the message key rather than msg as sibling responses do.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditTaskResponse {
    @Expose
    @SerializedName("message")
    var message: String? = null
}
