/*
 * Implements the user profile repository on top of the resident and general server APIs. Each
 * suspend call runs on the IO dispatcher and wraps the server reply in Result.Success. Any
 * exception becomes Result.Failure, carrying the exception's message or a generic string resource.
 * Logout and account deletion share clearObjects, which runs on the main dispatcher only after the
 * server call returns and tears down local session state. getUserProfile reads cached data from
 * DBHelper, and homeCheckApi refreshes the saved home-check data through BaseServerDataHelper.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeRequest
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteResponse
import com.garlero.riseliving.models.staff.LogOutRequest
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import timber.log.Timber

/**
 * helper is nullable: when it is null, getUserProfile leaves usersData and propertyData unset and
 * clearObjects skips removing the session data.
 */
class UserProfileRepositoryImpl @Inject constructor(
    private val context: Context,
    private val helper: DBHelper?,
    private val dataManager: DataManager,
    private val residentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI
) : IUserProfileRepository {

    /**
     * Only the DataManager values that are not null are copied into the request; any null value
     * leaves the request's own default in place.
     */
    override suspend fun logoutUser(): Result<LogOutResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val logOutRequest = LogOutRequest()
                val appType = dataManager.appType
                if (appType != null) {
                    logOutRequest.appType = appType
                }

                val endPointID = dataManager.endPointID
                if (endPointID != null) {
                    logOutRequest.deviceInfo.endPointId = endPointID
                }

                val deviceUUID = dataManager.deviceUUID
                if (deviceUUID != null) {
                    logOutRequest.deviceInfo.uuid = deviceUUID
                }

                // The !! turns a null result into a NullPointerException, which the catch below
                // turns into Failure, so clearObjects is skipped.
                val response: LogOutResponse = processNetworkCall(
                    context,
                    serverAPI.logOut(logOutRequest)
                )!!

                // perform on main thread
                withContext(Dispatchers.Main) {
                    // This runs only after the server call succeeds, so a failed logout leaves the
                    // local session, services and stored data untouched.
                    clearObjects()
                }

                return@withContext Result.Success(response)
            } catch (exception: Exception) {
                // An exception without a message falls back to the common_something_went_wrong
                // string.
                val errorMessage =
                    exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                return@withContext Result.Failure(Exception(errorMessage))
            }
        }
    }

    // Function to clear objects
    private fun clearObjects() {
        // Teardown shared by logout and account deletion; it assumes it is on the main dispatcher,
        // where both callers switch before calling it.
        ApiHelper.cancelOngoingApiCalls()

        // The current email is copied into previousUser before dataManager.clearAllData runs
        // further down.
        dataManager.previousUser = dataManager.userEmail
        Timber.d("checkIfIsAnotherUser dataManager.previousUser ${dataManager.previousUser}")

        // Delete token
        doAsync {
            // doAsync moves the token deletion off the calling thread, and clearing continues
            // without waiting for the Task it returns.
            FirebaseMessaging.getInstance().deleteToken()
        }

        // Clear all notifications
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        // Stop services
        val appContext = context.applicationContext
        // When applicationContext is null, the mobile access and beacon services are not stopped,
        // but the rest of the clearing still runs.
        if (appContext != null) {
            // Mobile Access
            IntegrationHelper.getInstance(appContext).stopMobileAccessProcess()

            // Beacon scan
            BeaconHelper.getInstance(appContext).stopBeaconService()
        }

        // Clear all extra data
        dataManager.clearAllData()

        // clear current user session data
        helper?.removeBaseInfoAboutUserSession()
    }

    /**
     * Follows the same flow as logoutUser: local state is cleared on the main dispatcher only
     * after the delete request returns, and any exception yields Failure with nothing cleared.
     */
    override suspend fun deleteUserAccount (userId: String,
                                            accountDeleteRequest: AccountDeleteRequest
    ): Result<AccountDeleteResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response: AccountDeleteResponse = processNetworkCall(
                    context,
                    residentAPI.deleteUserAccount(userId, accountDeleteRequest)
                )

                // perform on main thread
                withContext(Dispatchers.Main) {
                    clearObjects()
                }

                return@withContext Result.Success(response)
            } catch (exception: Exception) {
                val errorMessage =
                    exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                return@withContext Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * response is declared outside withContext and is only assigned inside the try block.
     */
    override suspend fun generatePinCode(): Result<GenerateAddPinCodeResponse> {
        var response: GenerateAddPinCodeResponse? = null
        return withContext(Dispatchers.IO) {
            try {
                val addPinCodeRequest = GenerateAddPinCodeRequest()
                // The request is filled from the stored user name, property id and user id as they
                // are, including any unset values.
                addPinCodeRequest.pmUserName = dataManager.userName
                addPinCodeRequest.propertyId = dataManager.propertyId
                addPinCodeRequest.staffUserId = dataManager.userId

                response = processNetworkCall(
                    context,
                    residentAPI.updatePinCode(addPinCodeRequest)
                )
                // A reply whose pinCode is null counts as a failure with the generic message. A
                // null reply makes !! throw, which the catch also turns into Failure.
                if (response!!.pinCode != null) {
                    return@withContext Result.Success(response!!)
                } else {
                    val errorMessage =
                        context.resources.getString(R.string.common_something_went_wrong)
                    return@withContext Result.Failure(Exception(errorMessage))
                }
            } catch (exception: Exception) {
                val errorMessage =
                    exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                return@withContext Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * The profile is requested for the user id stored in DataManager.
     */
    override suspend fun getProfileInfo(): Result<GetProfileInfoResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response: GetProfileInfoResponse = processNetworkCall(
                    context,
                    residentAPI.getProfileInfo(dataManager.userId)
                )

                val code = response.code
                // Success requires code 200 in the response body. For example, a reply with code
                // 401 becomes Failure with the generic string, and the body is not returned.
                if (code == 200) {
                    return@withContext Result.Success(response)
                } else {
                    val errorMessage =
                        context.resources.getString(R.string.common_something_went_wrong)
                    return@withContext Result.Failure(Exception(errorMessage))
                }
            } catch (exception: Exception) {
                val errorMessage =
                    exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                return@withContext Result.Failure(Exception(errorMessage))
            }
        }
    }

    override suspend fun getQRCode(): Result<GetQRCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Unlike the other calls, nothing in the reply is checked; whatever
                // processNetworkCall returns is passed on as Success.
                val response: GetQRCodeResponse = processNetworkCall(
                    context,
                    residentAPI.getQRCode()
                )
                return@withContext Result.Success(response)
            } catch (exception: Exception) {
                val errorMessage =
                    exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                return@withContext Result.Failure(Exception(errorMessage))
            }
        }
    }

    /**
     * Runs synchronously and builds a new UserProfileMaster on every call from the data DBHelper
     * currently holds.
     */
    override fun getUserProfile(): UserProfileMaster {
        val userProfile = UserProfileMaster()
        userProfile.usersData = helper?.userData
        userProfile.propertyData = helper?.validateSettingPropertyData
        return userProfile
    }

    override suspend fun homeCheckApi() {
        return withContext(Dispatchers.IO) {
            // The failure callback is empty, so homeCheckApi returns Unit with no error sent back
            // to the caller. The application context is passed on rather than the injected
            // context.
            BaseServerDataHelper.getHomeCheckAndSave(context.applicationContext, listener = object : BaseServerDataHelper.Listener {
                override fun onUserDataFailed(errorMessage: String) {}
                override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                    getUserProfile()
                }
            }, dataManager = dataManager)
        }
    }
}
