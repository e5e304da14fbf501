/*
 * Wraps the BluBox SDK, reached through the BluboxHelper singleton, and two server endpoints, and
 * turns their outcomes into Result values for callers. Login and refreshLogin store a token expiry
 * timestamp in DataManager, and startScanService later reads it to decide whether to refresh
 * before scanning. The refresh, sync and transfer calls treat an error whose type is in the
 * helper's loginFailedErrorList as a lost session: they set isRefreshLoginRequired, stop the
 * BluBox process and mark the user logged out. Login, credential, sync and transfer work runs on
 * Dispatchers.IO, while logBluBoxInfo reads state on Dispatchers.Main.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.repository

import android.content.Context
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxLoginDetailResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt supplies the application context, which is used both to look up the BluboxHelper singleton
 * and to read fallback error strings.
 */
class BluBoxRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverResidentAPI: ServerResidentAPI,
    private val dataManager: DataManager,
    private val dbHelper: DBHelper
) : IBluboxRepository {

    /**
     * On success this clears isRefreshLoginRequired, marks the user logged in and stores now plus
     * expiresIn seconds as the token time. For example, an expiresIn of 3600 stores a timestamp
     * one hour ahead. A missing expiresIn adds 0, so the stored expiry equals the current time.
     */
    override suspend fun bluboxLogin(email: String, password: String): Result<LoginResponse> =
        withContext(Dispatchers.IO) {
            try {
                // Only whether a password was supplied is logged, never its value.
                logBluBoxInfo("bluboxLogin - BluBox Login with Email: $email, and Password exist: ${password.isNotEmpty()}")
                val userCredential = UserCredentials(email, password)
                // bluIdSDK is nullable; when it is null the response is null and the run block
                // below returns the generic failure.
                val response = BluboxHelper.getInstance(context).bluIdSDK
                    ?.login(userCredential)

                response?.let {
                    val error = it.error
                    if (error == null) {
                        BluboxHelper.getInstance(context).isRefreshLoginRequired = false
                        dataManager.setBluboxUserLoggedIn(true)
                        val expireTimeInMillis = Calendar.getInstance()
                        expireTimeInMillis.add(Calendar.SECOND, it.userData?.expiresIn?.toInt() ?: 0)
                        dataManager.setBluboxTokenTime(expireTimeInMillis.timeInMillis)
                        return@withContext Result.Success(it)
                    } else {
                        logBluBoxInfo("bluboxLogin - fail response: $error")
                        // Error code 400 is mapped to the localized username/password message; any
                        // other error passes its own message through.
                        return@withContext Result.Failure(
                            if (error.code == 400)
                                Exception(context.resources.getString(R.string.blubox_username_password_error))
                            else
                                Exception(error.message)
                        )
                    }
                } ?: run {
                    return@withContext Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
                }
            } catch (e: Exception) {
                // Any exception from the SDK call becomes a Failure that carries its message, or
                // the generic string if the message is null.
                return@withContext Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }


    /**
     * Any exception thrown while making or processing the server call is converted into a Failure
     * rather than propagated.
     */
    override suspend fun generateCredential(): Result<GenerateCredentialResponse> =
        withContext(Dispatchers.IO) {
            try {
                logBluBoxInfo("generateCredential - Creating BluBox Credentials")
                val response = processNetworkCall(context, serverResidentAPI.generateCredentials())
                return@withContext Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }

    /**
     * The return type is nullable, but every path here returns a non-null Result.
     */
    override suspend fun getBluBoxLoginCredentials(): Result<BluBoxLoginDetailResponse>? =
        withContext(Dispatchers.IO) {
            try {
                logBluBoxInfo("getBluBoxLoginCredentials - BluBox Login Credential fetching")
                val response = processNetworkCall(context, serverResidentAPI.getBluBoxLoginCredentials())
                return@withContext Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }

    /**
     * Switches to the main dispatcher to read the stored user record and the helper flags, so each
     * log line from an IO block costs a dispatcher switch and suspends the caller until it is
     * written.
     */
    private suspend fun logBluBoxInfo(msg: String) {
        withContext(Dispatchers.Main) {
            Timber.d("BluBoxRepositoryImpl - $msg, bluBoxUser: ${dbHelper.getUserData()?.bluBoxUser}, isBluBoxUserLoggedIn: ${dataManager.isBluboxUserLoggedIn()}, isBluBoxUserAndProperty: ${dbHelper.isBluBoxUserAndProperty()}, isRefreshLoginRequired: ${BluboxHelper.getInstance(context).isRefreshLoginRequired}, isMobileCredentialGenerated: ${BluboxHelper.getInstance(context).isMobileCredentialGenerated}, isResetCredentialNeeded: ${BluboxHelper.getInstance(context).isResetCredentialNeeded}")
        }
    }

    /**
     * Unlike bluboxLogin, a successful refresh updates the token time and clears the refresh flag
     * but does not set the logged-in flag. Failures wrap the SDK error in BluboxApiException so
     * callers can inspect its type.
     */
    override suspend fun refreshLogin(): Result<LoginResponse> =
        withContext(Dispatchers.IO) {
            try {
                logBluBoxInfo("refreshLogin - Refreshing BluBox Login")
                val response = BluboxHelper.getInstance(context).bluIdSDK
                    ?.refreshLogin()

                response?.let {
                    val error = it.error
                    if (error == null) {
                        BluboxHelper.getInstance(context).isRefreshLoginRequired = false
                        val expireTimeInMillis = Calendar.getInstance()
                        expireTimeInMillis.add(Calendar.SECOND, it.userData?.expiresIn?.toInt() ?: 0)
                        dataManager.setBluboxTokenTime(expireTimeInMillis.timeInMillis)
                        return@withContext Result.Success(it)
                    } else {
                        logBluBoxInfo("refreshLogin - fail response: $error")
                        // Only error types listed in loginFailedErrorList end the session; other
                        // errors are returned without touching the stored state.
                        if (BluboxHelper.getInstance(context).loginFailedErrorList
                            .contains(error.type)
                        ) {
                            BluboxHelper.getInstance(context).isRefreshLoginRequired = true
                            BluboxHelper.getInstance(context).stopBluboxProcess()
                            dataManager.setBluboxUserLoggedIn(false)
                        }
                        return@withContext Result.Failure(
                            BluboxApiException(error)
                        )
                    }
                } ?: run {
                    return@withContext Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
                }
            } catch (e: Exception) {
                return@withContext Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }

    /**
     * The state is set to SCANNING_PROGRESS before any check, and scanDevices runs whether or not
     * authentication was started.
     */
    private suspend fun startBluBoxGestureScan() {
        val blusdk = BluboxHelper.getInstance(context)
        logBluBoxInfo("startBluBoxGestureScan - isAuthenticatorStarted: ${blusdk.bluIdSDK?.m_isAuthenticatorStarted}")
        blusdk.updateState("SCANNING_PROGRESS")
        // Comparing with false skips this when bluIdSDK is null, because the safe call then yields
        // null rather than false.
        if (blusdk.bluIdSDK?.m_isAuthenticatorStarted == false) {
            if (blusdk.bluIdSDK?.isBluetoothTurnedON() == true && blusdk.bluIdSDK?.isBluetoothAuthorized() == true) {
                blusdk.startGestureBaseAuthentication()
            }
        }
        blusdk.scanDevices()
    }

    /**
     * This does nothing unless the user is a BluBox user at a BluBox property and is logged in. It
     * runs on the caller's dispatcher and does not switch to IO.
     */
    override suspend fun startScanService(activity: BaseActivity) {
        logBluBoxInfo("startScanService - BluBox scan starting")
        if (!dbHelper.isBluBoxUserAndProperty() || !dataManager.isBluboxUserLoggedIn()) {
            return
        }

        val blusdk = BluboxHelper.getInstance(context)
        // The SDK is set up again when it is missing or its state reads IDEAL: the observer is
        // registered, the SDK is initialized with the activity and the user preferences are
        // applied.
        if (blusdk.bluIdSDK == null || blusdk.getBluboxCurrentState() == "IDEAL") {
            blusdk.registerDeviceStateObserver()
            blusdk.initializeBluboxSDK(activity)
            blusdk.updateUserPreference()
        }
        blusdk.startBluSDKService()

        // A stored time of 0, meaning no login has stored one, never counts as expired. Otherwise
        // the token counts as expired when BaseUtil.daysDifferenceFromCurrentTime returns -1 or
        // more for the stored time.
        val isTokenExpired =
            dataManager.getBluboxTokenTime() > 0 && BaseUtil.daysDifferenceFromCurrentTime(
                dataManager.getBluboxTokenTime()
            ) >= -1
        logBluBoxInfo("startScanService - isTokenExpired: $isTokenExpired")
        // If the refresh fails no scan starts, and refreshLogin may already have stopped the
        // process and logged the user out.
        if (isTokenExpired || blusdk.isRefreshLoginRequired) {
            val response = refreshLogin()
            logBluBoxInfo("startScanService - refreshLogin Response: $response")
            if (response is Result.Success) {
                startBluBoxGestureScan()
            }
        } else {
            startBluBoxGestureScan()
        }
    }

    /**
     * On success with at least one card, the first card's external number and issuer are stored
     * and the credential is marked as received. An empty card list still returns Success and
     * leaves the stored values unchanged.
     */
    override suspend fun syncPersonCard(): Result<SyncPersonCardsResponse> =
        withContext(Dispatchers.IO) {
            try {
                logBluBoxInfo("syncPersonCard - BluBox Sync started")
                // The user record is read on the main dispatcher. A null person id leaves the
                // response null, which leads to the generic failure below.
                val bluBoxPersonId =
                    withContext(Dispatchers.Main) { dbHelper.getUserData()?.bluBoxUser?.bluBoxPersonId }
                Timber.d("BluboxRepository - syncPersonCard - bluBoxPersonId: $bluBoxPersonId")
                val response = bluBoxPersonId?.let {
                    BluboxHelper.getInstance(context).bluIdSDK
                        ?.syncPersonCardsByID(it, CredentialType.TordaFenMobile)
                }

                response?.let {
                    val error = it.error
                    if (error == null) {
                        // The Success object is the value of the let, and the stores in also run
                        // just before it is returned.
                        Result.Success(it).also { _ ->
                            if (!it.personCardDetails.isNullOrEmpty()) {
                                it.personCardDetails?.first()?.let { personCardDetailResponse ->
                                    dataManager.setBluBoxCardNumber(
                                        personCardDetailResponse.externalCardNumber ?: ""
                                    )
                                    dataManager.setBluBoxIssuedBy(personCardDetailResponse.issuedBy)
                                }
                                dataManager.setBluboxCredentialReceived(true)
                            }
                        }
                    } else {
                        logBluBoxInfo("syncPersonCard - fail response: $error")
                        // This applies the same session-loss handling as refreshLogin.
                        if (BluboxHelper.getInstance(context).loginFailedErrorList
                                .contains(error.type)
                        ) {
                            BluboxHelper.getInstance(context).isRefreshLoginRequired = true
                            BluboxHelper.getInstance(context).stopBluboxProcess()
                            dataManager.setBluboxUserLoggedIn(false)
                        }
                        return@withContext Result.Failure(BluboxApiException(error))
                    }
                } ?: run {
                    return@withContext Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
                }
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }

    /**
     * This has no try/catch, so SDK exceptions reach the caller. It returns null when bluIdSDK is
     * null.
     */
    override suspend fun syncSharedCards(): SyncPersonCardsResponse? =
        withContext(Dispatchers.IO) {
            BluboxHelper.getInstance(context).bluIdSDK?.syncPersonCards()
        }

    /**
     * Both outcomes carry the deviceInformation back, so the caller can tell which device the
     * transfer concerned.
     */
    override suspend fun transferCredentials(deviceInformation: BluBoxDeviceInformation): Result<BluBoxDeviceInformation> =
        withContext(Dispatchers.IO) {
            try {
                // The person id is read here only for the log line below, and unlike in
                // syncPersonCard it is read on the IO dispatcher.
                val bluBoxPersonId = dbHelper.getUserData()?.bluBoxUser?.bluBoxPersonId
                Timber.d("BluBoxRepositoryImpl - transferCredentials - deviceInformation: $deviceInformation, bluBoxPersonId: $bluBoxPersonId")
                val response = BluboxHelper.getInstance(context).bluIdSDK
                    ?.transferCredential(deviceInformation.deviceId)
                Timber.d("BluBoxRepositoryImpl - transferCredentials - response: $response")
                // transferCredential returns an error object on failure, so a null response is
                // treated as success.
                if (response == null) {
                    return@withContext Result.Success(deviceInformation)
                } else {
                    logBluBoxInfo("transferCredentials - fail response: $response")
                    if (BluboxHelper.getInstance(context).loginFailedErrorList
                            .contains(response.type)
                    ) {
                        BluboxHelper.getInstance(context).isRefreshLoginRequired = true
                        BluboxHelper.getInstance(context).stopBluboxProcess()
                        dataManager.setBluboxUserLoggedIn(false)
                    }
                    return@withContext Result.Failure(
                        BluboxApiException(
                            bluBoxError = response,
                            deviceInformation = deviceInformation
                        )
                    )
                }
            } catch (e: Exception) {
                // An exception is also wrapped in BluboxApiException together with the device, not
                // in a plain Exception as the other methods do.
                return@withContext Result.Failure(
                    BluboxApiException(
                        message = e.message ?: context.resources.getString(R.string.common_something_went_wrong),
                        deviceInformation = deviceInformation
                    )
                )
            }
        }
}
