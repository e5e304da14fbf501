/*
 * Declares the data operations the work order detail screen needs: loading details, adding and
 * deleting attachments, approving, declining, starting, holding, completing and closing work
 * orders, plus rating and task list lookups. Each action that takes a work order id or item
 * returns Result wrapping a nullable WorkOrderDetailsResponse. All suspend functions must be
 * called from a coroutine. Two plain functions look up property settings and a feature by slug.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.common.AddRaitingResponse
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.models.resident.workorder.WorkOrderDeleteAttachmentRequest
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.models.staff.workorder.OnHoldResumeWorkOrderRequest
import io.realm.RealmList

/**
 * [IWorkOrderDetailRepository] provides work order details and the actions on a work order.
 */
interface IWorkOrderDetailRepository {

    /**
     * The id is nullable here and in most actions, and the interface leaves it to each
     * implementation to handle a null id.
     */
    suspend fun getWorkOrderDetails(workOrderId: String?): Result<WorkOrderDetailsResponse?>

    /**
     * Takes the images as a RealmList and returns the work order details rather than just the new
     * attachments.
     */
    suspend fun addWorkOrderAttachment(
        workOrderId: String?,
        images: RealmList<Image>
    ): Result<WorkOrderDetailsResponse?>

    suspend fun addRating(
        request: AddRaitingRequest
    ): Result<AddRaitingResponse?>

    suspend fun approveSubTenantWorkOrder(workOrderId: String?): Result<WorkOrderDetailsResponse?>

    /**
     * Unlike the id, the decline reason cannot be null.
     */
    suspend fun declineSubTenantWorkOrder(
        workOrderId: String?,
        reason: String
    ): Result<WorkOrderDetailsResponse?>

    suspend fun approveWorkOrder(workOrderId: String?): Result<WorkOrderDetailsResponse?>

    suspend fun declineWorkOrder(
        workOrderId: String?,
        reason: String
    ): Result<WorkOrderDetailsResponse?>

    /**
     * Here the images may be null, unlike in addWorkOrderAttachment, so a caller can approve an
     * estimate without passing any images.
     */
    suspend fun approveWorkOrderEstimate(
        workOrderId: String?,
        images: RealmList<Image>?,
        request: ApproveEstimateRequest
    ): Result<WorkOrderDetailsResponse?>

    suspend fun deleteWorkOrderAttachment(
        workOrderId: String?,
        request: WorkOrderDeleteAttachmentRequest?
    ): Result<WorkOrderDetailsResponse?>

    suspend fun completeWorkOrder(workOrderId: String?): Result<WorkOrderDetailsResponse?>

    suspend fun approveDeclineResidentApproverWorkOrder(
        request: ApprovalActionRequest
    ): Result<WorkOrderDetailsResponse?>

    /**
     * Looks up by user rather than by work order, and both the id and the response type are
     * non-null.
     */
    suspend fun getTaskList(userId: String): Result<TaskListResponse>

    suspend fun holdResumeWorkOrder(
        workOrderId: String?,
        request: OnHoldResumeWorkOrderRequest
    ): Result<WorkOrderDetailsResponse?>

    /**
     * Takes the whole work order item instead of an id; isRestart tells a first start apart from a
     * restart.
     */
    suspend fun startWorkOrder(
        workOrder: WorkOrderItemData?,
        isRestart: Boolean
    ): Result<WorkOrderDetailsResponse?>

    suspend fun closeWorkOrder(
        workOrder: WorkOrderItemData?,
        request: WorkorderEmergencyUpdateCloseRequest?,
    ): Result<WorkOrderDetailsResponse?>

    /**
     * Does not suspend and may return null.
     */
    fun getValidateSettingPropertyData(): PropertyData?
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
    suspend fun paymentReportUpdate(
        workOrder: WorkOrderItemData?,
        request: WorkorderEmergencyUpdateCloseRequest?,
    ): Result<WorkOrderDetailsResponse?>
}
