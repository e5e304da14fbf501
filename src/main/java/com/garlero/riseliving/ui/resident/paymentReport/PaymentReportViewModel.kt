/*
 * Sends close and payment-report updates for a work order through the repository and publishes the
 * outcome on one shared LiveData. Each call first defaults missing amounts, then launches in
 * viewModelScope, emitting Loading followed by either the repository's Result or a Failure
 * wrapping any thrown exception. Because both calls write to the same holder, an observer of
 * workOrderDetailsEvent cannot tell which call a result came from, and overlapping calls can
 * interleave their emissions.
 */
package com.garlero.riseliving.ui.resident.paymentReport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * File representing PaymentReportViewModel for ui logic.
 *
 * @param repo reference to the repository layer.
 */
@HiltViewModel
class PaymentReportViewModel @Inject constructor(private val repo: IWorkOrderDetailRepository) :
    ViewModel() {

    private var mutableWorkOrderDetails = MutableLiveData<Result<WorkOrderDetailsResponse?>>()
    val workOrderDetailsEvent: LiveData<Result<WorkOrderDetailsResponse?>>
        get() = mutableWorkOrderDetails

    fun closeWorkOrder(
        data: WorkOrderItemData?,
        updateWorkOrder: WorkorderEmergencyUpdateCloseRequest? = null,
    ) {
        // When a request is given but amountDue is null, both amounts become "0", replacing any
        // amountPaid already set; a null request skips this and reaches the repository as null.
        if (updateWorkOrder?.amountDue == null) {
            updateWorkOrder?.amountDue = "0"
            updateWorkOrder?.amountPaid = "0"
        }
        viewModelScope.launch {
            try {
                // Assigning value directly relies on viewModelScope running on the main thread.
                mutableWorkOrderDetails.value = Result.Loading
                val response = repo.closeWorkOrder(data, updateWorkOrder)
                mutableWorkOrderDetails.value = response
            } catch (e: Exception) {
                mutableWorkOrderDetails.value = Result.Failure(e)
            }
        }
    }

    fun paymentReportUpdate(
        data: WorkOrderItemData?,
        updateWorkOrder: WorkorderEmergencyUpdateCloseRequest? = null,
    ) {
        // Same amount defaulting as closeWorkOrder.
        if (updateWorkOrder?.amountDue == null) {
            updateWorkOrder?.amountDue = "0"
            updateWorkOrder?.amountPaid = "0"
        }
        viewModelScope.launch {
            try {
                mutableWorkOrderDetails.value = Result.Loading
                val response = repo.paymentReportUpdate(data, updateWorkOrder)
                mutableWorkOrderDetails.value = response
            } catch (e: Exception) {
                mutableWorkOrderDetails.value = Result.Failure(e)
            }
        }
    }
}
