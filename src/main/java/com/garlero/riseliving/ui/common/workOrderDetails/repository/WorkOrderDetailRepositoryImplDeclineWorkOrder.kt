/*
 * Sends a decline with its reason to the server for one work order and returns the outcome as a
 * Result, turning any caught exception into Result.Failure.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.ui.util.processNetworkCall

@Suppress("IMPLICIT_CAST_TO_ANY")
suspend fun WorkOrderDetailRepositoryImpl.declineWorkOrderResult(
    woDeclineReason: String,
    workorderID: String
): Result<WorkOrderDetailsResponse> {
    return try {
        val bodyParams: HashMap<String, String?> = HashMap<String, String?>()
        bodyParams["wo_decline_reason"] = woDeclineReason

        // If processNetworkCall throws or returns another type, the cast fails and the catch below
        // reports it as a Failure.
        val data = processNetworkCall(context, serverAPI.declineWorkOrder(workorderID, bodyParams)) as WorkOrderDetailsResponse
        Result.Success(data)
    } catch (e: Exception) {
        // Exceptions without a message fall back to the generic localized error string.
        val message = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
        Result.Failure(Exception(message))
    }
}
