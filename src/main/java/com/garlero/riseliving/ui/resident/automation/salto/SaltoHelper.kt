/*
 * Drives a door-lock SDK through one process-wide instance. It builds the SDK client for the
 * current user id and API key taken from DataManager, loads the encrypted key data, and asks the
 * SDK to open a nearby door with that data. Control usually goes from initSaltoSDK or
 * initializeSaltoClaySDK to startScanning or checkSaltoIntegration, and then to
 * addSaltoLockListener, whose callbacks report to the registered listener and save an access log.
 * A string state keeps door attempts from overlapping: it becomes "DOOR_OPEN_PROGRESS" before
 * openDoor and goes back to "IDEAL" in each callback, in the catch, and on stop or restart.
 */
package com.garlero.riseliving.ui.resident.automation.salto

import android.content.Context
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.elririx.claysdk.api.ClaySDK
import com.elririx.claysdk.api.IClaySDK
import com.elririx.claysdk.api.ILockDiscoveryCallback
import com.elririx.claysdk.api.error.ClayException
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.salto.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.repository.SaltoRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.Result
import timber.log.Timber

class SaltoHelper private constructor(val context: Context) {

    private var dbHelper: DBHelper? = null
    var dataManager: DataManager? = null

    private var claySDK: IClaySDK? = null
    var saltoLockListener: SaltoLockListener? = null
    @JvmField var saltoMkeyData: String? = null
    /**
     * Only "IDEAL" and "DOOR_OPEN_PROGRESS" are assigned here; addSaltoLockListener starts no new
     * opening while it is "DOOR_OPEN_PROGRESS".
     */
    private var saltoState = "IDEAL"
    /**
     * User id the current claySDK was built for; initializeSaltoClaySDK rebuilds the client
     * whenever dataManager.userId differs from it, and stopSaltoProcess clears it.
     */
    private var clayUUID: String? = ""
    /**
     * Holds the pending timeout retry so that stopSaltoProcess and stopScanning can cancel it.
     */
    private var retryHandler: Handler? = null

    /**
     * Replaced by a new LiveData on each getNewMkeyData call, so the observer must be moved to the
     * new instance each time.
     */
    var mutableMkeyResponseData = MutableLiveData<SaltoMkeyDataResponse>()
    private val accessLogRepository = AccessLogRepositoryImpl()
    private val saltoRepository = SaltoRepository()

    fun initDataHelper(dbHelper: DBHelper?, dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager

    }

    /**
     * The companion supplies getInstance(context), which getNewMkeyData uses to reach this same
     * instance.
     */
    companion object : SingletonHolder<SaltoHelper, Context>(::SaltoHelper)

    fun initializeClaySDK() {
        Timber.d("SaltoHelper, initializeClaySDK")
        initializeSaltoClaySDK()
    }

    fun getSaltoCurrentState(): String {
        // Builds the client first if it is missing, so the state read afterwards reflects any init
        // error.
        initializeSaltoClaySDK()
        return saltoState
    }

    fun getSaltoPublicKey(): String? {
        initializeSaltoClaySDK()
        Timber.d("SaltoHelper - getSaltoPublicKey - public key: ${claySDK?.publicKey}")
        // Null when no client could be built, for example without a user id or API key.
        return claySDK?.publicKey
    }

    /**
     * Setup step the MKA holder retries from: no SDK yet, SDK without key data, key data saved, or
     * a door opening running.
     */
    enum class SaltoCurrentState { NOT_INITIALIZED, INITIALIZED, KEYS_SAVED, LOGGED_IN, SCANNING_FOR_LOCKS }

    val saltoCurrentState: SaltoCurrentState
        get() = when {
            // Checks run in order, so a missing client wins over everything; with a client
            // present, state "IDEAL" and key data "", the result is INITIALIZED.
            claySDK == null -> SaltoCurrentState.NOT_INITIALIZED
            saltoState == "DOOR_OPEN_PROGRESS" -> SaltoCurrentState.SCANNING_FOR_LOCKS
            saltoMkeyData.isNullOrEmpty() -> SaltoCurrentState.INITIALIZED
            else -> SaltoCurrentState.KEYS_SAVED
        }

