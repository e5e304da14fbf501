/*
 * Declares the data contract for the task list. It covers single lookups of a feature by slug, the
 * user record and the user id. It reads the task list from the local cache, filtered by priority
 * and optionally by assignee. It fetches tasks from the server as a LiveData of Result, and saves
 * a task list back to the local database.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.lists.TaskListResponse

interface ITaskListRepository {
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
    fun getTaskListFromLocalCache(
        isAssigned:Boolean,
        priority:Int
    ): MutableLiveData<ArrayList<ResultTasks>>
    fun getUserData(): UsersData?
    fun getUserID(): String?
    fun getTaskListFromServer(
        url: String,
        flatId: Int
    ): LiveData<Result<TaskListResponse>>?
    fun saveTaskListIntoLocalDb(
        taskList: ArrayList<ResultTasks>
    )
}
