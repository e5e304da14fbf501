/*
 * Serves the material add/edit flow by calling ServerAPI on the IO dispatcher in three cases:
 * saving a material, listing material categories and fetching a unit's exception price. Each
 * method passes the server response to processNetworkCall and wraps the value in Result.Success.
 * Any Exception thrown along the way, including one from that helper, becomes Result.Failure. The
 * context is used for that helper and for the fallback error string.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddEditMaterialRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    dbHelper: DBHelper,
    dataManager: DataManager
) : IAddEditMaterialRepository {

    override suspend fun addEditMaterial(
        addEditMaterialRequest: AddEditMaterialRequest,
        workOrderId: String?,
        materialId: String?,
        isEdit: Boolean?
    ): Result<AddEditMaterialResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = serverAPI.addMaterial(
                    workorderId = workOrderId,
                    request = addEditMaterialRequest
                )
                // The elvis belongs to the else branch. So isEdit false keeps the addMaterial
                // response, while true or null fall through to the editMaterial result for
                // materialId.
                val addEditMaterialData = if (isEdit == false) response else null
                    ?: serverAPI.editMaterial(
                        workorderId = workOrderId,
                        materialId = materialId,
                        request = addEditMaterialRequest
                    )
                Result.Success(processNetworkCall(context, addEditMaterialData))
            } catch (exception: Exception) {
                // Only the message is carried into a new Exception, so the original exception type
                // and cause are not passed on. A null message is replaced by the generic error
                // string.
                Result.Failure(Exception(exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }

    /**
     * Takes no filters and returns the whole category list from a single server call.
     */
    override suspend fun getMaterialCategoryList(): Result<MaterialCategoryList> =
        withContext(Dispatchers.IO) {
            try {
                Result.Success(processNetworkCall(context, serverAPI.getMaterialCategoryList()))
            } catch (exception: Exception) {
                Result.Failure(Exception(exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }

    /**
     * All three ids go to the server as given, nulls included. The reply passes through
     * processNetworkCall like the other calls.
     */
    override suspend fun getMaterialUnitExceptionPrice(
        unitId: String?,
        materialCategoryId: String?,
        materialId: String?
    ): Result<UnitExceptionPriceResponse> =
        withContext(Dispatchers.IO) {
            try {
                // Call function to get unit exception price.
                val response = serverAPI.getMaterialUnitExceptionPrice(
                    unitId = unitId,
                    materialCategoryId = materialCategoryId,
                    materialId = materialId
                )
                Result.Success(processNetworkCall(context, response))
            } catch (exception: Exception) {
                Result.Failure(Exception(exception.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
}
