/*
 * Wraps a reply whose msg key holds a message and whose data key Gson parses into taskResult.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TasksResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var taskResult: ResultTasks? = null
}
