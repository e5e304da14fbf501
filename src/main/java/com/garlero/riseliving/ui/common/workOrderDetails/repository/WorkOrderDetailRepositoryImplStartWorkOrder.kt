/*
 * Starts or reopens a work order: with a connection it asks the server, otherwise it writes the
 * operation through writeWOOperationToDB and saves its data, wrapping either outcome in a Result.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("IMPLICIT_CAST_TO_ANY")
suspend fun WorkOrderDetailRepositoryImpl.startWorkOrderResult(
    workOrderItemData: WorkOrderItemData?,
    isReopenCall: Boolean
): Result<WorkOrderDetailsResponse> {

    return try {

        // checkConnection chooses the path, and isReopenCall is read only in the offline branch.
        val response = if (BaseUtil.checkConnection(context)) {
            // A null workOrderItemData passes a null id to startWorkOrder.
            processNetworkCall(context, serverAPI.startWorkOrder(workOrderItemData?.id)) as WorkOrderDetailsResponse
        } else {
            // Offline: record the operation locally instead of calling the server
            withContext(Dispatchers.Main) {
                val response = writeWOOperationToDB(
                    workOrderItemData,
                    null,
                    if (isReopenCall) 3 else 1
                )
                saveDataToDB(response.data)
                response
            }
        }

        Result.Success(response)
    } catch (e: Exception) {
        val message = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
        Result.Failure(Exception(message))
    }
}
