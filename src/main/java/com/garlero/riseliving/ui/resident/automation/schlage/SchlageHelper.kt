/*
 * Runs a door-unlock flow through the access SDK and keeps the door lists and a string state that
 * a view model observes. Enrollment success calls fetchRights, whose first right feeds
 * fetchCredentialPayload, whose first payload is stored before searchDevices starts a BLE scan;
 * openDeviceLock later sends that payload to a found device. Each step of that chain writes
 * schlageState and posts the same string through the view model, and SDK callbacks may arrive off
 * the main thread, so their logging is relaunched on Dispatchers.Main. initApp, initDataHelper and
 * updateSchlageViewModel supply the application, stores and view model; while these are null, safe
 * calls skip the posts and store reads and writes. stopSchlageProcess clears the lists, payload,
 * right and stored credentials.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.telmetia.accesssdk.actions.AlDeviceSearchUtility
import com.telmetia.accesssdk.actions.AlEnrollmentManager
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.actions.AlRightsManager
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlAccessRequest
import com.telmetia.accesssdk.models.AlAccessResponse
import com.telmetia.accesssdk.models.AlConfig
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.telmetia.accesssdk.models.AlPullRightsResponse
import com.telmetia.accesssdk.models.AlRight
import com.google.common.base.Joiner
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.binary.Hex
import org.jetbrains.anko.runOnUiThread
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragmentLambda2
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragmentObserver
import com.garlero.riseliving.ui.resident.valet.view.ValetObserver
import timber.log.Timber
import java.util.UUID

/**
 * The constructor is private, so instances come only through the companion's SingletonHolder;
 * context is assigned in the init block at the end of the class.
 */
class SchlageHelper private constructor(context: Context)
{
    /**
     * Assigned once in the init block; used for Toasts, string resources, runOnUiThread and the
     * IntegrationHelper lookup in logging.
     */
    val context: Context
    /**
     * Holds the first payload returned by fetchCredentialPayload; openDeviceLock does nothing
     * while it is null, and canSchlageDeviceSearchPerformed requires it.
     */
    private var alPayload: AlPayload? = null
    /**
     * Holds the first right from fetchRights; its id and first payload type build the payload
     * request.
     */
    private var accessRight: AlRight? = null
    /**
     * Door list from setSchlageDoorList; in resident mode, a scanned device is shown as nearby
     * only if it is in this list or the cache.
     */
    var schlageItemListOnline = ArrayList<SchlageDevice>()
    /**
     * Devices found by the scan, newest first because each is inserted at index 0;
     * updateDeviceUnlockState looks devices up here by name.
     */
    var schlageItemListNearby = ArrayList<SchlageDevice>()
    private val accessLogRepository = AccessLogRepositoryImpl()
    /**
     * These observers receive this helper and are registered with observeForever in
     * getSchlageConfigInfo, generateCredentials and searchDevices respectively.
     */
    val configInfoObserver = ChatFragmentObserver(this, 15)
    val credentialsObserver = ChatFragmentLambda2(this, 4)
    val fetchDeviceListObserver: Observer<Any?> = ValetObserver(this, 3)

    /**
     * Copy of the online list that survives searchDevices clearing schlageItemListOnline, so known
     * devices stay recognisable during a scan; refilled by updateSchlageOnlineDeviceCacheList and
     * isDeviceFetched.
     */
    private var schlageOnlineDeviceCacheList = ArrayList<SchlageDevice>()
    /**
     * Passed to the SDK config as the application; set by initApp, which has to run before
     * initializeSchlageSDK.
     */
    private var appInstance: App? = null
    private var dbHelper: DBHelper? = null
    var dataManager: DataManager? = null
    var schlageViewModel: SchlageViewModel? = null
    /**
     * schlageState holds one of the plain strings posted below (also set by the config and
     * credentials observers); each change is mirrored to observeOnSchlageState.
     */
    var schlageState = "IDEAL"
    /**
     * Current screen, set by updateActivityLink; snackbars go through it, and scan results are
     * kept only while it is an MkaListActivity or StaffMkaListActivity.
     */
    private var activityInstance: BaseActivity? = null