    /**
     * The Clay SDK is built per installation (the user id), which is also the endpoint the key data
     * is requested for.
     */
    fun initSaltoSDK(endpointId: String) {
        // The endpoint must be stored before the client is built, because getNewMkeyData reads it
        // for the key request.
        dataManager?.setEndPointID(endpointId)
        initializeSaltoClaySDK()
    }

    fun getAndSaveEndPointIfSaltoUser() {
        // Fills the endpoint with the user id only when none is saved, so an existing endpoint is
        // kept.
        if (dataManager?.isSaltoUser() == true && dataManager?.getEndPointID().isNullOrEmpty()) {
            dataManager?.setEndPointID(dataManager?.userId)
        }
    }

    /**
     * Restarts the door opening with the saved key data and the current listener.
     */
    fun runMkeyFlowOnLogin() {
        startScanning()
    }

    fun scanSaltoLock(restart: Boolean) {
        // A restart clears a "DOOR_OPEN_PROGRESS" state that would otherwise block the guard in
        // addSaltoLockListener.
        if (restart) saltoState = "IDEAL"
        startScanning()
    }

    fun initializeSaltoClaySDK() {
        Timber.d("SaltoHelper, initializeSaltoClaySDK, userId: ${dataManager?.userId}, clayUUID: $clayUUID")
        // Without both a user id and an API key nothing happens and claySDK keeps its previous
        // value.
        if (!dataManager?.userId.isNullOrEmpty() && !dataManager?.saltoSdkApiKey.isNullOrEmpty()) {
            // Already initialized for the current user
            if (claySDK != null && clayUUID == dataManager?.userId) {
                return
            }
            Timber.d("SaltoHelper, initializeSaltoClaySDK")
            clayUUID = dataManager?.userId
            claySDK = ClaySDK.init(context, dataManager?.saltoSdkApiKey, clayUUID)
            Timber.d("SaltoHelper, initializeSaltoClaySDK - claySDK: $claySDK")
            // Key data is reloaded from encrypted storage each time the client is rebuilt.
            saltoMkeyData = TokenHelper.decryptMkeyData()
            // A failed build leaves claySDK null, so later calls try the build again.
            if (claySDK == null) {
                saltoState = "IDEAL"
                saltoLockListener?.onSDKInitError()
                return
            } else if (dataManager?.isSaltoUser() == true && !saltoMkeyData.isNullOrEmpty()) {
                // Called with the current listener, so a registered listener is kept for the door
                // attempt.
                addSaltoLockListener(saltoLockListener)
                // Requests fresh key data after the opening has started with the stored copy.
                getNewMkeyData()
            }
        }
    }

    fun getSaltoMkeyData(): String? {
        // Decrypts only when nothing is cached and stored data exists; a cached empty string is
        // returned as it is.
        if (saltoMkeyData == null && dataManager?.getSaltoMKeyData() != null && dataManager?.getSaltoMKeyData()
                ?.isNotEmpty() == true
        ) {
            saltoMkeyData = TokenHelper.decryptMkeyData()
        }
        return saltoMkeyData
    }

    fun resetSaltoMkeyData(mkeyData: String?) {
        saltoMkeyData = mkeyData
        if (!saltoMkeyData.isNullOrEmpty()) {
            // Only non-empty data is persisted; null or empty input clears just the memory copy.
            TokenHelper.encryptMkeyData(saltoMkeyData)
        }
    }

