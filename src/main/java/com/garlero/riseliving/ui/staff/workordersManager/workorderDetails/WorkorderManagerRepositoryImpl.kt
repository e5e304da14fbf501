/*
 * Runs the work-order delete calls through ServerAPI on the IO dispatcher. Each response passes
 * through processNetworkCall and the outcome is wrapped in Result. Any exception inside the try
 * becomes Result.Failure carrying its message, or a localized generic text when the message is
 * null.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkorderManagerRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dataManager: DataManager
) : IWorkorderManagerRepository {

    /**
     * Returns a non-null Result, narrowing the interface's nullable type. Both ids, nulls
     * included, go unchanged to ServerAPI.
     */
    override suspend fun deleteLabor(
        workOrderId: String?,
        workOrderLaborId: String?
    ): Result<DeleteLaborResponse> {
        // withContext moves the network work off the caller's dispatcher and hands back whichever
        // Result the try/catch produced.
        return withContext(Dispatchers.IO) {
            try {
                // The cast expects a DeleteLaborResponse. Any other type throws
                // ClassCastException, which the catch turns into a Failure.
                val response = processNetworkCall(
                    context,
                    serverAPI.deleteLaborFromWorkOrder(
                        workOrderId,
                        workOrderLaborId
                    )
                ) as DeleteLaborResponse
                Result.Success(response)
            } catch (exception: Exception) {
                // Only the message is kept; the original exception type and stack trace are
                // dropped.
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    override suspend fun deleteMaterial(
        workOrderId: String?,
        workOrderMaterialId: String?
    ): Result<DeleteMaterialResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Same pattern as deleteLabor, so an unexpected response type is likewise returned
                // as a Failure rather than thrown.
                val response = processNetworkCall(
                    context,
                    serverAPI.deleteMaterialFromWorkOrder(
                        workOrderId,
                        workOrderMaterialId
                    )
                ) as DeleteMaterialResponse
                Result.Success(response)
            } catch (exception: Exception) {
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

}
