/*
 * Fetches a property's unit list through coroutines, returning results instead of posting them to
 * LiveData. getUnitList runs on the IO dispatcher and either reads the stored list, when
 * DataManager marks it loaded, or calls the server for the one property, turning any thrown
 * exception into Result.Failure. The database read moves to the Main dispatcher and always returns
 * a response object, which is left empty when the stored list can't be used. verifyAndUpdateDBList
 * starts a background load through BaseServerDataHelper.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnitListRepositoryImpl @Inject constructor(
        val context: Context,
        val serverAPI: ServerAPI,
        val dbHelper: DBHelper,
        val dataManager: DataManager
) : IUnitListRepositoryImpl {

    override suspend fun getUnitList(propertyId: String): Result<UnitListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                var unitResponse: UnitListResponse? = null
                unitResponse = if (dataManager.isUnitListLoaded) {
                    getUnitListFromDB(propertyId)
                } else {
                    val apiParams = HashMap<String, Any>()
                    apiParams["skip_pagination"] = true
                    val propertyDataList = ArrayList<String>()
                    propertyDataList.add(propertyId)
                    val callResponse = serverAPI.getUnitList(apiParams, propertyDataList)

                    // Any exception here ends up as Result.Failure below.
                    processNetworkCall(context, callResponse)
                }
                return@withContext Result.Success(unitResponse)
            } catch (e: Exception) {
                // The failure message is the exception's own, or the something-went-wrong string
                // when it has none; the original exception is not attached as a cause.
                return@withContext Result.Failure(
                        Exception(
                                e.message ?: context.resources.getString(
                                        R.string.common_something_went_wrong
                                )
                        )
                )
            }
        }
    }

    override suspend fun getUnitListFromDB(
            propertyId: String?
    ): UnitListResponse {
        // The Realm queries and the copy run on the Main dispatcher whatever context the caller
        // uses, including the IO context of getUnitList.
        return withContext(Dispatchers.Main) {
            val unitListResponse = UnitListResponse()
            val unitList =
                    if (dataManager.isSuperStaff == true && propertyId != null) {
                        dbHelper.getObjectListByClassAndField(
                                "propertyId",
                                propertyId,
                                UnitModel()
                        )
                    } else {
                        dbHelper.getObjectListByClass(UnitModel())
                    }

            val unitArrayList =
                    unitList?.filterIsInstance<UnitModel>()?.toCollection(ArrayList<UnitModel>())
            // Only fill the response when every stored object is a UnitModel
            if (unitArrayList != null && unitArrayList.size == unitList?.size) {
                val results =
                        dbHelper.mRealm.copyFromRealm(unitArrayList) as? ArrayList<UnitModel>

                val unitListData = unitListResponse.UnitListData()
                unitListData.result = results
                unitListData.count = results?.size
                unitListResponse.unitListData = unitListData
            }

            return@withContext unitListResponse
        }
    }

    override fun verifyAndUpdateDBList(propertyId: String?) {
        // A load starts only when none is running and none has finished, so repeated calls during
        // a load do not launch duplicate requests.
        if (dataManager.isUnitListLoading.not() && dataManager.isUnitListLoaded.not()) {
            BaseServerDataHelper(context).getUnitList(context, dataManager, dbHelper)
        }
    }

}