    fun getNewMkeyData() {
        if (dbHelper?.isSaltoProperty() == true && dataManager?.isSaltoUser() == true && !saltoMkeyData.isNullOrEmpty()) {
            val loginRequest = SaltoLoginRequest()
            loginRequest.apply {
                endpointId = dataManager?.endPointID
                saltoSDKPublicKey = getInstance(context).getSaltoPublicKey()
            }
            // The observer is detached from the old LiveData before it is replaced; otherwise it
            // would stay attached to the old instance.
            mutableMkeyResponseData.removeObserver(saltoMkeyDataObserver)
            mutableMkeyResponseData = saltoRepository.getMkeyData(loginRequest)
            mutableMkeyResponseData.observeForever(saltoMkeyDataObserver)
        }
    }

    /**
     * Non-empty key data marks the user logged in and restarts the opening with the current
     * listener; empty data with action "salto_login" resets the stored state and tells the listener
     * that the user is logged out. The observer is removed after every response.
     */
    val saltoMkeyDataObserver: Observer<SaltoMkeyDataResponse> =
        Observer<SaltoMkeyDataResponse> { getSaltoMkeyDataResponse ->
            if (!getSaltoMkeyDataResponse?.saltoMkeyData.isNullOrEmpty()) {
                dataManager?.setSaltoLoginRequired(false)
                dataManager?.setSaltoUserLoggedIn(true)
                resetSaltoMkeyData(getSaltoMkeyDataResponse?.saltoMkeyData)
                // Starts a door opening with the freshly saved key data.
                addSaltoLockListener(saltoLockListener)
            } else if (getSaltoMkeyDataResponse?.action == "salto_login") {
                dataManager?.resetSalto()
                saltoMkeyData = null
                saltoLockListener?.onUserLoggedOut()
            }
            // Removes the observer from the LiveData held now, which getNewMkeyData set to the one
            // this response came on.
            mutableMkeyResponseData.removeObserver(this.saltoMkeyDataObserver)
        }

    fun removeSaltoLockListener() {
        saltoLockListener = null
    }

    fun checkSaltoIntegration() {
        // Only an explicit false stops; a null dbHelper goes to startScanning, whose own property
        // check then fails.
        if (dbHelper?.isSaltoProperty() == false) {
            stopSaltoProcess()
        } else {
            startScanning()
        }
    }

    fun startScanning() {
        // getSaltoMkeyData decrypts the stored key data lazily if nothing is cached yet.
        if (dbHelper?.isSaltoProperty() == true && !getSaltoMkeyData().isNullOrEmpty()) {
            addSaltoLockListener(saltoLockListener)
        }
    }

