/*
 * Groups three resident-side calls that share the injected context, DataManager and resident API:
 * fetching a QR code, checking that home data loads, and requesting a new pin code that is then
 * stored in DataManager. Each call catches its own exceptions, so callers get a Failure, false, or
 * a silent no-op instead of a thrown error.
 */
package com.garlero.riseliving.ui.common.shared

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeRequest
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.fetchHomeCheckData
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedRepository @Inject constructor(
    val context: Context,
    val helper: DBHelper,
    val dataManager: DataManager,
    val residentAPI: ServerResidentAPI,
) {
    suspend fun getQRCode(): Result<GetQRCodeResponse> {
        // Runs on the IO dispatcher. Any response that casts to GetQRCodeResponse becomes a
        // Success, with no status code check, unlike the settings upload.
        return withContext(Dispatchers.IO) {
            try {
                val call = residentAPI.getQRCode()
                val response = processNetworkCall(context, call) as GetQRCodeResponse

                Result.Success(response)
            } catch (e: Exception) {
                // handle exception
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    suspend fun homeCheckApi(): Boolean {

        return try {
            val response = fetchHomeCheckData(context, dataManager) as HomeCheckResponse
            // Returns true only when both usersData and propertyData are non-null. A fetch error
            // or a cast failure gives false.
            if (response.usersData != null && response.propertyData != null) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false

        }
    }

    suspend fun resetPinCode() {

        try {
            // call generate pin code api
            val generateAddPinCodeRequest = GenerateAddPinCodeRequest()
            // The request is filled from stored session values, with userId sent as staffUserId.
            generateAddPinCodeRequest.pmUserName = dataManager.userName
            generateAddPinCodeRequest.propertyId = dataManager.propertyId
            generateAddPinCodeRequest.staffUserId = dataManager.userId

            val apiCall = residentAPI.updatePinCode(generateAddPinCodeRequest)

            val generataPinCodeData = processNetworkCall(context, apiCall) as GenerateAddPinCodeResponse
            val pinCode = generataPinCodeData.pinCode
            // A null pinCode leaves the stored package pin code unchanged. Errors are only
            // printed, so the caller cannot tell a failed reset from a successful one.
            if (pinCode != null) {
                dataManager.setPackagePinCode(pinCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
