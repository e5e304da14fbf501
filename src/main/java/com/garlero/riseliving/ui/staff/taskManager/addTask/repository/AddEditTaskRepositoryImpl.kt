/*
 * Sends staff task creation and edit requests to the server on the IO dispatcher and wraps each
 * outcome in a Result. Both methods follow the same flow: they make the network call through
 * processNetworkCall, cast its value to TasksResponse, and turn any thrown exception into a
 * Failure that carries a message.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddEditTaskRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    dbHelper: DBHelper,
    private val dataManager: DataManager
) : IAddEditTaskRepository {

    /**
     * Runs on Dispatchers.IO, so callers may invoke it from the main thread. The request is sent
     * exactly as given, with no assigner defaults filled in.
     */
    override suspend fun addTask(workOrderId: String?, request: AddEditTaskRequest): Result<TasksResponse> = withContext(Dispatchers.IO){
        val result = try{
            val result = processNetworkCall(context, serverAPI.addTaskStaff(workOrderId, request)) as TasksResponse
            Result.Success<TasksResponse>(result)
        }
        catch (e: Exception) {
            // A failed cast to TasksResponse also lands here. An exception with no message gets
            // the generic string resource instead.
            val errorMessage = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }
        return@withContext result
    }

    override suspend fun editTask(taskId: String?, request: AddEditTaskRequest): Result<TasksResponse> = withContext(Dispatchers.IO) {
        val result = try {
            // Fills missing assigner fields on the caller's own request object before sending. If
            // getUserId returns null, assignedBy stays empty.
            if(request.assignedBy.isEmpty()){
                dataManager.getUserId()?.let { request.assignedBy = it }
            }

            if(request.assignedByName.isEmpty()){
                request.assignedByName = dataManager.getUserName()
            }
            val result = processNetworkCall(context, serverAPI.editTask(taskId, request)) as TasksResponse
            Result.Success<TasksResponse>(result)
        } catch (e: Exception) {
            val errorMessage = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }

        return@withContext result
    }
}