    fun addSaltoLockListener(listener: SaltoLockListener? = null) {
        Timber.d("SaltoHelper, addSaltoLockListener, saltoState:$saltoState, SaltoMkey: $saltoMkeyData")
        try {
            // The listener is replaced even when no opening starts, and calling with the default
            // argument clears it.
            saltoLockListener = listener
            if (!saltoMkeyData.isNullOrEmpty() && dataManager?.isActive() == true && dbHelper?.isSaltoProperty() == true && dbHelper?.getFeatureBySlugFromDB(
                    "mob_access_key"
                ) != null && saltoState != "DOOR_OPEN_PROGRESS"
            ) {
                saltoState = "DOOR_OPEN_PROGRESS"
                // The client normally already exists for this user, so this returns early. If it
                // is rebuilt here, its nested addSaltoLockListener call does nothing because the
                // state is already "DOOR_OPEN_PROGRESS".
                initializeSaltoClaySDK()
                claySDK?.openDoor(saltoMkeyData, object : ILockDiscoveryCallback {
                    override fun onPeripheralFound() {
                        saltoState = "IDEAL"
                        Timber.d("SaltoHelper, onPeripheralFound")
                        saltoLockListener?.onSaltoLockFound()
                    }

                    override fun onSuccess(result: Result?) {
                        saltoState = "IDEAL"
                        Timber.d("SaltoHelper - addSaltoLockListener - onSuccess, result: $result, opResult: ${result?.opResult}, auditTrailEvents: ${result?.auditTrailEvents}")
                        var isSuccess = false
                        // Only results in the ACCEPTED group count as success; any other result is
                        // logged as a failure without notifying the listener.
                        if (result?.let { OpResult.getGroup(it.opResult) } == OpResult.Group.ACCEPTED) {
                            isSuccess = true
                            saltoLockListener?.onLockOpenSuccess()
                        }
                        saveAccessLog(isSuccess)
                    }

                    override fun onFailure(exception: ClayException) {
                        exception.printStackTrace()
                        saltoState = "IDEAL"
                        Timber.d("SaltoHelper, onFailure, Code: ${exception.errorCode}, exception: ${exception.message}")
                        // A timeout while the user is active retries the whole opening after 1200
                        // ms, and the state is already "IDEAL", so the guard lets the retry
                        // through.
                        if (exception.errorCode == ClayException.ErrorCodes.TIMEOUT_REACHED_ERROR && dataManager?.isActive() == true) {
                            // Retry opening the door after a timeout
                            retryHandler = Handler()
                            retryHandler?.postDelayed(
                                { addSaltoLockListener(saltoLockListener) },
                                1200L
                            )
                        } else {
                            // Hides the process already running error
                            if (exception.errorCode != ClayException.ErrorCodes.PROCESS_ALREADY_RUNNING_ERROR) {
                                saltoLockListener?.onFailure(exception)
                                saveAccessLog(false)
                            }
                        }
                    }
                })
            }
        } catch (exception: Exception) {
            // Any exception thrown while starting the opening is treated as bad key data: both the
            // stored and the in-memory key data are cleared, and the listener gets
            // INCORRECT_MOBILE_KEY_DATA_ERROR.
            exception.printStackTrace()
            saltoState = "IDEAL"
            Timber.d("SaltoHelper, Catch, exception: $exception")
            Timber.d("SaltoHelper, Catch, exception: ${exception.message}")
            val clayException =
                ClayException(JustinException(ClayException.ErrorCodes.INCORRECT_MOBILE_KEY_DATA_ERROR))
            dataManager?.resetSaltoMkeyData()
            resetSaltoMkeyData(null)
            saltoLockListener?.onFailure(clayException)
        }
    }

    /**
     * Each finished attempt posts one record with fixed platform and access type codes and the
     * outcome.
     */
    private fun saveAccessLog(isSuccess: Boolean) {
        val accessLogRequest = AccessLogRequest()
        accessLogRequest.apply {
            platformType = 5
            status = isSuccess
            accessType = 14
        }
        accessLogRepository.saveAccessLog(accessLogRequest)
    }

    fun stopSaltoProcess(isSaltoDeintegrate: Boolean = true) {
        // Full teardown: it cancels any retry, drops the listener, client and cached key data, and
        // clears the stored setup only when isSaltoDeintegrate is true.
        retryHandler?.removeCallbacksAndMessages(null)
        saltoState = "IDEAL"
        saltoLockListener = null
        claySDK = null
        clayUUID = ""
        saltoMkeyData = null
        if (isSaltoDeintegrate) {
            dataManager?.resetSalto()
        }
    }

    /**
     * Sets salto state to Ideal
     * Removes salto lock listener
     */
    fun stopScanning() {
        // Unlike stopSaltoProcess, this keeps the client and key data, so a later startScanning
        // can open the door again.
        retryHandler?.removeCallbacksAndMessages(null)
        saltoState = "IDEAL"
        removeSaltoLockListener()
    }

    /**
     * Resets salto api key and mkey data for a salto property
     */
    fun resetSaltoSetup() {
        Timber.d("resetSaltoSetup saltoState: $saltoState")
        if (dbHelper?.isSaltoProperty() == true) {
            // Passes false to keep the persisted setup, then clears only the API key and stored
            // key data; initializeSaltoClaySDK then does nothing until a new API key is set.
            stopSaltoProcess(false)
            dataManager?.setSaltoSdkApiKey(null)
            dataManager?.resetSaltoMkeyData()
        }
    }
}