    /**
     * Only stores the references; the flag and token reads in other methods get null until this
     * runs.
     */
    fun initDataHelper(
        dbHelper: DBHelper,
        dataManager: DataManager
    ) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }
    fun initializeSchlageSDK()
    {
        val subscriptionKey = dataManager?.getGetSchlageSubscriptionKey()
        logSchlageInfo("initializeSchlageSDK - subscriptionKey exist: ${subscriptionKey != null} -- ${dataManager?.getGetSchlageIntegrationID()}")
        val config = AlConfig()
        val partsList = arrayListOf<String>()
        // Precondition: the key must be non-null and at least 32 characters, and the five
        // substrings form the 8-4-4-4-12 groups that UUID.fromString parses. Example: the key
        // 0123456789abcdef0123456789abcdef becomes 01234567-89ab-cdef-0123-456789abcdef.
        // Characters past index 32 are ignored.
        if (subscriptionKey != null) {
            partsList.add(subscriptionKey.substring(0, 8)) // 1st part: 8 characters
            partsList.add(subscriptionKey.substring(8, 12)) // 2nd part: 4 characters
            partsList.add(subscriptionKey.substring(12, 16)) // 3rd part: 4 characters
            partsList.add(subscriptionKey.substring(16, 20)) // 4th part: 4 characters
            partsList.add(subscriptionKey.substring(20, 32)) // 5th part: 12 characters
        }

        val formattedString = Joiner.on('-').join(partsList)
        val subscription = UUID.fromString(formattedString)
        config
            .setSubscriptionKey(subscription)
            .setApplication(appInstance)

        // Installs the config through the SDK's static setter; the managers created in later steps
        // are built without any config argument.
        AlSdkConfiguration.setConfig(config)
    }
    /**
     * Second step of the chain, called after enrollment succeeds, with the SDK cache allowed. Only
     * the first right is kept; on an empty list nothing further runs, and schlageState stays
     * FETCH_RIGHTS_PROGRESS with no failure posted.
     */
    fun fetchRights()
    {
        logSchlageInfo("fetchRights - invoked")
        schlageState = "FETCH_RIGHTS_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_RIGHTS_PROGRESS")
        val rightsManager = AlRightsManager()
        val request = AlPullRightsRequest()
            .setIgnoreCache(false)
        rightsManager.setPullAccessRightsListener(object : IAlListener<AlPullRightsResponse> {
            override fun onSuccess(response: AlPullRightsResponse) {
                // Logging is relaunched on the main dispatcher, so it may appear after the state
                // changes that follow on the callback's thread.
                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo("fetchRights - onSuccess, response.rights exist: ${response.rights != null}")
                }
                if(response.rights.isNotEmpty())
                {
                    accessRight = response.rights[0]
                    fetchCredentialPayload()
                }
            }

            override fun onError(error: Throwable) {
                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo("fetchRights - onErr, errMsg: ${error.message}")
                }
                // displayError shows nothing unless the user is active; the failure state is
                // posted regardless.
                displayError(error.localizedMessage)
                schlageState = "FETCH_RIGHTS_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_RIGHTS_FAILED")
            }
        })
        rightsManager.pullAccessRights(request)
    }
    /**
     * Enrolls this device with the stored id token and integration id. The integration id must be
     * a valid UUID string, because UUID.fromString throws otherwise before any request is sent. On
     * success the registered flag is saved and fetchRights starts immediately.
     */
    fun enrollDevice()
    {
        logSchlageInfo("enrollDevice - invoked")
        schlageState = "REGISTER_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("REGISTER_PROGRESS")
        val enrollmentManager = AlEnrollmentManager()
        val request = AlEnrollDeviceRequest()
            .setIdToken(dataManager?.getGetSchlageIdToken())
            .setIntegrationId(UUID.fromString(dataManager?.getGetSchlageIntegrationID()))

        enrollmentManager.setEnrollDeviceListener(object : IAlListener<AlEnrollDeviceResponse> {
        override fun onSuccess(response: AlEnrollDeviceResponse?) {
            CoroutineScope(Dispatchers.Main).launch {
                logSchlageInfo("enrollDevice - onSuccess, response exist: ${response != null}")
            }
            schlageState = "REGISTER_SUCCESS"
            schlageViewModel?.observeOnSchlageState()?.postValue("REGISTER_SUCCESS")
            dataManager?.setSchlageUserRegistered(true)
            fetchRights()
        }

        override fun onError(error: Throwable) {
            CoroutineScope(Dispatchers.Main).launch {
                logSchlageInfo("enrollDevice - onErr, errMsg: ${error.message}")
            }
            displayError(error.localizedMessage)
            schlageState = "REGISTER_FAILED"
            schlageViewModel?.observeOnSchlageState()?.postValue("REGISTER_FAILED")
        }
        })

        enrollmentManager.enrollDevice(request)
    }
    fun updateActivityLink(activityInstance: BaseActivity?)
    {
        this.activityInstance = activityInstance
    }

    /**
     * Null messages are dropped and inactive users see nothing. Residents get a snackbar on the
     * linked activity, or nothing if none is linked; everyone else gets a short Toast on the
     * helper's context.
     */
    fun displayError(msg: String?)
    {
        msg?.let {
            if(dataManager?.isActive()== true)
            {
                if(dataManager?.isResident() == true)
                {
                    activityInstance?.showSnackBarMessage(msg)
                }
                else
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Posts progress, then registers credentialsObserver on the LiveData the view model returns;
     * that observer, not this method, handles the result.
     */
    fun generateCredentials()
    {
        logSchlageInfo("generateCredentials")
        schlageState = "GENERATE_CREDENTIALS_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("GENERATE_CREDENTIALS_PROGRESS")
        schlageViewModel?.generateCredentials()?.observeForever(credentialsObserver)
    }
    /**
     * Same pattern for configuration: posts INITIALIZE_PROGRESS and leaves the outcome to
     * configInfoObserver.
     */
    fun getSchlageConfigInfo()
    {
        logSchlageInfo("getSchlageConfigInfo")
        schlageState = "INITIALIZE_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("INITIALIZE_PROGRESS")

        schlageViewModel?.getSchlageConfigInfo()?.observeForever(configInfoObserver)
    }
    /**
     * Third step: requests payloads for accessRight, which must be set and have at least one
     * payload type, since get(0) is called on that list. On success only the first payload is
     * kept, possibly null, and searchDevices runs either way, so a scan can start while alPayload
     * is still null.
     */
    fun fetchCredentialPayload()
    {
        logSchlageInfo("fetchCredentialPayload - invoked")
        schlageState = "FETCH_PAYLOADS_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_PAYLOADS_PROGRESS")
        val payloadManager = AlRightsManager()
        val request = AlPullPayloadsRequest()
            .setAccessToken(dataManager?.getGetSchlageAccessToken())
            .setRightId(accessRight?.id)
            .setIgnoreCache(false)
            .addPayloadRequests(
                AlPayloadsRequest()
                    .setPayloadType(accessRight?.payloadTypes?.get(0))
            )

        payloadManager.setPullAccessPayloadsListener(object :
            IAlListener<AlPullPayloadsResponse> {

            override fun onSuccess(response: AlPullPayloadsResponse?) {

                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo("fetchCredentialPayload - onSuccess, payloads exist: ${response?.payloads != null}, payloads size: ${response?.payloads?.size}")
                }
                alPayload = response?.payloads?.firstOrNull()
                searchDevices()
            }
            override fun onError(e: Throwable?) {
                CoroutineScope(Dispatchers.Main).launch {
                    logSchlageInfo("fetchCredentialPayload - onErr, errMsg: ${e?.message}")
                }
                displayError(e?.localizedMessage)
                schlageState = "FETCH_PAYLOADS_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("FETCH_PAYLOADS_FAILED")
            }
        })

        // load key
        payloadManager.pullAccessPayloads(request)
    }
    /**
     * Builds an unlock log for the repository using fixed numeric codes. sourceType is set only
     * when dataManager reports a non-resident, and keeps the request's default when dataManager is
     * null. Reader id and name come from the device's MAC address and name when present.
     */
    private fun saveAccessLog(isAccessSuccess: Boolean, schlageDevice: SchlageDevice?)
    {
        val logRequest=AccessLogRequest()
        logRequest.platformType = 1
        logRequest.status= isAccessSuccess
        if(dataManager?.isResident() == false)
            logRequest.sourceType = 3
        logRequest.command = "unlock"
        logRequest.accessType = 14
        schlageDevice?.let {
            val readerInfo = AccessLogRequest.ReaderInfo()
            schlageDevice.macAddress?.let { readerInfo.setReaderId(it) }
            schlageDevice.name?.let { readerInfo.setReaderName(it) }
            logRequest.setReaderInfo(readerInfo)
        }
        accessLogRepository.saveAccessLog(logRequest)
    }
    /**
     * Matches by name rather than identity, and changes only the first nearby device with that
     * name; nothing happens if no nearby device has that name.
     */
    fun updateDeviceUnlockState(device: SchlageDevice, isUnlockingInProgress: Boolean)
    {
        schlageItemListNearby.firstOrNull { it.name == device.name }
            ?.let { updatedDevice ->
                updatedDevice.isUnlockInProgress = isUnlockingInProgress
            }
    }
    /**
     * Needs a stored payload and a device with a platinumDevice; otherwise it returns without
     * sending anything or saving a log. The isUnlockInProgress check reads the passed object,
     * while the flag is set on the nearby entry with the same name, so the check blocks a repeat
     * only when the caller passes that entry.
     */
    fun openDeviceLock(device: SchlageDevice)
    {
        logSchlageInfo("openDeviceLock, device: $device, alPayload: ${alPayload}")
        alPayload?.let { unwrappedPayload ->
            logSchlageInfo("gainAccessWithoutConnection - device: $device, alPayload: $unwrappedPayload")
            if(!device.isUnlockInProgress)
            {
                device.platinumDevice?.let {
                    val request = AlAccessRequest()
                        .setPayload(unwrappedPayload)
                    // Timeout, error and ACCESS_FAIL each clear the in-progress flag and log a
                    // failure; ACCESS_SUCCESS clears it, logs success and shows the success
                    // message; other states are only logged.
                    it.setAccessDeviceListener(object: IAlAccessDeviceListener{
                        override fun onPayloadTimeout(response: AlAccessResponse?) {
                            logSchlageInfo("gainAccessWithoutConnection - onPayloadTimeout, state: ${response?.state}")
                            updateDeviceUnlockState(device, false)
                            saveAccessLog(false, device)
                        }

                        override fun onPayloadError(e: Throwable?) {
                            logSchlageInfo("gainAccessWithoutConnection - onPayloadError, errMsg: ${e?.message}")
                            activityInstance?.showSnackBarMessage(e?.localizedMessage)
                            updateDeviceUnlockState(device, false)
                            saveAccessLog(false, device)
                        }

                        override fun onPayloadStateChange(response: AlAccessResponse?) {
                            logSchlageInfo("gainAccessWithoutConnection - onPayloadStateChange, state: ${response?.state}")
                            if(response?.state == AlPayloadState.ACCESS_FAIL)
                            {
                                updateDeviceUnlockState(device, false)
                                saveAccessLog(false, device)
                            }
                            else if(response?.state == AlPayloadState.ACCESS_SUCCESS)
                            {
                                Timber.d(" SchlageHelper :: Device unlocked ${it.currentDevice.name}" )
                                updateDeviceUnlockState(device, false)
                                saveAccessLog(true, device)
                                activityInstance?.showSnackBarMessage(context.resources.getString(R.string.door_unlocked_success_msg))
                            }
                        }
                    })
                    it.sendPayload(request)
                    updateDeviceUnlockState(device, true)
                }
            }
        }
    }

    /**
     * Both visible lists receive the same device objects, so a flag set through the nearby list is
     * also seen through the online list until searchDevices clears them. The cache is emptied, and
     * null input leaves all three lists empty.
     */
    fun setSchlageDoorList(
        doorList: ArrayList<SchlageDevice>?,
    ) {
        schlageItemListNearby.clear()
        schlageItemListOnline.clear()
        schlageOnlineDeviceCacheList.clear()
        doorList?.let {
            schlageItemListNearby.addAll(it)
            schlageItemListOnline.addAll(it)
        }
    }

    /**
     * Replaces the cache contents; null leaves the cache empty.
     */
    fun updateSchlageOnlineDeviceCacheList(
        onlineDeviceList: ArrayList<SchlageDevice>?,
    ) {
        schlageOnlineDeviceCacheList.clear()
        onlineDeviceList?.let {
            schlageOnlineDeviceCacheList.addAll(it)
        }
    }
    /**
     * Stops the flow when dbHelper says this is not a Schlage property; with a null dbHelper
     * nothing is stopped.
     */
    fun checkSchlageIntegration()
    {
        if(dbHelper?.isSchlageProperty() == false)
            stopSchlageProcess()
    }
    /**
     * Opposite condition to checkSchlageIntegration: stops only when dbHelper confirms a Schlage
     * property, clearing the stored setup.
     */
    fun resetSchlageSetup()
    {
        if(dbHelper?.isSchlageProperty() == true)
            stopSchlageProcess()
    }
    /**
     * Resets schlageState to IDEAL without posting it, so observers keep the last posted value.
     * Clears the lists, payload and right, and writes empty strings, false and zero to the stored
     * Schlage tokens, ids, registered flag and expiry time.
     */
    fun stopSchlageProcess()
    {
        logSchlageInfo("stopSchlageProcess - invoked")
        schlageState = "IDEAL"
        schlageItemListNearby.clear()
        schlageItemListOnline.clear()
        schlageOnlineDeviceCacheList.clear()
        alPayload = null
        accessRight = null
        dataManager?.setSchlageAccessToken("")
        dataManager?.setSchlageIdToken("")
        dataManager?.setSchlageUserGUID("")
        dataManager?.setSchlageUserRegistered(false)
        dataManager?.setSchlageSubscriptionKey("")
        dataManager?.setSchlageIntegrationId("")
        dataManager?.setSchlageCredentialsExpiryTime(0)
    }
    fun initApp(app: App)
    {
        appInstance = app
    }
    /**
     * True only when both payload and right are held and no scan is running; stopSchlageProcess
     * clears both, so this stays false until the chain runs again.
     */
    fun canSchlageDeviceSearchPerformed() : Boolean
    {
        return ((alPayload != null) && (accessRight != null) && (schlageState != "SCANNING_PROGRESS"))
    }
    /**
     * Clears both visible lists, posts SCANNING_PROGRESS and, for residents, starts the online
     * list fetch on the UI thread, because observeForever must be called on the main thread. It
     * then scans for BLE_Platinum devices with 15 as the second argument, adds devices as they
     * arrive and posts SCANNING_SUCCESS when scanning stops.
     */
    fun searchDevices()
    {

        logSchlageInfo("searchDevices - invoked")
        schlageItemListNearby.clear()
        schlageItemListOnline.clear()
        schlageState = "SCANNING_PROGRESS"
        schlageViewModel?.observeOnSchlageState()?.postValue("SCANNING_PROGRESS")
        logSchlageInfo("fetchDevices")
        if(dataManager?.isResident() == true)
        {
            context.runOnUiThread {
                schlageViewModel?.fetchDeviceList()?.observeForever(fetchDeviceListObserver)
            }
        }
        val searchUtility = AlDeviceSearchUtility()
        searchUtility.setDeviceSearchListener(object : IAlDeviceSearchListener {
            override fun onAccessDeviceFound(accessDevice: IAlAccessDevice) {
                logSchlageInfo("searchDevices - onAccessDeviceFound, deviceType: ${accessDevice.deviceType}, device: $accessDevice")
                if (accessDevice is AlPlatinumDevice)
                {
                    if((activityInstance is MkaListActivity) || (activityInstance is StaffMkaListActivity))
                    {
                        val platinumDevice: AlPlatinumDevice = (accessDevice as AlPlatinumDevice)
                        // The id is the serial number decoded as Base64 and re-encoded as
                        // lowercase hex. Example: a serial of AQID decodes to bytes 1, 2, 3 and
                        // gives 010203.
                        val serial: String = platinumDevice.currentDevice.serialNumber
                        val idSrc: ByteArray = serial.toByteArray()
                        val hex: CharArray = Hex.encodeHex(Base64.decodeBase64(idSrc))
                        val id: String = String(hex)
                        logSchlageInfo("searchDevices - onAccessDeviceFound, deviceId: $id, name: ${platinumDevice.currentDevice.name}, uuid: ${platinumDevice.currentDevice.uuid}, serialNumber: ${platinumDevice.currentDevice.serialNumber}, " +
                                "rssiSearchValue: ${platinumDevice.currentDevice.rssiSearchValue}, deviceType: ${platinumDevice.currentDevice.deviceType}")
                        var schlageDevice = SchlageDevice(
                            id,
                            platinumDevice
                        )
                        logSchlageInfo("searchDevices - onAccessDeviceFound, schlageDevice: $schlageDevice")
                        if(dataManager?.isResident() == true)
                        {
                            logSchlageInfo("searchDevices - onAccessDeviceFound - Processing for Resident")
                            // Residents see only scanned devices that are known from the online
                            // list or the cache and are not already nearby. The posted door count
                            // is online size plus nearby size, for example 3 online and 1 nearby
                            // posts 4.
                            if(((schlageItemListOnline.contains(schlageDevice) || schlageOnlineDeviceCacheList.contains(schlageDevice)) && (!schlageItemListNearby.contains(schlageDevice))))
                            {
                                schlageItemListNearby.add(0, schlageDevice)
                                schlageViewModel?.observeOnSchlageDoorList()?.postValue(schlageItemListOnline.size+schlageItemListNearby.size)
                                schlageViewModel?.observeOnSchlageDoorListNearby()?.postValue(schlageItemListNearby)
                            }
                            logSchlageInfo("searchDevices - onAccessDeviceFound, Processing for Resident, After calculations")
                        }
                        else if(!schlageItemListNearby.contains(schlageDevice))
                        {
                            logSchlageInfo("searchDevices - onAccessDeviceFound - Processing for Staff when the device is not already added")
                            schlageItemListNearby.add(0, schlageDevice)
                            schlageViewModel?.observeOnSchlageDoorListNearby()?.postValue(schlageItemListNearby)
                            logSchlageInfo("searchDevices - onAccessDeviceFound, Processing for Staff, After calculations")
                        }
                    }
                }
            }
            override fun onScanStateChange(isScanning: Boolean) {
                logSchlageInfo("searchDevices - onScanStateChange, isScanning: $isScanning")
                // Only the end of scanning changes state; the start notification is just logged.
                if(!isScanning)
                {
                    schlageState = "SCANNING_SUCCESS"
                    schlageViewModel?.observeOnSchlageState()?.postValue("SCANNING_SUCCESS")
                }
            }
            override fun onError(error: Throwable) {
                logSchlageInfo("searchDevices - onErr, errMsg: ${error.message}")
                schlageState = "SCANNING_FAILED"
                schlageViewModel?.observeOnSchlageState()?.postValue("SCANNING_FAILED")
                // The search utility is disposed only on this error path.
                searchUtility.dispose()
            }
        })
        val deviceTypes = arrayOf(
            AlDeviceType.BLE_Platinum,
        )
        searchUtility.searchForDevices(deviceTypes, 15)
    }
    fun updateSchlageViewModel(schlageViewModel: SchlageViewModel?)
    {
        this.schlageViewModel = schlageViewModel
    }
    /**
     * Acts only while schlageState is SCANNING_PROGRESS: it posts the online count and list, and
     * devices already added to the nearby list by the scan are replaced by the online entries.
     */
    private fun isDeviceFetched()
    {
        if(schlageState == "SCANNING_PROGRESS")
        {
            val onlineCount = schlageItemListOnline.size
            schlageViewModel?.observeOnSchlageDoorList()?.postValue(onlineCount)
            schlageViewModel?.observeOnSchlageDoorListOnline()?.postValue(schlageItemListOnline)
            // The nearby list is replaced by a copy of the online list, and the cache is refilled
            // from that same list.
            schlageItemListOnline.let {
                schlageOnlineDeviceCacheList.clear()
                schlageOnlineDeviceCacheList.addAll(it)
                schlageItemListNearby = ArrayList(it)
            }
        }
    }
    /**
     * Acts only during a scan and posts a door count of zero; the lists are left unchanged.
     */
    private fun isDeviceFetchFailed()
    {
        if(schlageState == "SCANNING_PROGRESS")
        {
            val onlineCount = 0
            schlageViewModel?.observeOnSchlageDoorList()?.postValue(onlineCount)
        }
    }

    /**
     * The message string is built on every call, before Timber receives it, and includes a dump of
     * state, all three lists and an IntegrationHelper permission lookup; isServiceStarted is
     * written as a constant false.
     */
    fun logSchlageInfo(msg: String)
    {
        Timber.d(
            "SchlageHelper - $msg, schlageState: $schlageState, isSchlageProperty(): ${dbHelper?.isSchlageProperty()}, " +
                    "alPayload exist: ${alPayload != null}, accessRight exist: ${accessRight != null}, " +
                    "IsLoggedInUser: ${dataManager?.isActive()}, isUserRegisteredOnSchlage: ${dataManager?.isUserRegisteredOnSchlage()}, " +
                    "isServiceStarted: false, isSchlageCredentialsRevoked: ${dataManager?.isSchlageCredentialsRevoked()}, " +
                    "schlageItemListOnline: $schlageItemListOnline, schlageOnlineDeviceCacheList: $schlageOnlineDeviceCacheList, " +
                    "schlageItemListNearby: $schlageItemListNearby, ${IntegrationHelper.getInstance(context).getPermissionInformation()}"
        )
    }

    /**
     * The constructor reference hands the private constructor, which takes a Context, to
     * SingletonHolder.
     */
    companion object: SingletonHolder<SchlageHelper, Context>(::SchlageHelper)
    /**
     * Fills the context val, which is declared without an initializer; Kotlin requires such a val
     * to be assigned in an init block or the constructor.
     */
    init {
        this.context = context
    }
}
