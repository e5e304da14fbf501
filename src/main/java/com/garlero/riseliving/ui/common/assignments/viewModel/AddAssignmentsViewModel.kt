/*
 * Sends add and edit requests for assignments through AssignmentsRepository and publishes each
 * outcome as a Result on its own LiveData. Each call launches a coroutine in viewModelScope, so
 * the work is tied to this ViewModel's lifetime. It posts Loading first and then the repository's
 * result. Screens observe the read-only LiveData properties, and only this class writes the
 * mutable backing fields.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.EditAssignmentsRequest
import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AddAssignmentsViewModel @Inject constructor(private val assignmentsRepository: AssignmentsRepository) :
    ViewModel() {

    private val mutableAddAssignmentLiveData =
        MutableLiveData<Result<AddAssignmentResponse>>()

    val addAssignmentLiveData: LiveData<Result<AddAssignmentResponse>>
        get() =  mutableAddAssignmentLiveData

    private val mutableEditAssignmentLiveData =
        MutableLiveData<Result<AddAssignmentResponse>>()

    val editAssignmentLiveData: LiveData<Result<AddAssignmentResponse>>
        get() =  mutableEditAssignmentLiveData

    fun addAssignment(addAssignmentsRequest: AddAssignmentsRequest) {

        viewModelScope.launch {
            try {
                // Loading is set before the repository call so an observer can show progress until
                // the result or failure replaces it. Calling again while a request is running
                // starts a second coroutine that writes to the same LiveData.
                mutableAddAssignmentLiveData.value = Result.Loading
                mutableAddAssignmentLiveData.value = assignmentsRepository.addAssignment(addAssignmentsRequest)
            } catch (exception: Exception) {
                // A thrown exception becomes Result.Failure, so observers always get a final state.
                mutableAddAssignmentLiveData.value = Result.Failure(exception)
            }
        }
    }

    fun editAssignment(editAssignmentsRequest: EditAssignmentsRequest) {

        viewModelScope.launch {
            try {
                // Follows the same steps as addAssignment but uses its own LiveData, so add and
                // edit results never overwrite each other.
                mutableEditAssignmentLiveData.value = Result.Loading
                mutableEditAssignmentLiveData.value = assignmentsRepository.editAssignment(editAssignmentsRequest)
            } catch (exception: Exception) {
                mutableEditAssignmentLiveData.value = Result.Failure(exception)
            }
        }
    }

}
