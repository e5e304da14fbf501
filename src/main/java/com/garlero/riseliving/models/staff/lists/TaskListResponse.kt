/*
 * Task list reply envelope with the "msg" text; the code, count and rows are nested under "data".
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TaskListResponse {
    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var taskListResponseData: TaskListResponseData? = null
}
