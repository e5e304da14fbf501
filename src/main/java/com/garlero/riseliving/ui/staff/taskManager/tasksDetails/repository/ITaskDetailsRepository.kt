/*
 * Declares the repository contract for task details. The suspend calls fetch, delete, close or
 * reassign a task and return a nullable Result. The Realm calls apply close and delete operations
 * to local storage through a Realm instance the caller supplies.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import io.realm.Realm

interface ITaskDetailsRepository {
    suspend fun getTaskDetails(taskId: String?) : Result<TasksResponse>?
    suspend fun deleteTask(taskId: String) : Result<DeleteTaskStaffResponse>?
    suspend fun closeTaskStaff(
        isEscalate: String,
        mUserId: Int
    ): Result<TasksResponse>?

    suspend fun updateTaskAssignee(isEscalate: String) : Result<TasksResponse>?
    fun closeTaskFromDB(realm: Realm, component: TasksOfflineOperationModel)
    fun deleteTaskFromDB(realm: Realm, component: TasksOfflineOperationModel)
    fun isWorkOrderManager() : Boolean
}
