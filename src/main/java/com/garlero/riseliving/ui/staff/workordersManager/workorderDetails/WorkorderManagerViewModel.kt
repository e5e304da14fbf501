/*
 * Deletes a work order's material or labor entries through the injected repository and publishes
 * each outcome on its own LiveData stream. Each delete call launches a coroutine in
 * viewModelScope, which sets Result.Loading first, then the repository's result, and hands any
 * exception to setError along with the same stream. Screens observe the read-only properties,
 * while only this class writes the private mutable backing fields.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WorkorderManagerViewModel @Inject constructor(
    val context: Application,
    val repo: IWorkorderManagerRepository
) : AndroidViewModel(context) {

    /**
     * Backing stream for assignment groups, exposed read-only through the getter below.
     */
    private var assignmentGroupsMutableLiveData = MutableLiveData<Result<AssignmentGroupsResponse>>()
    val assignmentGroupsLiveData: LiveData<Result<AssignmentGroupsResponse>>
        get() = assignmentGroupsMutableLiveData
    private var deleteMaterialMutableLiveData = MutableLiveData<Result<DeleteMaterialResponse>>()
    val deleteMaterialEvent: LiveData<Result<DeleteMaterialResponse>>
        get() = deleteMaterialMutableLiveData
    private var deleteLaborMutableLiveData = MutableLiveData<Result<DeleteLaborResponse>>()
    val deleteLaborEvent: LiveData<Result<DeleteLaborResponse>>
        get() = deleteLaborMutableLiveData

    fun deleteMaterial(
        workOrderId: String?,
        workOrderMaterialId: String
    ) {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed here
        // without postValue.
        viewModelScope.launch {
            try {
                // Loading is published before the suspend call, so observers can show progress
                // until the response or error replaces it.
                deleteMaterialMutableLiveData.value = Result.Loading
                val response: Result<DeleteMaterialResponse>? = repo.deleteMaterial(
                    workOrderId,
                    workOrderMaterialId
                )
                // The repository may return null, and observers then receive null rather than a
                // Result.
                deleteMaterialMutableLiveData.value = response
            } catch (e: Exception) {
                // Any exception from the repository call lands in this stream via setError, so the
                // observer sees the failure instead of a crash.
                e.setError(deleteMaterialMutableLiveData)
            }
        }
    }

    fun deleteLabor(
        workOrderId: String?,
        workOrderLaborId: String?
    ) {
        // Both ids may be null and are passed to the repository unchanged.
        viewModelScope.launch {
            try {
                deleteLaborMutableLiveData.value = Result.Loading
                val response: Result<DeleteLaborResponse>? = repo.deleteLabor(
                    workOrderId,
                    workOrderLaborId
                )
                deleteLaborMutableLiveData.value = response
            } catch (e: Exception) {
                e.setError(deleteLaborMutableLiveData)
            }
        }
    }
}
