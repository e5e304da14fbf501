/*
 * Runs a staff task's detail actions (fetch details, delete, change assignee, close) through the
 * repository, and records delete and close operations for offline use in Realm. Each of the four
 * network actions launches in viewModelScope and writes Result.Loading and then either the
 * repository's result or a Result.Failure to its own LiveData, so observers see both states in
 * order. The two offline methods build a TasksOfflineOperationModel stamped with the current time
 * and pass it to the repository directly on the caller's thread.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TaskDetailsViewModel @Inject constructor(
    context: Application,
    private val repo: ITaskDetailsRepository,
) : AndroidViewModel(context) {
    /**
     * Only this class writes the private backing field; screens observe the read-only property
     * below, and every event pair follows this pattern.
     */
    private var mutableTaskDetails = MutableLiveData<Result<TasksResponse>>()
    val taskDetailsEvent: LiveData<Result<TasksResponse>>
        get() = mutableTaskDetails

    private var mutableTaskDelete = MutableLiveData<Result<DeleteTaskStaffResponse>>()
    val taskDeleteEvent: LiveData<Result<DeleteTaskStaffResponse>>
        get() = mutableTaskDelete

    private var mutableAcceptTask = MutableLiveData<Result<TasksResponse>>()
    val acceptTaskEvent: LiveData<Result<TasksResponse>>
        get() = mutableAcceptTask

    private var mutableCloseTask = MutableLiveData<Result<TasksResponse>>()
    val closeTaskEvent: LiveData<Result<TasksResponse>>
        get() = mutableCloseTask

    fun getDetails(taskID: String?) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, which setting value requires, so Loading
                // is published before the suspending call returns.
                mutableTaskDetails.value = Result.Loading
                mutableTaskDetails.value = repo.getTaskDetails(taskID)
            } catch (e: Exception) {
                e.setErrorResult(mutableTaskDetails)
            }
        }
    }

    fun deleteTask(taskID: String) {
        viewModelScope.launch {
            try {
                mutableTaskDelete.value = Result.Loading
                mutableTaskDelete.value = repo.deleteTask(taskID)
            } catch (e: Exception) {
                e.setErrorResult(mutableTaskDelete)
            }
        }
    }

    /**
     * The outcome is published on acceptTaskEvent.
     */
    fun changeTaskAssignee(taskID: String) {
        viewModelScope.launch {
            try {
                mutableAcceptTask.value = Result.Loading
                mutableAcceptTask.value = repo.updateTaskAssignee(taskID)
            } catch (e: Exception) {
                e.setErrorResult(mutableAcceptTask)
            }
        }
    }

    /**
     * taskStatus is handed to the repository unchanged.
     */
    fun closeTaskStaff(taskId: String, taskStatus: Int) {
        viewModelScope.launch {
            try {
                mutableCloseTask.value = Result.Loading
                mutableCloseTask.value = repo.closeTaskStaff(taskId, taskStatus)
            } catch (e: Exception) {
                e.setErrorResult(mutableCloseTask)
            }
        }
    }

    /**
     * No coroutine is started, so the repository call runs on the caller's thread with the Realm
     * it passes in.
     */
    fun deleteTaskFromDB(realm: Realm, taskId: String) {
        val model = TasksOfflineOperationModel()
        model.tasksId = taskId
        // Offline operation type for a deleted task
        model.operationType = 5
        // Wall-clock milliseconds taken when the model is built.
        model.timeMs = System.currentTimeMillis()
        repo.deleteTaskFromDB(realm, model)
    }

    fun closeTaskFromDB(realm: Realm, taskID: String) {
        val model = TasksOfflineOperationModel()
        model.tasksId = taskID
        // Offline operation type for a closed task
        model.operationType = 3
        model.timeMs = System.currentTimeMillis()
        repo.closeTaskFromDB(realm, model)
    }

    /**
     * The repository is asked on each read, so the value is never cached here.
     */
    val isWorkOrderManager: Boolean
        get() = repo.isWorkOrderManager()
}

/**
 * A request that threw: its LiveData gets the failure in place of a result.
 */
private fun <T> Exception.setErrorResult(liveData: MutableLiveData<Result<T>>) {
    // Overwrites whatever the LiveData held, including Loading.
    liveData.value = Result.Failure(this)
}
