/*
 * Gives the UI two request flows as LiveData. Each call launches a coroutine in viewModelScope,
 * posts Result.Loading, and then posts either the repository's result or a Result.Failure if
 * anything in the block throws. The labor rate lookup combines the caller's labor id with the user
 * type id and setting property id that it reads from the repository. Task completion hands the
 * request and edit flag straight to the repository.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CompleteTaskViewModel @Inject constructor(private val repo: ICompleteTaskRepository) : ViewModel() {


    /**
     * Observers read this; writes go through mutableCompleteTask, which returns the same object.
     */
    val completeTaskEvent: LiveData<Result<TasksResponse>>
        get() = mutableCompleteTask

    val laborRateEvent: LiveData<Result<LaborRateResponse>>
        get() = mutableLaborRate

    /**
     * Backing store for laborRateEvent; only this class writes to it.
     */
    private var mutableLaborRate = MutableLiveData<Result<LaborRateResponse>>()
    var mutableCompleteTask = MutableLiveData<Result<TasksResponse>>()


    fun getLaborRateStaff(laborId: String?) {
        viewModelScope.launch {

            try {
                mutableLaborRate.value = Result.Loading
                // The user type id and property id become null when the repository returns no user
                // or property data, and are passed on as null.
                mutableLaborRate.value = repo.getLaborRateStaff(laborId,repo.getUserData()?.userTypeId,
                    repo.getValidateSettingPropertyData()?.id)
            } catch (ex: Exception) {
                // The exception may come from the rate call or from either lookup, and the Failure
                // it posts replaces Loading.
                setErrorResult(ex, mutableLaborRate)
            }
        }
    }

    fun completeTask(completeTaskRequest: CompleteTaskRequest, isEdit: Boolean) {
        viewModelScope.launch {

            try {
                mutableCompleteTask.value = Result.Loading
                mutableCompleteTask.value = repo.completeTask(completeTaskRequest, isEdit)
            } catch (ex: Exception) {
                // Observers see Loading followed by exactly one outcome for each call.
                setErrorResult(ex, mutableCompleteTask)
            }
        }
    }

    /**
     * Returns the same property whose id the labor rate lookup sends.
     */
    fun getValidateSettingPropertyData(): PropertyData? {
        return repo.getValidateSettingPropertyData()
    }

}

/**
 * A request that threw: its LiveData gets the failure in place of a result.
 */
private fun <T> setErrorResult(exception: Exception, liveData: MutableLiveData<Result<T>>) {
    liveData.value = Result.Failure(exception)
}
