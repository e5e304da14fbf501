/*
 * Sends task add and edit requests to the repository on viewModelScope and reports each one
 * through a single LiveData: first Loading, then the repository's Result, or Failure wrapping any
 * thrown exception. Observers read taskDetailsEvent, which returns mutableTaskDetails itself. Adds
 * and edits share that LiveData, so a later call's states replace an earlier call's.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AddEditTaskViewModel @Inject constructor(val repo: IAddEditTaskRepository): ViewModel() {

    var mutableTaskDetails: MutableLiveData<Result<TasksResponse>> = MutableLiveData()


    fun addTask(workOrderId: String?, addEditTaskRequest: AddEditTaskRequest) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending repository call, so observers can show
                // progress until the result arrives.
                mutableTaskDetails.value = Result.Loading
                val result = repo.addTask(workOrderId, addEditTaskRequest)
                mutableTaskDetails.value = result
            } catch (e: Exception) {
                // Any exception from the repository call still ends as Failure, so observers never
                // stay stuck on Loading.
                mutableTaskDetails.value = Result.Failure(e)
            }
        }
    }


    fun editTask(taskId: String, addEditTaskRequest: AddEditTaskRequest) {
        viewModelScope.launch {
            try {
                mutableTaskDetails.value = Result.Loading
                val result = repo.editTask(taskId, addEditTaskRequest)
                mutableTaskDetails.value = result
            } catch (e: Exception) {
                mutableTaskDetails.value = Result.Failure(e)
            }
        }
    }
    /**
     * Saves the form: an edit updates the task the request names, otherwise a task is added to the
     * request's work order.
     */
    fun editCurrentTask(addEditTaskRequest: AddEditTaskRequest, isEdit: Boolean) {
        val taskId = addEditTaskRequest.taskId
        // When isEdit is true but taskId is null, the request falls through to the add path.
        if (isEdit && taskId != null) {
            editTask(taskId, addEditTaskRequest)
        } else {
            // The request's serviceId is passed as the work order id.
            addTask(addEditTaskRequest.serviceId, addEditTaskRequest)
        }
    }

    val taskDetailsEvent: LiveData<Result<TasksResponse>> get() = mutableTaskDetails
}
