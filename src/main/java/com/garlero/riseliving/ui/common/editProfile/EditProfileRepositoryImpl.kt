/*
 * Builds the edit-profile screen state from values cached in DataManager and sends profile edits
 * to the server. updateUserProfileInformation fills the request's account and permission fields
 * from DataManager and sends it through processNetworkCall. After a 200 reply, it uploads a new
 * picture through the private helper when image data is given. Every outcome, including thrown
 * exceptions, comes back as Result.Success or Result.Failure; a failure carries the server message
 * or, when that is null, the localized generic error string.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureResponse
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditProfileRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dbHelper: DBHelper,
    val dataManager: DataManager
) : IEditProfileRepository {


    /**
     * A missing cached value becomes an empty string, so the returned state never holds null; the
     * enable flags keep their default of true.
     */
    override fun fetchUserInfo(): EditProfileUIState {
        return EditProfileUIState(
            firstName = dataManager.firstName ?: "",
            lastName = dataManager.lastName ?: "",
            email = dataManager.userEmail ?: "",
            phoneNumber = dataManager.userPhone ?: ""
        )
    }

    override suspend fun updateUserProfileInformation(
        request: UpdateUserProfileRequest,
        imageData: String?,
    ): Result<UpdateUserProfileResponse> {
        return try {
            // These fields are always set from DataManager, so any values the caller put in them
            // are overwritten.
            request.propertyId = dataManager.propertyId
            request.userId = dataManager.userId
            request.availableForChat = dataManager.availableForChat
            request.availableForGroupChat = dataManager.availableForGroupChat
            // Comparing with true turns a null cached flag into false.
            request.enableCallForVisitor = dataManager.isUserEnableCallForVisitorPhone == true
            request.enableCallForVisitorVideo = dataManager.isUserEnableCallForVisitorVideo == true
            request.isAllowedInKiosk = dataManager.isAllowedInKiosk

            // The !! makes a null result throw, and the catch below then turns that into a
            // Failure.
            val response = processNetworkCall(
                context,
                serverAPI.updateUserProfile(request)
            )!!


            // Only code 200 counts as success; for example, a 400 reply becomes a Failure with the
            // server message, or the generic string if the message is null.
            if (response.code == 200) {
                // A failed picture upload is reported as a Failure
                if (!imageData.isNullOrEmpty()) {
                    // Runs only after the profile update returned 200; a failed picture upload
                    // yields a Failure instead of Success.
                    if (updateUserProfilePicture(imageData) is Result.Failure) {
                        return Result.Failure(
                            Exception(context.resources.getString(R.string.common_something_went_wrong))
                        )
                    }
                }
                Result.Success(response)


            } else {
                Result.Failure(
                    Exception(
                        response.message
                            ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }

        } catch (exception: Exception) {
            // The original exception is not kept; only its message, or the generic string when the
            // message is null, is passed on.
            Result.Failure(
                Exception(
                    exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }
    }

    /**
     * Runs on Dispatchers.IO and sends imageData unchanged, with the same cached userId used for
     * the profile update.
     */
    private suspend fun updateUserProfilePicture(imageData: String): Result<UpdateUserProfilePictureResponse> =
        withContext(Dispatchers.IO) {
            try {
                val requestData = UpdateUserProfilePictureRequest()
                requestData.userId = dataManager.userId
                requestData.imagedata = imageData

                val response = processNetworkCall(
                    context,
                    serverAPI.updateUserProfilePicture(requestData)
                )!!
                // The same 200-only rule as the profile update applies here.
                if (response.code == 200)
                    Result.Success(response)
                else
                    Result.Failure(
                        Exception(
                            response.message ?: context.resources.getString(
                                R.string.common_something_went_wrong
                            )
                        )
                    )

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
