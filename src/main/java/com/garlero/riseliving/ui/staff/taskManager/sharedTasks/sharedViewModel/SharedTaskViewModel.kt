/*
 * Replays task operations that were stored while offline, and shares task state between the task
 * list and task details screens. getOperationsCount reads the stored operations from the shared
 * repository and turns each one into a request to the complete, add/edit or details repository. It
 * launches that request in viewModelScope and then deletes the stored record from the database.
 * Each launched call that ends in Success or Failure lowers countOperation, and the call that
 * brings it to zero posts true to the offline-finished event.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository
import com.garlero.riseliving.utils.TimeUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel shared between [Tasks] and [Task Details]; it also replays the
 * task operations that were stored while offline.
 */
@HiltViewModel
class SharedTaskViewModel @Inject constructor(
    private val sharedTaskRepo: ISharedTaskRespository,
    private val completeTaskRepo: ICompleteTaskRepository,
    private val addEditTaskRepo: IAddEditTaskRepository,
    private val taskDetailRepo: ITaskDetailsRepository
) : ViewModel() {
    /**
     * resetTaskDetailPreviousInstances swaps in a new instance, so observers must attach to the
     * current object after each reset to keep receiving values.
     */
    var updateTasksDetailEvent: MutableLiveData<String> = MutableLiveData()
    var taskItemCloseEvent: MutableLiveData<Int> = MutableLiveData()
    /**
     * Backing field for offlineOperationFinishedEvent; the code here only ever sets it to true.
     */
    private var mutableOfflineOperationFinished: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Number of replayed operations still awaiting a result. It keeps its previous value when the
     * repository returns a null list.
     */
    private var countOperation = 0

    var taskItem : ResultTasks?  = null

    /**
     * The result of completing a task (or editing its entry), handed on to the task screens.
     */
    val completeTaskEvent: MutableLiveData<Result<TasksResponse>> = MutableLiveData()

    /**
     * Operation type codes, compared with the operationType of each stored offline record.
     * CLOSE_TASK is also passed as the second argument of closeTaskStaff.
     */
    companion object {
        const val EDIT_ENTRY = 1
        const val EDIT_TASK = 2
        const val CLOSE_TASK = 3
        const val COMPLETE_TASK = 4
        const val DELETE_TASK = 5

    }

    //That method will post true to handle post operation offline
    val offlineOperationFinishedEvent: LiveData<Boolean>
        get() {

            // Gives callers a read-only view, so only this ViewModel can post to the event.
            return mutableOfflineOperationFinished
        }




    /**
     * [resetTaskDetailPreviousInstances] method use for cleaning the previous instances that was sharing
     * between [TaskDetails] and [Tasks]
     */
    fun resetTaskDetailPreviousInstances() {
        // A new object means values posted before the reset are not replayed to observers of the
        // new instance.
        updateTasksDetailEvent = MutableLiveData()
    }

     // checking the offline operation
    fun getOperationsCount(): Int {
        // A null list leaves the count unchanged and replays nothing. An empty list sets the count
        // to 0, so the method returns 0 without posting the finished event.
        var offlineModel = sharedTaskRepo.getOperationsList()
        countOperation = offlineModel?.size ?: countOperation

        if (countOperation > 0 && offlineModel != null) {

            for (i in offlineModel) {
                // A record whose type matches none of these branches is neither replayed nor
                // deleted, and it is not subtracted from countOperation.
                when (i.operationType) {
                    EDIT_ENTRY, COMPLETE_TASK -> {
                        // EDIT_ENTRY and COMPLETE_TASK build the same request. The boolean passed
                        // to completeTask is true only for EDIT_ENTRY.
                        var completeTaskRequest = CompleteTaskRequest().apply {
                            tasksId = i.tasksId
                            serviceId = i.serviceId
                            // The completion date is the moment of replay, not the moment the
                            // operation was stored.
                            taskCompleteDate =
                                TimeUtil.msToServerFormat(System.currentTimeMillis())
                            priority = i.priority
                            notes = i.details
                            hoursEffort = i.hoursEffort
                            partsUsed = i.partsUsed
                            cost = i.cost
                            taskType = i.taskType
                            for (image in i.photoList) {
                                // Because of the safe call, photos are added only when images is
                                // non-null.
                                images?.add(image)
                            }
                        }
                        viewModelScope.launch {
                            val result = completeTaskRepo.completeTask(
                                completeTaskRequest,
                                i.operationType == EDIT_ENTRY
                            )
                            // Both outcomes count as finished. For example, three stored
                            // operations set the count to 3, and the third result to arrive lowers
                            // it to 0 and posts true.
                            if (result is Result.Success || result is Result.Failure) {
                                countOperation -= 1
                                if (countOperation == 0) {
                                    // Setting value must happen on the main thread; viewModelScope
                                    // dispatches on the main dispatcher.
                                    mutableOfflineOperationFinished.value = true
                                }
                            }
                        }
                        // Runs right after launch, without waiting for the request's result.
                        sharedTaskRepo.deleteOfflineOperationFromDB(i.timeMs)
                    }

                    EDIT_TASK -> {
                        val addEditRequest = AddEditTaskRequest().apply {
                            title = i.title
                            description = i.description
                            privateNote = i.privateNote
                            taskType = i.taskType
                            priority = i.priorityInt
                            // The same stored id goes to the staff field or the group field,
                            // depending on isAssignedToStaff.
                            if (i.isAssignedToStaff) assignedTo = i.assignedToId
                            else assignedToGroup = i.assignedToId
                            finishBefore = i.finishBefore

                        }
                        viewModelScope.launch {
                            val result = addEditTaskRepo.editTask(
                                i.tasksId,
                                addEditRequest
                            )
                            if (result is Result.Success || result is Result.Failure) {
                                countOperation -= 1
                                if (countOperation == 0) {
                                    mutableOfflineOperationFinished.value = true
                                }
                            }
                        }
                        sharedTaskRepo.deleteOfflineOperationFromDB(i.timeMs)
                    }
                    DELETE_TASK ->{
                        viewModelScope.launch {
                            val result = taskDetailRepo.deleteTask(i.tasksId)
                            if (result is Result.Success || result is Result.Failure) {
                                countOperation -= 1
                                if (countOperation == 0) {
                                    mutableOfflineOperationFinished.value = true
                                }
                            }
                        }
                        sharedTaskRepo.deleteOfflineOperationFromDB(i.timeMs)
                    }
                    CLOSE_TASK ->{
                        viewModelScope.launch {
                            val result = taskDetailRepo.closeTaskStaff(i.tasksId, CLOSE_TASK)
                            if (result is Result.Success || result is Result.Failure) {
                                countOperation -= 1
                                if (countOperation == 0) {
                                    mutableOfflineOperationFinished.value = true
                                }
                            }
                        }
                        sharedTaskRepo.deleteOfflineOperationFromDB(i.timeMs)
                    }
                }
            }
        }
        // Returns the count as it stands when the loop ends, after any decrements already made by
        // finished coroutines.
        return countOperation
    }

}
