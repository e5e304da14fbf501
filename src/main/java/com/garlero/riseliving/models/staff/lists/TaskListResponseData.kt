/*
 * Holds the payload under "data" of a task list reply; it is also used for task lists read from
 * the local database.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.tasks.ResultTasks

import java.util.ArrayList

class TaskListResponseData {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    /**
     * Non-null, so a reply without "count" leaves it at 0.
     */
    @Expose
    @SerializedName("count")
    var listCount: Int = 0

    @Expose
    @SerializedName("results")
    var results: ArrayList<ResultTasks>? = null

    //  used when data is loaded from the local database
    var isLocalDBData: Boolean = true
}
