/*
 * Sends a decline reason for one work order to the resident API and returns the cast response as a
 * Result.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import java.util.HashMap

suspend fun WorkOrderDetailRepositoryImpl.declineSubTenantWorkOrder(woDeclineReason: String, workOrderId: String): Result<WorkOrderDetailsResponse> {
    return try {
        val request = HashMap<String, String>()
        // The reason is sent as given under this one key; an empty string is not rejected here.
        request["wo_decline_reason"] = woDeclineReason

        val data = processNetworkCall(
            context,
            serverResidentAPI.declineSubTenantWorkOrder(workOrderId, request)
        ) as WorkOrderDetailsResponse
        Result.Success(data)
    } catch (e: Exception) {
        // Only the message is kept, or the localized generic text when the message is null, so the
        // original exception type is lost.
        Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
    }
}
