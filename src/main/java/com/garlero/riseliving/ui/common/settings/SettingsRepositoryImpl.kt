/*
 * Sends a profile update to the server after filling the request's identity and contact fields
 * from DataManager. It then turns the reply into a Success or a Failure, so no exception reaches
 * the caller.
 */
package com.garlero.riseliving.ui.common.settings

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dataManager: DataManager,
    val dbHelper: DBHelper
): ISettingsRepository {

    override suspend fun uploadSettingsToServer(updateUserProfileRequest: UpdateUserProfileRequest): Result<UpdateUserProfileResponse> {
        return try {
            // These six fields are overwritten on the caller's own request object, so any values
            // the caller set for them are discarded and only its other fields go out as given.
            updateUserProfileRequest.userId = dataManager.userId
            updateUserProfileRequest.propertyId = dataManager.propertyId
            updateUserProfileRequest.firstname= dataManager.firstName
            updateUserProfileRequest.lastname= dataManager.lastName
            updateUserProfileRequest.phoneNo = dataManager.userPhone
            updateUserProfileRequest.email = dataManager.userEmail

            val call = serverAPI.updateUserProfile(updateUserProfileRequest)
            val response = processNetworkCall(context, call) as UpdateUserProfileResponse

            // Only code 200 counts as success. Any other code becomes a Failure carrying the
            // server message, or the generic string resource when that message is null.
            if (response.code == 200) {
                Result.Success(response)
            } else {
               // handle UpdateProfileApi error
                Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            // This catches network errors and a failed cast of the response alike, rewrapping the
            // message in a new Exception.
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }

    }


}
