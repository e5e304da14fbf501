/*
 * Fetches the property and unit lists from ServerAPI on the IO dispatcher and turns each outcome
 * into a Result. Both methods follow the same path: build the call, pass it with the context to
 * processNetworkCall, cast the reply, and wrap any exception in Result.Failure so it is returned
 * rather than thrown.
 */
package com.garlero.riseliving.ui.common.signupStepOne.repository

import android.content.Context
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpStepOneRepositoryImpl @Inject constructor(
    val context: Context,
    private val serverAPI: ServerAPI,
    dbHelper: DBHelper,
    dataManager: DataManager
) : ISignUpStepOneRepository {

    override suspend fun getPropertyList(mapParam: HashMap<String, Any>): Result<PropertyListResponse> {
        // Switching to IO keeps the network work off the caller's thread, so a main-thread caller
        // only suspends here.
        return withContext(Dispatchers.IO) {
            try {
                val call = serverAPI.getPropertyList(BaseUtil.getBundleIdentifier(), mapParam)
                // If processNetworkCall returns some other type, the cast throws
                // ClassCastException, which the catch below turns into a Failure.
                val response = processNetworkCall(context, call) as PropertyListResponse
                Result.Success(response)
            } catch (e: Exception) {
                // Only the message is kept; the original exception's type and stack trace are
                // dropped.
                Result.Failure(Exception(e.message))
            }
        }
    }

    override suspend fun getUnitList(mapParam: HashMap<String, Any>, propertyIdsList: ArrayList<String>): Result<UnitListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = serverAPI.getUnitList(mapParam, propertyIdsList)
                val response = processNetworkCall(context, call) as UnitListResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message))
            }
        }
    }

}
