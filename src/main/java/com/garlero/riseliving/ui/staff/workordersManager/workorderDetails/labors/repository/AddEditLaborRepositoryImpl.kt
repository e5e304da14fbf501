/*
 * Implements the labor repository for the work order screens by running each of three server calls
 * on the IO dispatcher and wrapping the outcome in Result. Every method takes the same path: call
 * ServerAPI, hand that call's result with the context to processNetworkCall, then return
 * Result.Success with its data or turn any Exception into Result.Failure. No state changes between
 * calls, so the methods can be called in any order.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddEditLaborRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    dbHelper: DBHelper,
    dataManager: DataManager
) :
    IAddEditLaborRepository {

    /**
     * workOrderLaborId is used only on the edit path, and a null isEdit is handled the same as
     * true.
     */
    override suspend fun addEditLabor(
        addLaborRequest: AddLaborRequest,
        workOrderId: String?,
        workOrderLaborId: String?,
        isEdit: Boolean?
    ): Result<AddEditLaborResponse> {
        // Running on Dispatchers.IO lets callers start this from the main thread, and the
        // try/catch value becomes the Result that withContext returns.
        return withContext(Dispatchers.IO) {
            try {
                // Only an explicit isEdit == false adds a new labor; otherwise the labor is edited
                val data = processNetworkCall(
                    context,
                    (serverAPI.addLabor(workOrderId, addLaborRequest).takeIf { isEdit == false }) ?: serverAPI.editLabor(
                        workorderId = workOrderId, workOrderLaborId = workOrderLaborId, request = addLaborRequest
                    )
                )
                Result.Success(data)
            } catch (e: Exception) {
                // The new Exception keeps only the message, and the localized generic error string
                // fills in when the caught one has none.
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun getLaborList(): Result<LaborListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val data = processNetworkCall(context, serverAPI.getLaborsList())
                Result.Success(data)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun getLaborUnitExceptionPrice(
        unitId: String?,
        laborId: String?
    ): Result<UnitExceptionPriceResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // unitId and laborId go to ServerAPI as given, nulls included.
                val data = processNetworkCall(context, serverAPI.getLaborUnitExceptionPrice(unitId, laborId))
                Result.Success(data)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }
}
