/*
 * Builds a filtered task-list query and publishes the paged server result through LiveData.
 * getTaskList adds status and property filters unless it is called from the drawer, and it adds
 * the current user as assignee when no assignment filter is present. It then observes the
 * repository call and merges each page into the caller's accumulated list before posting the
 * result. getTaskListFromLocal returns the repository's cached list LiveData.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskListViewModel @Inject constructor(context: Application, private val repo: ITaskListRepository) : AndroidViewModel(context) {
    /**
     * Only this class writes this backing LiveData; screens read it through taskListEvent.
     */
    private var mutableTaskList = MutableLiveData<Result<TaskListResponse>>()
    val taskListEvent: LiveData<Result<TaskListResponse>>
        get() = mutableTaskList

    fun getTaskList(requestHelper: RequestHelper, isFromDrawer: Boolean, taskListMode: Int, isAssignTypeOnly: Boolean, currentPageNo: Int, taskList: ArrayList<ResultTasks>) {
        // Drawer navigation keeps the caller's filters. Otherwise the same status key is added
        // three times, once per value, and one property key is added for each associated property
        // with a non-null id.
        if (!isFromDrawer) {
            requestHelper?.setParam("filters%5Btask_status%5D%5B%5D", "1")
            requestHelper?.setParam("filters%5Btask_status%5D%5B%5D", "2")
            requestHelper?.setParam("filters%5Btask_status%5D%5B%5D", "3")

            repo.getUserData().let {
                it?.associatedProperties?.forEach { properties ->
                    properties.propertyId?.let { propId ->
                        requestHelper?.setParam("filters%5Bproperty_id%5D%5B%5D", propId)
                    }
                }
            }
        }

        val userId = repo.getUserID()

        // Check if 'assigned_to' filter is already present
        if (!requestHelper.url.contains("filters%5Bassigned_to%5D%5B%5D") && !requestHelper.url.contains("filters%5Bassigned_to_group%5D%5B%5D")) {
            // The user becomes the assignee when the "wom" feature is missing from the local DB or
            // only assign-type results are wanted, and only when a user id exists.
            if (((repo.getFeatureBySlugFromDB("wom") == null) || isAssignTypeOnly) && userId != null) {
                requestHelper.setParam("filters%5Bassigned_to%5D%5B%5D", userId)
            }
        }

        try {
            // Each emission of the repository's LiveData becomes a new Result posted to
            // taskListEvent, and Loading and Failure pass through with no change.
            repo.getTaskListFromServer(requestHelper.url, currentPageNo)?.observeForever { result ->
                val response = when (result) {
                    is Result.Success -> {
                        val data = result.data
                        if (data.taskListResponseData?.results != null) {
                            // Page 1 starts a fresh list, and later pages append to what the
                            // caller already holds.
                            if (currentPageNo == 1) {
                                taskList.clear()
                            }
                            data.taskListResponseData?.results?.forEach {
                                // Tasks are deduplicated by id: if the list holds ids 4 and 5 and
                                // the page brings 5 and 6, the list ends as 4, 5, 6.
                                if (taskList.none { existingTask -> existingTask.id == it.id }) {
                                    taskList.add(it)
                                }
                            }
                            // The response's results are replaced with the whole accumulated list,
                            // so observers get every loaded task and not just this page.
                            data.taskListResponseData?.results?.clear()
                            data.taskListResponseData?.results?.addAll(taskList)
                            // Only the first page is written to the local DB.
                            if (currentPageNo == 1) {
                                repo.saveTaskListIntoLocalDb(taskList)
                            }
                        }
                        Result.Success(data)
                    }
                    is Result.Loading -> Result.Loading
                    is Result.Failure -> Result.Failure(result.exception)
                }
                mutableTaskList.value = response
            }
        } catch (e: Exception) {
            // This catches exceptions thrown while starting the request, while failures reported
            // through the LiveData take the Failure branch above.
            mutableTaskList.value = Result.Failure(e)
        }
    }

    fun getTaskListFromLocal(isDesc: Boolean, currentPageNo: Int) : MutableLiveData<ArrayList<ResultTasks>> {
        return repo.getTaskListFromLocalCache(isDesc, currentPageNo)
    }
}
