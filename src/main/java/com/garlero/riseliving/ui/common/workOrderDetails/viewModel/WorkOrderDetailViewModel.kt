/*
 * Runs every work order action on the repository inside viewModelScope and publishes the results
 * for the details screen. Most actions go through launchInto, which posts Loading and then the
 * repository's result to one LiveData. The order-changing actions share a single LiveData, while
 * the details, attachment upload, rating, estimate approval and task pages each have their own. An
 * attachment upload that succeeds is also copied onto the details LiveData. The resident
 * approver's decision is emitted on a SharedFlow, with no Loading step. Work still running stops
 * when the view model is cleared.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.common.AddRaitingResponse
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.models.resident.workorder.WorkOrderDeleteAttachmentRequest
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.models.staff.workorder.OnHoldResumeWorkOrderRequest
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The details of one work order and the actions on it. Each action publishes Loading, then the
 * repository's result: the details load on workOrderDetailsEvent, the actions that change the
 * order on workOrderDetailsUpdatedEvent (whose observers fetch the details again).
 */
@HiltViewModel
class WorkOrderDetailViewModel @Inject constructor(
    context: Application,
    private val repo: IWorkOrderDetailRepository
) : AndroidViewModel(context) {

    /**
     * Each private mutable holder is exposed read-only through the getter beneath it, so only this
     * class posts results.
     */
    private val mutableWorkOrderDetails = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val workOrderDetailsEvent: LiveData<Result<WorkOrderDetailsResponse>>
        get() = mutableWorkOrderDetails

    /**
     * One holder serves all the order-changing actions, so an observer cannot tell from the value
     * which action produced it.
     */
    private val mutableWorkOrderDetailsUpdated = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val workOrderDetailsUpdatedEvent: LiveData<Result<WorkOrderDetailsResponse>>
        get() = mutableWorkOrderDetailsUpdated

    private val mutableUpdateAttachment = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val workOrderUpdateAttachmentEvent: LiveData<Result<WorkOrderDetailsResponse>>
        get() = mutableUpdateAttachment

    private val mutableAddRating = MutableLiveData<Result<AddRaitingResponse>>()
    val addRatingEvent: LiveData<Result<AddRaitingResponse>>
        get() = mutableAddRating

    private val mutableApproveEstimate = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val approveEstimateEvent: LiveData<Result<WorkOrderDetailsResponse>>
        get() = mutableApproveEstimate

    /**
     * Each page replaces the previous value; nothing here merges pages.
     */
    private val mutableTaskList = MutableLiveData<Result<TaskListResponse>>()
    val taskListEvent: LiveData<Result<TaskListResponse>>
        get() = mutableTaskList

    /**
     * A one-off stream: the decision of a resident approver is handled once, when it arrives.
     */
    private val mutableWorkOrderApproval = MutableSharedFlow<Result<WorkOrderDetailsResponse>>(extraBufferCapacity = 1)
    /**
     * With extraBufferCapacity 1, emit need not suspend while one value waits for a slow
     * collector. With no collector at all, the value is dropped, since nothing is replayed.
     */
    val workOrderApprovalEvent: SharedFlow<Result<WorkOrderDetailsResponse>>
        get() = mutableWorkOrderApproval

    /**
     * The property settings from the local database, or null when none are stored.
     */
    val validateSettingPropertyData: PropertyData?
        get() = repo.getValidateSettingPropertyData()

    fun getWorkOrderDetails(workOrderId: String?) {
        // Writes the same holder that a successful attachment upload also fills.
        launchInto(mutableWorkOrderDetails) { repo.getWorkOrderDetails(workOrderId) }
    }

    /**
     * The answer carries the order with its new attachments, so it also refreshes the details.
     */
    fun addWorkOrderAttachment(workOrderId: String?, images: RealmList<Image>) {
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value here is allowed.
        viewModelScope.launch {
            mutableUpdateAttachment.value = Result.Loading
            val result = nonNull(repo.addWorkOrderAttachment(workOrderId, images))
            mutableUpdateAttachment.value = result
            // Only a success reaches the details; Loading and failures stay on the attachment
            // event, so the shown details are not cleared.
            if (result is Result.Success) {
                mutableWorkOrderDetails.value = result
            }
        }
    }

    fun deleteWorkOrderAttachment(workOrderId: String?, request: WorkOrderDeleteAttachmentRequest) {
        // Unlike an upload, a deletion reports on the shared updated event, not on the details.
        launchInto(mutableWorkOrderDetailsUpdated) { repo.deleteWorkOrderAttachment(workOrderId, request) }
    }

    fun addRating(serviceId: String?, rating: Int) {
        val request = AddRaitingRequest()
        request.serviceId = serviceId
        request.rating = rating
        // The rating goes to the repository as given, with no range check here.
        launchInto(mutableAddRating) { repo.addRating(request) }
    }

    fun approveEstimate(workOrderId: String?, images: RealmList<Image>?, request: ApproveEstimateRequest) {
        launchInto(mutableApproveEstimate) { repo.approveWorkOrderEstimate(workOrderId, images, request) }
    }

    fun approveSubTenantWorkOrder(workOrderId: String?) {
        launchInto(mutableWorkOrderDetailsUpdated) { repo.approveSubTenantWorkOrder(workOrderId) }
    }

    fun declineSubTenantWorkOrder(workOrderId: String?, reason: String?) {
        // A null reason is sent as an empty string.
        launchInto(mutableWorkOrderDetailsUpdated) { repo.declineSubTenantWorkOrder(workOrderId, reason ?: "") }
    }

    fun approveWorkOrder(workOrderId: String?) {
        launchInto(mutableWorkOrderDetailsUpdated) { repo.approveWorkOrder(workOrderId) }
    }

    fun declineWorkOrder(workOrderId: String?, reason: String?) {
        launchInto(mutableWorkOrderDetailsUpdated) { repo.declineWorkOrder(workOrderId, reason ?: "") }
    }

    fun completeWorkOrder(workOrderId: String?) {
        launchInto(mutableWorkOrderDetailsUpdated) { repo.completeWorkOrder(workOrderId) }
    }

    fun holdResumeWorkOrder(workOrderId: String?, isHold: Boolean) {
        val request = OnHoldResumeWorkOrderRequest()
        // true puts the order on hold; false resumes it.
        request.isWorkOrderOnHold = isHold
        launchInto(mutableWorkOrderDetailsUpdated) { repo.holdResumeWorkOrder(workOrderId, request) }
    }

    fun startWorkOrder(workOrder: WorkOrderItemData?, isRestart: Boolean) {
        launchInto(mutableWorkOrderDetailsUpdated) { repo.startWorkOrder(workOrder, isRestart) }
    }

    fun approveDelcineResidentApproverWorkOrder(request: ApprovalActionRequest) {
        viewModelScope.launch {
            // Only the final result is emitted; unlike launchInto, no Loading goes out first.
            mutableWorkOrderApproval.emit(nonNull(repo.approveDeclineResidentApproverWorkOrder(request)))
        }
    }

    /**
     * The tasks of one work order, page by page. The list mode only tells the caller's lists
     * apart; the request is the same for each.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getTaskList(serviceId: String?, propertyId: String?, pageNumber: Int, taskListMode: Int) {
        // The URL is built from the tasks endpoint, with the service, the property and the page as
        // query parameters.
        val requestHelper = RequestHelper(RequestHelper.API_TASKS)
        requestHelper.setParam(RequestHelper.QUERY_SERVICE_ID, serviceId)
        requestHelper.setParam(RequestHelper.QUERY_PROPERTY_ID, propertyId)
        requestHelper.setParam(RequestHelper.QUERY_PAGE, pageNumber)
        viewModelScope.launch {
            mutableTaskList.value = Result.Loading
            // The result is stored as the repository returns it, without the nonNull cast.
            mutableTaskList.value = repo.getTaskList(requestHelper.url)
        }
    }

    /**
     * Posts twice in one coroutine: an active observer sees Loading, then the result, while one
     * that attaches later gets only the latest value.
     */
    private fun <T : Any> launchInto(liveData: MutableLiveData<Result<T>>, call: suspend () -> Result<T?>) {
        viewModelScope.launch {
            liveData.value = Result.Loading
            liveData.value = nonNull(call())
        }
    }

    /**
     * A Success always holds data, so a result of a nullable type is one of the non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> nonNull(result: Result<T?>): Result<T> = result as Result<T>
}
