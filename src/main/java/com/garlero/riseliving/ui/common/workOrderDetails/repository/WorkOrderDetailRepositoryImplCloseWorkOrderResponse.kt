/*
 * Writes a close operation for a work order through writeWOOperationToDB, passing 2, then stores
 * the returned data with saveDataToDB and returns the response. There is no try/catch, so any
 * failure propagates to the caller.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

suspend fun WorkOrderDetailRepositoryImpl.closeWorkOrderResponse(
    workOrderItemData: WorkOrderItemData,
    updateCloseRequest: WorkorderEmergencyUpdateCloseRequest
): WorkOrderDetailsResponse {
    val response = writeWOOperationToDB(workOrderItemData,updateCloseRequest, 2)
    saveDataToDB(response.data)
    return response
}
