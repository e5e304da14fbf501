/*
 * Wraps a BluIDSDK instance as a Context-keyed singleton and holds the Blubox state string, the
 * discovered door list and the credential flags that screens read. Callers first pass the database
 * and data managers through initDataHelper. They then build the SDK with initializeBluboxSDK,
 * register the device-state receiver, start the BLE service and begin scanning or gesture
 * authentication. Discovery results flow from the SDK callback into bluBoxDoorsList and on to the
 * attached view model as LiveData posts. stopBluboxProcess and resetBluboxSetup take the session
 * back down.
 */
package com.garlero.riseliving.ui.resident.automation.blubox

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tordafen.BluIDSDK.BluIDSDK
import com.tordafen.BluIDSDK.models.AllowAccessType
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class BluboxHelper private constructor(val context: Context) {

    /**
     * Plain state string starting at "IDEAL". updateState sets it and also posts it to the view
     * model, while initializeBluboxSDK sets it without posting.
     */
    private var bluBoxState = "IDEAL"
    private var dbHelper: DBHelper? = null
    private var dataManager: DataManager? = null
    var bluIdSDK: BluIDSDK? = null
        private set
    /**
     * Written from the discovery callback started inside a Default-dispatcher coroutine and from
     * setBluboxDoorList. The view model only receives a copy of it.
     */
    private val bluBoxDoorsList = arrayListOf<BluBoxDeviceInformation>()
    private var bluboxViewModel: BluboxViewModel? = null

    var isMobileCredentialGenerated: Boolean = false
    var isBluboxScanning = false
    var isResetCredentialNeeded = false
    /**
     * Starts true and is set true again by stopBluboxProcess. While it is true, resetBluboxSetup
     * only records the pending reset in isResetCredentialNeeded.
     */
    var isRefreshLoginRequired = true

    private val deviceStateObserver: DeviceStateObserver by lazy { DeviceStateObserver() }
    /**
     * Built on first use and reused by every startDeviceDiscovery call.
     */
    private val scanFilter: ScanFilter by lazy { ScanFilter(-80, 2000L) }
    /**
     * SDK error types that callers can match to treat a failure as a login problem. Nothing in
     * this class reads the list.
     */
    val loginFailedErrorList: ArrayList<BluIDSDKErrorType> by lazy {
        arrayListOf(
            BluIDSDKErrorType.LOGIN_EXPIRED,
            BluIDSDKErrorType.SERVER_UNAUTHORIZED,
            BluIDSDKErrorType.NOT_FOUND,
            BluIDSDKErrorType.ACCESS_DENIED,
        )
    }

    fun getBluboxCurrentState(): String = bluBoxState

    /**
     * Returns the live list, not a copy, so changes made by callers alter the helper's own doors.
     */
    fun getBluboxDoorsList(): ArrayList<BluBoxDeviceInformation> = bluBoxDoorsList

    fun initDataHelper(dbHelper: DBHelper?, dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
        // Keeps the current flag when there is no user, no Blubox user or no helper.
        isMobileCredentialGenerated = dbHelper?.getUserData()?.bluBoxUser?.isMobileCredentialGenerated ?: isMobileCredentialGenerated
    }

    fun initializeBluboxSDK(activity: BaseActivity?) {
        activity?.let {
            Timber.d("BluboxHelper - initializeBluboxSDK - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
            // Only an exact match with the production URL picks PRODUCTION. Any other base URL,
            // including a null dataManager, gives null here and falls through to QA.
            val bluBoxEnv = if (dataManager?.baseUrl == BaseUtil.prodUrl) {
                BluIDSDK_Environment.PRODUCTION
            } else {
                null
            } ?: BluIDSDK_Environment.QA
            // Each call replaces any earlier SDK instance. The SDK shares the same observer that
            // registerDeviceStateObserver registers for broadcasts.
            bluIdSDK = BluIDSDK(bluBoxEnv, it, deviceStateObserver)
            bluBoxState = "INITIALIZE_SUCCESS"
        }
    }

    fun registerDeviceStateObserver() {
        try {
            Timber.d("BluboxHelper - registerDeviceStateObserver - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
            val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON).apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_USER_BACKGROUND)
                addAction(Intent.ACTION_USER_FOREGROUND)
                addAction(Intent.ACTION_USER_UNLOCKED)
                addAction(Intent.ACTION_USER_INITIALIZE)
            }
            context.registerReceiver(deviceStateObserver, intentFilter)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun resetBluboxSetup() {
        if (dbHelper?.isBluBoxUserAndProperty() == true) {
            // The reset runs only once isRefreshLoginRequired is false. Otherwise
            // isResetCredentialNeeded marks it as still owed.
            if (!isRefreshLoginRequired) {
                isResetCredentialNeeded = false
                bluIdSDK?.let {
                    it.stopDeviceDiscovery()
                    // Disconnection runs on a background coroutine, so the steps below go ahead
                    // without waiting for it.
                    CoroutineScope(Dispatchers.Default).launch {
                        it.disconnectAllDevices()
                    }
                    // Gesture authentication is stopped only when the SDK reports it as running.
                    if (it.m_isAuthenticatorStarted) {
                        it.stopGestureBasedAuthentication()
                    }
                    dataManager?.bluBoxCardNumber = it.context.resources.getString(R.string.mka_not_set)
                    dataManager?.bluBoxIssuedBy = it.context.resources.getString(R.string.mka_not_set)
                    updateState("RESET_CREDENTIAL")

                    setBluboxDoorList(arrayListOf())
                    isBluboxScanning = false
                }
                // Cleared even when bluIdSDK is null, unlike the steps inside let.
                dataManager?.isBluboxCredentialReceived = false
            } else {
                isResetCredentialNeeded = true
            }
        }
    }

    fun scanDevices() {

        Timber.d("BluboxHelper - scanDevices - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")

        CoroutineScope(Dispatchers.Default).launch {
            // The callback can fire many times. The door list is rebuilt and posted only while a
            // view model is attached and the found set differs. If bluIdSDK is null, scanErr is
            // null.
            val scanErr = bluIdSDK?.startDeviceDiscovery(scanFilter) { devices ->
                Timber.d("BluboxHelper - scanDevices - DoorList: $devices")
                if (bluboxViewModel != null && isBluBoxDoorListUpdateNeeded(devices)) {
                    bluBoxDoorsList.clear()
                    devices.forEach {
                        val bluBoxDeviceInformation = BluBoxDeviceInformation()
                        bluBoxDeviceInformation.deviceId = it.id
                        bluBoxDeviceInformation.name = it.name
                        bluBoxDoorsList.add(bluBoxDeviceInformation)
                    }
                    bluboxViewModel?.mutableDeviceDiscoveryData?.postValue(ArrayList(bluBoxDoorsList))
                }
            }
            Timber.d("BluboxHelper - scanDevices - scanErr: $scanErr")
        }
    }

    // True when the discovered devices differ from the doors currently held
    private fun isBluBoxDoorListUpdateNeeded(devices: ArrayList<Device_Information>): Boolean {
        // A size mismatch settles it at once. With equal sizes, the result is true if any held
        // door's id is missing from the found ids, e.g. held A,B and found B,A gives false, found
        // A,C gives true.
        return if (bluBoxDoorsList.size != devices.size) {
            true
        } else {
            val doorList = devices.map { it.id }
            for (bluBoxDoor in bluBoxDoorsList) {
                if (!doorList.contains(bluBoxDoor.deviceId)) {
                    return true
                }
            }
            return false
        }
    }

    fun setBluboxDoorList(doorList: ArrayList<BluBoxDeviceInformation>) {
        bluBoxDoorsList.clear()
        bluBoxDoorsList.addAll(doorList)
    }

    fun startBluSDKService() {
        Timber.d("BluboxHelper - startBluSDKService - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
        // stopBluboxProcess stops this service with an equal intent.
        val serviceIntent = Intent(context, BLECentral::class.java)
        context.startService(serviceIntent)
    }

    fun startGestureBaseAuthentication() {
        Timber.d("BluboxHelper - startGestureBaseAuthentication - isAuthenticatorStarted: ${bluIdSDK?.m_isAuthenticatorStarted}, bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
        bluIdSDK?.startGestureBasedAuthentication()
        Timber.d("BluboxHelper - startGestureBaseAuthentication - After startGestureBasedAuthentication() method call, isAuthenticatorStarted: ${bluIdSDK?.m_isAuthenticatorStarted}, bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
    }

    fun stopBluboxProcess() {
        // Does nothing when the SDK was never built, so the state, service, receiver and flags
        // stay as they are.
        bluIdSDK?.let {
            it.stopDeviceDiscovery()
            CoroutineScope(Dispatchers.Default).launch {
                it.disconnectAllDevices()
            }
            if (it.m_isAuthenticatorStarted) {
                it.stopGestureBasedAuthentication()
            }
            updateState("IDEAL")
            Timber.d("BluboxHelper - stopBluBoxService - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
            val serviceIntent = Intent(context, BLECentral::class.java)
            context.stopService(serviceIntent)
            // Makes a later resetBluboxSetup defer until this flag is cleared again.
            isRefreshLoginRequired = true

            dataManager?.bluBoxCardNumber = it.context.resources.getString(R.string.mka_not_set)
            dataManager?.bluBoxIssuedBy = it.context.resources.getString(R.string.mka_not_set)
            isBluboxScanning = false
            // Unregistering a receiver that is not registered throws, so the error is caught and
            // printed.
            try {
                it.context.unregisterReceiver(deviceStateObserver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun checkBluboxIntegration() {
        dbHelper?.let {
            // Stops the whole process when the property no longer has Blubox. With no dbHelper,
            // nothing happens.
            if (!it.isBluboxProperty()) {
                stopBluboxProcess()
            }
        }
    }

    fun updateState(state: String) {
        bluBoxState = state
        // postValue lets this be called from background threads. If several posts come before the
        // main thread runs, LiveData delivers only the latest.
        bluboxViewModel?.observeOnBluboxState()?.postValue(state)
    }

    fun stopDeviceDiscovery() {
        bluIdSDK?.stopDeviceDiscovery()
    }

    fun updateBluboxViewModel(bluboxViewModel: BluboxViewModel?) {
        this.bluboxViewModel = bluboxViewModel
    }

    fun updateUserPreference() {
        // Nothing is saved when either the SDK or its stored preferences are null.
        bluIdSDK?.getUserPreferences()?.let {
            it.allowAccess = AllowAccessType.always
            it.enableWave = true
            it.enableTwist = true
            it.enableTap = true
            bluIdSDK?.saveUserPreferences(it)
        }
    }

    /**
     * A credential generated on the server is noted for the user, so it is not generated again.
     */
    fun saveUserDallanexCredentialResponse(response: GenerateCredentialResponse?) {
        if (response?.data?.success == true) {
            isMobileCredentialGenerated = true
            // The flag on the stored user is written inside a Realm transaction, as Realm requires
            // for managed objects.
            dbHelper?.mRealm?.executeTransaction {
                dbHelper?.getUserData()?.bluBoxUser?.isMobileCredentialGenerated = true
            }
        }
    }

    /**
     * The person cards are in (the repository keeps their details): the key is ready.
     */
    fun saveUserDallanexPersonCardResponse(response: SyncPersonCardsResponse?) {
        // A null or empty card list leaves both the flag and the state unchanged.
        if (!response?.personCardDetails.isNullOrEmpty()) {
            isMobileCredentialGenerated = true
            updateState("GET_PERSONCARDS_SUCCESS")
        }
    }

    fun verifyAvailableBluboxCredentials() {
        // The stored flag picks the state: false gives progress and true gives success. A missing
        // user or flag also reports progress and leaves the in-memory flag untouched.
        dbHelper?.getUserData()?.bluBoxUser?.isMobileCredentialGenerated?.let {
            isMobileCredentialGenerated = it
            val bluboxState = if (!isMobileCredentialGenerated) {
                "GENERATE_CREDENTIALS_PROGRESS"
            } else {
                "GENERATE_CREDENTIALS_SUCCESS"
            }
            updateState(bluboxState)
        } ?: run {
            updateState("GENERATE_CREDENTIALS_PROGRESS")
        }
    }

    /**
     * SingletonHolder gets the private constructor as its factory, so instances come only through
     * the companion.
     */
    companion object : SingletonHolder<BluboxHelper, Context>(::BluboxHelper)
}
