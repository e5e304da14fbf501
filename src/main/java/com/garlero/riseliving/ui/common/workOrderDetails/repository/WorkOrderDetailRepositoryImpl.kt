/*
 * Runs work order detail actions for the UI. Each suspend method moves to the IO dispatcher. Most
 * of them make one server call through processNetworkCall and wrap the outcome in Result.Success,
 * or in Result.Failure with the exception message or a generic localized text. Fetched details are
 * saved to Realm through dbHelper, and Realm writes are switched back to the main dispatcher.
 * Closing and payment report updates check connectivity first. Offline, they queue a
 * WorkorderOfflineOperation, change the work order locally and return a response built on the
 * device. writeWOOperationToDB and updateWorkOrderDetailResponse share the operation type codes,
 * and both change the work order object passed in.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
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
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation
import com.garlero.riseliving.ui.common.workOrderDetails.repository.declineSubTenantWorkOrder as declineSubTenantWorkOrderRequest
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Calls go to serverAPI or serverResidentAPI depending on the action. context supplies the
 * resource strings and the connectivity check. dbHelper holds the Realm instance used for local
 * reads and writes. dataManager supplies the first and last names stamped on offline changes.
 */
class WorkOrderDetailRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : IWorkOrderDetailRepository {

    /**
     * Fetches the detail, then saves its data item to Realm before returning. The save runs inside
     * the same try, so a failure while saving also becomes Result.Failure.
     */
    override suspend fun getWorkOrderDetails(workOrderId: String?): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val result = processNetworkCall(context, serverAPI.getWorkOrderDetails(workOrderId))
                // The Realm write runs on the main dispatcher, the same one the offline paths use
                // for dbHelper.mRealm. A Realm instance may only be used on the thread that opened
                // it.
                withContext(Dispatchers.Main) {
                    saveDataToDB(result.data)
                }
                // The whole response is wrapped, not only result.data, so the caller also gets the
                // server's msg.
                Result.Success(result)
            } catch (exception: Exception) {
                // When the exception has no message, the generic text from resources is used
                // instead, so the Failure always carries a message.
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun addRating(addRatingRequest: AddRaitingRequest): Result<AddRaitingResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(context, serverResidentAPI.addRatingToService(addRatingRequest))
                Result.Success(response)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message
                            ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun getTaskList(url: String): Result<TaskListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The url is passed to getTasks as given, so the caller builds the full query.
                val response = processNetworkCall(context, serverAPI.getTasks(url))
                Result.Success(response)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun approveWorkOrderEstimate(
        action: String?,
        imagesList: RealmList<Image>?,
        request: ApproveEstimateRequest
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            // The arguments are in a different order from this override's parameters, so Kotlin
            // resolves the call to another function rather than recursing. A null action is passed
            // as an empty string.
            approveWorkOrderEstimate(imagesList, request, action ?: "")
        }
    }

    override suspend fun deleteWorkOrderAttachment(
        workOrderId: String?, workOrderDeleteAttachmentRequest: WorkOrderDeleteAttachmentRequest?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Both the id and the request may be null, and they are handed to the API
                // unchanged.
                val response = processNetworkCall(
                    context,
                    serverResidentAPI.deleteWorkOrderAttachment(workOrderId, workOrderDeleteAttachmentRequest)
                )
                Result.Success(response)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun addWorkOrderAttachment(
        itemId: String?, imagesList: RealmList<Image>
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            // As with the estimate approval, the reversed argument order resolves the call to a
            // different function. A null itemId becomes an empty string.
            addWorkOrderAttachment(imagesList, itemId ?: "")
        }
    }

    override suspend fun approveSubTenantWorkOrder(workOrderId: String?): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(context, serverResidentAPI.approveSubTenantWorkOrder(workOrderId))
                Result.Success(response)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message
                            ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun declineSubTenantWorkOrder(
        itemId: String?, declineSubTenantReason: String
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            // The call goes through the import alias because the plain name would resolve to this
            // member itself. A null itemId becomes an empty string.
            declineSubTenantWorkOrderRequest(declineSubTenantReason, itemId ?: "")
        }
    }

    override suspend fun approveDeclineResidentApproverWorkOrder(approvalActionRequest: ApprovalActionRequest): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(context, serverResidentAPI.approveDeclineResidentApproverWorkOrder(approvalActionRequest))
                Result.Success(response)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun completeWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(context, serverAPI.completeWorkOrder(workorderID))
                Result.Success(response)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun approveWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(context, serverAPI.approveWorkOrder(workorderID))
                Result.Success(response)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun closeWorkOrder(
        workOrderItemData: WorkOrderItemData?, updateCloseRequest: WorkorderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Connectivity is checked once, at the start. If the connection drops during the
                // call, the exception becomes a Failure, and the close is not queued offline
                // instead.
                val result: WorkOrderDetailsResponse = if (BaseUtil.checkConnection(context)) {
                    processNetworkCall(
                        context,
                        serverAPI.closeWorkOrder(workOrderItemData?.id, updateCloseRequest ?: getDefaultCloseRequest())
                    )
                } else {
                    // Offline, the close is queued as operation type 2 and the work order is
                    // marked closed locally. This runs on the main dispatcher because it writes
                    // through dbHelper.mRealm.
                    withContext(Dispatchers.Main) {
                        writeWOOperationToDB(workOrderItemData, updateCloseRequest, 2)
                    }
                }

                // In the offline case this response holds the locally changed work order and the
                // closed message, not server data.
                Result.Success(result)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun paymentReportUpdate(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkorderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val result: WorkOrderDetailsResponse = if (BaseUtil.checkConnection(context)) {
                    processNetworkCall(
                        context,
                        serverAPI.paymentReportUpdate(workOrderItemData?.id, updateCloseRequest ?: getDefaultCloseRequest())
                    )
                } else {
                    // Offline, a payment report update is queued as operation type 2, the same
                    // code closeWorkOrder uses. Locally it therefore also stamps closedBy, copies
                    // the amounts and sets status 3.
                    withContext(Dispatchers.Main) {
                        writeWOOperationToDB(workOrderItemData, updateCloseRequest, 2)
                    }
                }
                Result.Success(result)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun startWorkOrder(
        workOrderDetails: WorkOrderItemData?, isCalledOnConfirm: Boolean
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            // isCalledOnConfirm is passed through unchanged. The result comes entirely from
            // startWorkOrderResult.
            startWorkOrderResult(workOrderDetails, isCalledOnConfirm)
        }
    }

    override suspend fun declineWorkOrder(itemId: String?, reason: String): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            // The reason comes first in this call. A null itemId becomes an empty string.
            declineWorkOrderResult(reason, itemId ?: "")
        }
    }

    override suspend fun holdResumeWorkOrder(
        workorderID: String?, onHoldResumeWorkOrderRequest: OnHoldResumeWorkOrderRequest
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context,
                    serverAPI.holdResumeWorkOrder(workorderID, onHoldResumeWorkOrderRequest)
                )
                Result.Success(response)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    /**
     * This reads the local database on the caller's thread. Unlike the network methods, it is not
     * a suspend function and does not switch dispatcher.
     */
    override fun getValidateSettingPropertyData(): PropertyData? {
        return dbHelper.getValidateSettingPropertyData()
    }

    /**
     * Also synchronous. The slug is passed to dbHelper unchanged.
     */
    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    /**
     * These are the defaults for closing without a request: both amounts are "0", which parse to
     * 0.0, the note is empty and the closure type is add. writeWOOperationToDB builds the same
     * defaults inline.
     */
    private fun getDefaultCloseRequest(): WorkorderEmergencyUpdateCloseRequest {
        val request = WorkorderEmergencyUpdateCloseRequest()
        request.amountDue = "0"
        request.amountPaid = "0"
        request.closureNote = ""
        request.closureType = "add"
        return request
    }

    fun saveDataToDB(workOrderDetails: WorkOrderItemData?) {
        // "nwo" work orders are stored as type 1, all others as type 2
        val type = 1.takeIf { workOrderDetails?.serviceCategory?.slug == "nwo" } ?: 2
        // For example, slug "nwo" gives "workorder_type1", and any other slug or a null category
        // gives "workorder_type2". With a null work order, the safe call skips this assignment.
        workOrderDetails?.itemType = "workorder_type$type"
        dbHelper.saveObjectToDB(workOrderDetails)
    }

    /**
     * Records an offline change. It queues a WorkorderOfflineOperation, then updates the given
     * work order in place. If a copy with the same id is already stored, that copy is overwritten
     * in Realm. The method returns the response built by updateWorkOrderDetailResponse.
     */
    fun writeWOOperationToDB(
        workOrderDetails: WorkOrderItemData?, request: WorkorderEmergencyUpdateCloseRequest?, operationType: Int
    ): WorkOrderDetailsResponse {
        // A null request falls back to zero amounts and closure type add, so the queued operation
        // still has values to store.
        val finalRequest = request ?: WorkorderEmergencyUpdateCloseRequest().apply {
            amountDue = "0"
            amountPaid = "0"
            closureNote = ""
            closureType = "add"
        }
        var response = WorkOrderDetailsResponse()
        response.data = workOrderDetails
        try {
            val operation = WorkorderOfflineOperation()
            // The amounts are strings parsed with toFloat, so a non-numeric amount throws here,
            // before anything is written. The catch below then passes the error on to the caller,
            // and no operation is queued.
            operation.amountDue = finalRequest.amountDue?.toFloat()
            operation.amountPaid = finalRequest.amountPaid?.toFloat()
            operation.notes = finalRequest.closureNote
            // closureType can be null even when a request was given, so add is the fallback here
            // too.
            operation.closureType = finalRequest.closureType ?: "add"
            operation.operationType = operationType
            // The operation records the device time at which the change was made.
            operation.timeMs = System.currentTimeMillis()
            // A work order without an id is queued with an empty serviceId.
            operation.serviceId = workOrderDetails?.id.orEmpty()
            // The operation is committed in its own transaction before the work order is changed.
            // It stays queued even if a later step throws.
            dbHelper.mRealm.executeTransaction { it.copyToRealm(operation) }

            if (workOrderDetails != null) {
                // Status 2 is set for every type here. For type 2, updateWorkOrderDetailResponse
                // then raises it to 3, so the final status is 2 after a start or re-open and 3
                // after a close.
                workOrderDetails.workOrderStatus = 2
                when (operationType) {
                    // updateWorkOrderDetailResponse sets these start and re-open stamps again,
                    // with the same names and a fresh timestamp.
                    1 -> {
                        val startedBy = StartedBy()
                        startedBy.firstname = dataManager.getFirstName()
                        startedBy.lastname = dataManager.getLastName()
                        workOrderDetails.startedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                        workOrderDetails.startedBy = startedBy
                    }

                    3 -> {
                        val reOpenedBy = ReOpenedBy()
                        reOpenedBy.firstname = dataManager.getFirstName()
                        reOpenedBy.lastname = dataManager.getLastName()
                        workOrderDetails.reOpenedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                        workOrderDetails.reOpenedBy = reOpenedBy
                    }
                }
            }
            // This changes workOrderDetails again and returns it with the matching message. Amount
            // parsing there cannot fail once the parse above succeeded, because a non-null request
            // is the same object as finalRequest.
            response = updateWorkOrderDetailResponse(workOrderDetails = workOrderDetails, request, operationType)
            // The stored copy is only updated, never created. A work order not already saved under
            // this id stays out of the database.
            if (dbHelper.mRealm.where(WorkOrderItemData::class.java).equalTo("id", workOrderDetails?.id)
                    .findFirst() != null
            ) {
                // The stored work order takes the locally changed fields, so a later read from
                // Realm shows the new status and stamps.
                dbHelper.mRealm.executeTransaction { it.copyToRealmOrUpdate(response.data) }
            }
        } catch (e: Exception) {
            // Errors are logged and passed on, so the caller reports a failure. executeTransaction
            // cancels a failed write, so no transaction stays open.
            Timber.d("Exception " + e.message)
            throw e
        }

        return response
    }

    // Operation types: 1 = start, 2 = close, 3 = re-open
    fun updateWorkOrderDetailResponse(
        workOrderDetails: WorkOrderItemData?, request: WorkorderEmergencyUpdateCloseRequest?, operationType: Int
    ): WorkOrderDetailsResponse {
        // This is the same object, not a copy. The work order passed in is changed, and the caller
        // sees the new stamps and status.
        val workOrderDetailsCopy = workOrderDetails
        val response = WorkOrderDetailsResponse()
        // The message follows the type: 1 gives common_accepted, 2 gives common_closed and 3 gives
        // workorder_re_opened_title. Any other type changes nothing and leaves an empty message.
        val msg: String = when (operationType) {
            1 -> {
                if (workOrderDetailsCopy != null) {
                    val startedBy = StartedBy()
                    startedBy.firstname = dataManager.getFirstName()
                    startedBy.lastname = dataManager.getLastName()
                    workOrderDetailsCopy.startedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderDetailsCopy.startedBy = startedBy
                }
                if (workOrderDetailsCopy != null) {
                    workOrderDetailsCopy.workOrderStatus = 2
                }
                context.resources.getString(R.string.common_accepted)
            }

            2 -> {

                // Closing records who closed the work order and when, copies the amounts and note
                // from the request, and sets status 3.
                if (workOrderDetailsCopy != null) {
                    val closedBy = ClosedBy()
                    closedBy.firstname = dataManager.getFirstName()
                    closedBy.lastname = dataManager.getLastName()
                    workOrderDetailsCopy.serviceCloseDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderDetailsCopy.closedBy = closedBy
                }
                if (workOrderDetailsCopy != null) {
                    // Amounts arrive as strings. For example, "12.5" becomes 12.5f, a null request
                    // or amount leaves the field null, and a non-numeric string throws
                    // NumberFormatException.
                    workOrderDetailsCopy.amountDue = request?.amountDue?.toFloat()
                }
                if (workOrderDetailsCopy != null) {
                    workOrderDetailsCopy.amountPaid = request?.amountPaid?.toFloat()
                }
                if (workOrderDetailsCopy != null) {
                    workOrderDetailsCopy.closureNote = request?.closureNote
                }
                if (workOrderDetailsCopy != null) {
                    workOrderDetailsCopy.workOrderStatus = 3
                }
                context.resources.getString(R.string.common_closed)
            }

            3 -> {
                if (workOrderDetailsCopy != null) {
                    val reOpenedBy = ReOpenedBy()
                    reOpenedBy.firstname = dataManager.getFirstName()
                    reOpenedBy.lastname = dataManager.getLastName()
                    workOrderDetailsCopy.reOpenedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderDetailsCopy.reOpenedBy = reOpenedBy
                }
                if (workOrderDetailsCopy != null) {
                    // Re-opening returns the work order to status 2, the same status a start
                    // gives.
                    workOrderDetailsCopy.workOrderStatus = 2
                }
                context.resources.getString(R.string.workorder_re_opened_title)
            }

            else -> ""
        }
        response.msg = msg
        // data is the changed work order itself. If none was given, it is null and only the
        // message is set.
        response.data = workOrderDetailsCopy

        return response
    }
}
