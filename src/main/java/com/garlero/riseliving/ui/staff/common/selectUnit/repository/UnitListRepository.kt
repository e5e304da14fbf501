/*
 * Serves a property's unit list as LiveData, drawing on either the local database or the server.
 * getUnitList reads stored units when DataManager marks the list loaded; otherwise it queries the
 * server for that one property with pagination off. Stored units are published as detached copies,
 * and failures are published as a response carrying only a message. Each call builds its own
 * LiveData, so an observer sees only the outcome of its own request.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import io.realm.Realm
import javax.inject.Inject
import retrofit2.Call
import timber.log.Timber

class UnitListRepository @Inject constructor(
        val serverAPI: ServerAPI,
        val dbHelper: DBHelper,
        val dataManager: DataManager,
        val realm: Realm
) {

    /**
     * When the list is not loaded and propertyId is null or empty, neither branch runs and the
     * returned LiveData never receives a value.
     */
    fun getUnitList(propertyId: String?): MutableLiveData<UnitListResponse> {
        Timber.d("UnitListRepository: getUnitList, propertyId: $propertyId, dataManager.isUnitListLoaded: ${dataManager.isUnitListLoaded}")
        val data = MutableLiveData<UnitListResponse>()

        if (dataManager.isUnitListLoaded) {
            getUnitListFromDB(data, propertyId)
        } else if (propertyId.isNullOrEmpty().not()) {
            val apiParams = HashMap<String, Any>()
            apiParams["skip_pagination"] = true
            val propertyDataList = ArrayList<String>()
            propertyDataList.add(propertyId!!)
            val callResponse = serverAPI.getUnitList(apiParams, propertyDataList)

            ApiHelper.enqueueWithRetry(callResponse, object : OnCallbackListener<UnitListResponse?> {
                override fun onFailure(call: Call<UnitListResponse?>?, errorModel: ErrorModel?, isNetworkError: Boolean) {
                    setErrorDataValue(data, errorModel?.msg)
                }

                // Success requires a non-null result list; a response without one is replaced by
                // the generic unexpected-error message.
                override fun onResponse(serverResponse: UnitListResponse?) {
                    if (serverResponse?.unitListData?.result != null) {
                        data.value = serverResponse
                    } else {
                        setErrorDataValue(data)
                    }
                }
            })
        }
        return data
    }

    fun getUnitListCache(): MutableLiveData<UnitListResponse> {
        val data = MutableLiveData<UnitListResponse>()
        getUnitListFromDB(data, null)
        return data
    }

    fun getUnitListFromDB(
            data: MutableLiveData<UnitListResponse>,
            propertyId: String?
    ) {
        // The query is filtered only for super staff with a property id: asking for property 7
        // returns units whose propertyId field matches, while everyone else gets all stored units.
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
        // Only publish when every stored object is a UnitModel
        if (unitArrayList == null || unitArrayList.size != unitList?.size) {
            return
        }
        // copyFromRealm gives unmanaged copies, so observers can hold them after the Realm
        // changes; if the copy is not an ArrayList, result and count both become null.
        val results = realm.copyFromRealm(unitArrayList) as? ArrayList<UnitModel>
        val unitListResponse = UnitListResponse()
        val unitListData = unitListResponse.UnitListData()
        unitListData.result = results
        unitListData.count = results?.size
        unitListResponse.unitListData = unitListData
        data.value = unitListResponse
    }

    /**
     * The response doubles as an error carrier: only msg is set, falling back to the
     * unexpected-error string when no message was given.
     */
    fun setErrorDataValue(
            data: MutableLiveData<UnitListResponse>,
            msg: String? = null
    ) {
        val errorModel = UnitListResponse()
        errorModel.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorModel
    }

}
