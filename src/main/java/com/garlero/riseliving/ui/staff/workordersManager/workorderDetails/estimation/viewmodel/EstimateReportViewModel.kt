/*
 * Runs two estimate-report operations through the injected repository and gives each outcome its
 * own read-only LiveData: one for adding or editing a report, one for editing its attachments.
 * Each call launches a coroutine in viewModelScope. That coroutine posts Loading, then the
 * repository's Result, or a Failure wrapping any thrown exception.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.models.staff.workorder.estimation.EditEstimateReportAttachment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.IEstimateReportRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import io.realm.RealmList

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class EstimateReportViewModel @Inject constructor(
    private val repo: IEstimateReportRepository
) : ViewModel() {

    /**
     * Only this class writes this stream; observers read it through addEditEstimateReportEvent.
     */
    private var mutableAddEditEstimateReportEvent = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val addEditEstimateReportEvent: LiveData<Result<WorkOrderDetailsResponse>>
        get() = mutableAddEditEstimateReportEvent

    /**
     * This stream is kept separate so attachment results never reach observers of report add/edit
     * results.
     */
    private var mutableEditEstimateAttachmentEvent = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val editEstimateAttachmentEvent: LiveData<Result<WorkOrderDetailsResponse>>
        get() = mutableEditEstimateAttachmentEvent

    /**
     * workOrderId and isEdit are passed to the repository unchanged, and the choice between adding
     * and editing is left to it.
     */
    fun addEditEstimateReport(workOrderId: String?, addEstimateReportRequest: AddEstimateReportRequest,
                              isEdit: Boolean?) {
        viewModelScope.launch {
            try {
                // Loading is set before the suspend call so observers can show progress.
                // viewModelScope runs on the main thread, so value can be set directly here.
                mutableAddEditEstimateReportEvent.value = Result.Loading
                mutableAddEditEstimateReportEvent.value = repo.addEditEstimateReport(workOrderId, addEstimateReportRequest, isEdit)
            } catch (e: Exception) {
                // Any exception becomes a Failure on the same stream, so observers get a final
                // state instead of staying at Loading.
                mutableAddEditEstimateReportEvent.value = Result.Failure(e)
            }
        }
    }

    /**
     * selectedAttachment defaults to null and is passed on as given; the flow matches
     * addEditEstimateReport.
     */
    fun editEstimateAttachment(workOrderId: String?,
                                     selectedAttachment: RealmList<Image> ?=null,
                                     editEstimateReportAttachment: EditEstimateReportAttachment) {
        viewModelScope.launch {
            try {
                mutableEditEstimateAttachmentEvent.value = Result.Loading
                mutableEditEstimateAttachmentEvent.value = repo.editEstimateAttachment(workOrderId, selectedAttachment, editEstimateReportAttachment)
            } catch (e: Exception) {
                mutableEditEstimateAttachmentEvent.value = Result.Failure(e)
            }
        }
    }
}
