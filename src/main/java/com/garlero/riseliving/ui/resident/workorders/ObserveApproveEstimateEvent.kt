/*
 * Reacts to the approve-estimate results from the detail ViewModel by driving the fragment's
 * progress indicator, toasts, alerts and data refresh. Call observe only after the fragment's view
 * exists, because it binds to viewLifecycleOwner and stops with that view.
 */
package com.garlero.riseliving.ui.resident.workorders

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import org.jetbrains.anko.support.v4.toast

class ObserveApproveEstimateEvent(private val fragment: WorkOrderResidentDetailFragment) {

    fun observe() {
        fragment.workOrderDetailViewModel.approveEstimateEvent.observe(fragment.viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    // On failure, the progress indicator is hidden, and a toast appears only when
                    // the exception carries a message.
                    fragment.hideProgress()
                    (it.exception.message ?: null)?.let { message -> fragment.toast(message) }
                }
                is Result.Loading -> fragment.showProgress(fragment.getString(R.string.workorder_processing_estimate))
                is Result.Success<*> -> {
                    // A non-null msg means the response already carries the details: they are
                    // shown directly, and an alert appears only when msg is non-empty.
                    if ((it.data as WorkOrderDetailsResponse).msg != null) {
                        fragment.hideProgress()
                        if ((it.data as WorkOrderDetailsResponse).msg!!.isNotEmpty())
                        {
                            fragment.showDialogAlert((it.data as WorkOrderDetailsResponse).msg!!)
                        }
                        fragment.setDetailsData(it.data as WorkOrderDetailsResponse)
                    } else {
                        // A null msg triggers a fresh details fetch for the same service id
                        // instead, and progress is not hidden on this path.
                        fragment.workOrderDetailViewModel.getWorkOrderDetails(fragment.serviceId)
                    }
                }
            }
        }
    }
}
