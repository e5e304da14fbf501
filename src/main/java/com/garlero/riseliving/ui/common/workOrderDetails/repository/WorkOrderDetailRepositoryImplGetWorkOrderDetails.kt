/*
 * Persists the data part of a work order detail response through saveDataToDB.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse

fun WorkOrderDetailRepositoryImpl.saveResponseToDB(response: WorkOrderDetailsResponse) {
    saveDataToDB(response.data)
}
