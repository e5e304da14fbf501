/*
 * Contract for creating and editing staff tasks. Both calls suspend and report success or failure
 * through Result rather than throwing.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest

interface IAddEditTaskRepository {
    suspend fun addTask(workOrderId: String?, request: AddEditTaskRequest): Result<TasksResponse>
    suspend fun editTask(taskId: String?, request: AddEditTaskRequest): Result<TasksResponse>
}
