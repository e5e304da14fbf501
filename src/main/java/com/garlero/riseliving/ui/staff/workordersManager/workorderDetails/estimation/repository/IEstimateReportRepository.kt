/*
 * Defines the contract for sending a work order's estimate report. One call adds or edits the
 * report data, and the other uploads its attachments. Both are suspend functions and return
 * Result, holding the updated WorkOrderDetailsResponse on success.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository

import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.models.staff.workorder.estimation.EditEstimateReportAttachment
import io.realm.RealmList

interface IEstimateReportRepository {
    /**
     * In the implementation, only an isEdit of exactly false adds the report; true or null edits
     * it.
     */
    suspend fun addEditEstimateReport(
        workorderId: String?,
        estimationReportRequest: AddEstimateReportRequest,
        isEdit: Boolean?
    ): Result<WorkOrderDetailsResponse>
    suspend fun editEstimateAttachment(
        workorderId: String?,
        imagesList: RealmList<Image>?,
        requestEstimationReportAttachment: EditEstimateReportAttachment
    ): Result<WorkOrderDetailsResponse>
}
