/*
 * Records a payment report update through writeWOOperationToDB, passing 2 with the close request,
 * then saves the resulting data and returns that same response.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

fun WorkOrderDetailRepositoryImpl.paymentReportUpdateResponse(
    workOrderItemData: WorkOrderItemData?,
    updateCloseRequest: WorkorderEmergencyUpdateCloseRequest
): WorkOrderDetailsResponse {
    val response = writeWOOperationToDB(
        workOrderItemData,
        updateCloseRequest,
        2
    )
    // The data is stored before returning, so callers get the response only after it is saved.
    saveDataToDB(response.data)
    return response
}
