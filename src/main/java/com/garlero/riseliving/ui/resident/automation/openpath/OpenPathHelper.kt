/*
 * Drives one Openpath mobile-access session for the app and receives every SDK callback as its
 * event handler. registerUser and getOpenPathToken request data from the repository, and their
 * observers continue into provisioning. callProvision hands the token to the SDK; on success,
 * onProvisionResponse schedules a switchUser, which onSwitchUserResponse answers, and door lists
 * then arrive through the item callbacks. Progress is tracked in the openPathState string together
 * with isResetInProgress, isServiceStarted and userOpal, while persistent flags, the token and ids
 * live in dataManager. initApp and initDataHelper must run before initializeOpenPath, or the SDK
 * is not initialised and onInit starts nothing.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.norvevik.mobileaccesscore.OpenpathAudioDeviceStatus
import com.norvevik.mobileaccesscore.OpenpathBluetoothStatus
import com.norvevik.mobileaccesscore.OpenpathCamera
import com.norvevik.mobileaccesscore.OpenpathItem
import com.norvevik.mobileaccesscore.OpenpathItemState
import com.norvevik.mobileaccesscore.OpenpathLocationStatus
import com.norvevik.mobileaccesscore.OpenpathLockdownPlan
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore.OpenpathEventHandler
import com.norvevik.mobileaccesscore.OpenpathNotificationStatus
import com.norvevik.mobileaccesscore.OpenpathOrderingItem
import com.norvevik.mobileaccesscore.OpenpathProvisionResponse
import com.norvevik.mobileaccesscore.OpenpathRequestResponse
import com.norvevik.mobileaccesscore.OpenpathResponse
import com.norvevik.mobileaccesscore.OpenpathSoundStatus
import com.norvevik.mobileaccesscore.OpenpathSwitchUserResponse
import com.norvevik.mobileaccesscore.OpenpathSyncUserResponse
import com.norvevik.mobileaccesscore.OpenpathUnprovisionResponse
import com.norvevik.mobileaccesscore.OpenpathUserSettings
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.userProfile.DispatchingObserver
import com.garlero.riseliving.ui.common.userProfile.ProfileObserver4
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData
import com.garlero.riseliving.ui.resident.automation.openpath.repository.OpenPathRepository
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder

import java.net.HttpURLConnection
import org.json.JSONObject

import timber.log.Timber

class OpenPathHelper(val context: Context): OpenpathEventHandler {

    var dataManager: DataManager? = null
    /**
     * Internal so that OpenPathDataTransaction can reach its Realm; while it is null, every
     * isOpenPathProperty guard fails and most entry points do nothing.
     */
    internal var dbHelper: DBHelper? = null
    /**
     * Used for snackbars, authorization requests and the runOnUiThread calls that wrap every Realm
     * write; while it is null, all of those are skipped.
     */
    var activityInstance: BaseActivity? = null
    private var appInstance: App? = null
    /**
     * Becomes true on the first switch-user response, even a failed one, and false again in onInit
     * and clearOpenPathData; restartOpenPath works only while it is true.
     */
    private var isServiceStarted = false
    /**
     * Passed as the timeout argument of every unlock request sent by openDoorLock.
     */
    private val unlockTimeout: Int = 8000
    /**
     * Set while registration, token fetch, provisioning or start is underway. resetOpenPathSetup
     * does nothing while it is true. It is cleared by a failed provision, by any switch-user
     * response and by callUnProvision.
     */
    var isResetInProgress = false

    var openPathViewModel: OpenPathViewModel? = null

    /**
     * Holds one of the OpenPathState constants. Each request method compares against it to avoid
     * re-entering a step that is already running, and most changes are also posted to the view
     * model.
     */
    var openPathState: String = OpenPathState.IDEAL
    /**
     * The list the UI reads; it is filled from SDK updates only while a view model is attached,
     * and setOpenPathDoorList can replace it.
     */
    var openPathItemList: ArrayList<OpenpathItem> = ArrayList()
    /**
     * Always receives the latest door list, with or without a view model, so that sendLockFeedback
     * can include it.
     */
    private val openPathItemCacheList: ArrayList<OpenpathItem> = ArrayList()

    /**
     * Both LiveData fields are replaced by the repository's LiveData on each request;
     * clearOpenPathData removes the observers from whichever instance is current at that moment.
     */
    var mutableAddUserResponseLiveData: MutableLiveData<AddOpenPathUserResponse> =
        MutableLiveData()
    var mutableMobileAccessTokenResponseLiveData: MutableLiveData<AddOpenPathUserResponse> =
        MutableLiveData()
    /**
     * Set from a successful provision response and cleared by clearOpenPathData; the start
     * runnable prefers it over the SDK's own user opal.
     */
    private var userOpal: String? = null
    private val accessLogRepository: AccessLogRepositoryImpl = AccessLogRepositoryImpl()
    private val openPathRepository: OpenPathRepository = OpenPathRepository()
    /**
     * Both handlers run on the main looper, so delayed start and reset jobs can be cancelled with
     * removeCallbacks before they fire.
     */
    private val openPathStartHandler = Handler(Looper.getMainLooper())
    private val resetHandler = Handler(Looper.getMainLooper())

    // After registering, the token that came with it is stored and provisioning continues
    val registerUserDataObserver = DispatchingObserver(this, 2)

    // Once a mobile access token is available, it is stored and provisioning continues
    val openPathTokenDataObserver = ProfileObserver4(this, 3)

    /**
     * Switches to the user just provisioned (userOpal), else to the SDK's current user; both are
     * read when it runs, not when it is posted.
     */
    private val startOpenPathRunnableCode = Runnable {
        OpenpathMobileAccessCore.getInstance().switchUser(userOpal ?: OpenpathMobileAccessCore.getInstance().userOpal)
    }

    /**
     * Unprovisions the SDK's current user; the onUnprovisionResponse that follows fetches a new
     * token only if the state is still RESET_PROGRESS.
     */
    private val resetOpenPathRunnableCode = Runnable {
        OpenpathMobileAccessCore.getInstance().unprovision(OpenpathMobileAccessCore.getInstance().userOpal)
    }

    /**
     * The companion is a SingletonHolder built on the constructor that takes a Context.
     */
    companion object: SingletonHolder<OpenPathHelper, Context>(::OpenPathHelper)

    /**
     * Must be called before initializeOpenPath; while appInstance is null, the SDK init is skipped
     * without any error.
     */
    fun initApp(application: App?) {
        appInstance = application
    }

    /**
     * Must be set before onInit arrives, because onInit reads both the property check and the
     * provision flag through these two fields.
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    /**
     * Passing null stops every state and door-list post and leaves openPathItemList unfilled on
     * the next item update.
     */
    fun updateOpenPathModel(viewModel: OpenPathViewModel?) {
        this.openPathViewModel = viewModel
    }

    fun isOpenPathServiceStarted(): Boolean {
        return isServiceStarted
    }

    /**
     * Returns the field itself, not a copy, so the caller sees it being cleared and refilled in
     * place.
     */
    fun getOpenPathDoorList(): ArrayList<OpenpathItem> {
        return openPathItemList
    }

    fun checkOpenPathIntegration() {
        // As with the other integrations, only a property known not to use Openpath stops it.
        if (dbHelper?.isOpenPathProperty() == false) {
            callUnProvision()
        }
    }

    /**
     * Registers this helper as the SDK's event handler; the SDK reports completion through onInit.
     * Exceptions are only printed.
     */
    fun initializeOpenPath() {
        logOpenPathInfo("initializeOpenPath - appInstance: $appInstance")
        try {
            // Initialize the SDK
            appInstance?.let {
                OpenpathMobileAccessCore.getInstance().init(it, this)
                logOpenPathInfo("initializeOpenPath - After the SDK initialize")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes a session only for an Openpath property whose provision flag is set. If the SDK
     * still has a user opal, scanning starts again; otherwise the reset path fetches a new token
     * and provisions again. If the flag is false or null, nothing happens here.
     */
    override fun onInit() {
        logOpenPathInfo("onInit - invoked")
        isServiceStarted = false
        dbHelper?.let { hlp ->
            if (hlp.isOpenPathProperty) {
                dataManager?.let { mngr ->
                    if (mngr.isOpenPathProvisionSet == true) {
                        if (OpenpathMobileAccessCore.getInstance().userOpal != null) {
                            logOpenPathInfo("onInit - start OpenPath called")
                            startOpenPath()
                        } else {
                            logOpenPathInfo("onInit - reset OpenPath setup called")
                            resetOpenPathSetup()
                        }
                    }
                }
            }
        }
    }

    override fun onLocationStatusChanged(locationStatus: OpenpathLocationStatus) {
    }

    override fun onUserSettingsSet(userSettings: OpenpathUserSettings) {
    }

    override fun onBatteryOptimizationStatusChanged(isBatteryOptimized: Boolean) {
    }

    override fun onSoundStatusChanged(status: OpenpathSoundStatus?) {
    }

    override fun onNotificationStatusChanged(status: OpenpathNotificationStatus?) {
    }

    override fun onAudioDeviceStatusChanged(status: OpenpathAudioDeviceStatus?) {
    }

    override fun onInternetStatusChanged(isInternetAvailable: Boolean) {
    }

    override fun onBluetoothStatusChanged(status: OpenpathBluetoothStatus?) {
        logOpenPathInfo("onBluetoothStatusChanged - isBluetoothOn: ${status?.isBluetoothOn}, isBluetoothRestarting: ${status?.isBluetoothRestarting}, hasBluetoothPermissions: ${status?.hasBluetoothPermissions}, bluetoothPermissionSetting: ${status?.bluetoothPermissionSetting}")
    }

    /**
     * Caches the response in Realm first, so that sendLockFeedback holds it whether provisioning
     * succeeded or failed.
     */
    override fun onProvisionResponse(provisionResponse: OpenpathProvisionResponse) {
        logOpenPathInfo("onProvisionResponse - provisionResponse.hasErr(): ${provisionResponse.hasError()}, errCode: ${provisionResponse.error?.code}, Fail Message: ${provisionResponse.error?.message}, user id: ${provisionResponse.user?.id}, user opal: ${provisionResponse.user?.opal}," +
                "environment heliumEndpoint: ${provisionResponse.environment?.heliumEndpoint}, environment opalEnv: ${provisionResponse.environment?.opalEnv}, environment opalRegion: ${provisionResponse.environment?.opalRegion}")
        updateOpenPathCacheData(provisionResponse, null)
        if (provisionResponse.hasError()) {
            isResetInProgress = false
            logOpenPathInfo("onProvisionResponse - Provision failed")
            // callUnProvision clears the cached state and the provision flag; dropping the token
            // afterwards makes the next callProvision fetch a fresh one.
            callUnProvision()
            dataManager?.openPathMobileAccessToken = null
            // Must come after callUnProvision, because clearOpenPathData inside it resets the
            // state to IDEAL.
            openPathState = OpenPathState.PROVISION_FAILED
            openPathViewModel?.observeOnOpenPathState()?.postValue(OpenPathState.PROVISION_FAILED)
        } else {
            logOpenPathInfo("onProvisionResponse - Provision Success, provisionResponse.user?.id: ${provisionResponse.user?.id}, opal: ${provisionResponse.user.opal}")
            // Stored before the provision flag is set, so later cache writes are keyed by this
            // user id.
            provisionResponse.user?.id?.let { userId ->
                dataManager?.openPathUserId = userId
            }
            openPathState = OpenPathState.PROVISION_SUCCESS
            dataManager?.setOpenPathProvision(true)
            openPathViewModel?.observeOnOpenPathState()?.postValue(OpenPathState.PROVISION_SUCCESS)
            // Set before startOpenPath so that the delayed runnable switches to this newly
            // provisioned user and not to an older SDK user.
            userOpal = provisionResponse.user.opal
            startOpenPath()
        }
    }

    /*
        Handle responses after start service
     */
    override fun onSwitchUserResponse(response: OpenpathSwitchUserResponse?) {
        logOpenPathInfo("onSwitchUserResponse - onStartResponse, hasErr(): ${response?.hasError()}, errCode: ${response?.error?.code}, message: ${response?.error?.message}, exception msg: ${response?.error?.exception?.message}")

        // The switch-user response is cached in the same Realm record, next to the provision
        // response.
        updateOpenPathCacheData(null, response)

        // Set for failures as well, which lets restartOpenPath retry after any answer.
        isServiceStarted = true
        // An error whose code is "4-101" does not enter this branch and is handled as a success
        // below.
        if (response?.hasError() == true && response.error?.code != "4-101") {
            logOpenPathInfo("onSwitchUserResponse - onStartResponse, Operation Failed")
            // An error with code "2-101" tears down the whole session, and the empty door list is
            // posted so the UI stops showing stale doors.
            if (response.error?.code == "2-101") {
                logOpenPathInfo("onSwitchUserResponse - onStartResponse, Operation Failed because of Provision failed")
                callUnProvision()
                dataManager?.openPathMobileAccessToken = null
                openPathItemList.clear()
                openPathItemCacheList.clear()
                openPathViewModel?.observeOnOpenPathDoorList()?.postValue(openPathItemList)
                openPathState = OpenPathState.PROVISION_FAILED
                openPathViewModel?.observeOnOpenPathState()?.postValue(OpenPathState.PROVISION_FAILED)
                activityInstance?.showSnackBarMessage(context.resources.getString(R.string.openpath_provision_failed))
            } else {
                openPathState = OpenPathState.SCANNING_FAILED
                openPathViewModel?.observeOnOpenPathState()?.postValue(OpenPathState.SCANNING_FAILED)
                response.error?.message?.let { errorMessage ->
                    activityInstance?.showSnackBarMessage(errorMessage)
                }
            }
        } else {
            logOpenPathInfo("onSwitchUserResponse - onStartResponse, Operation Success")
            // The sync result only reaches onSyncUserResponse, which does nothing but log it.
            OpenpathMobileAccessCore.getInstance().syncUser()
            openPathState = OpenPathState.SCANNING_SUCCESS
            openPathViewModel?.observeOnOpenPathState()?.postValue(OpenPathState.SCANNING_SUCCESS)
        }
        // Cleared after every switch-user response, success or failure, so resetOpenPathSetup can
        // run again.
        isResetInProgress = false
        // Requests every authorization the SDK reports as missing.
        activityInstance?.let {
            val authorizationStatuses = OpenpathMobileAccessCore.getInstance().authorizationStatuses
            for (authorizationStatus in authorizationStatuses) {
                logOpenPathInfo("onSwitchUserResponse - onStartResponse, authorizationStatus, type: ${authorizationStatus.type}, status: ${authorizationStatus.status}")
                if (authorizationStatus.status < 0) {
                    logOpenPathInfo("onSwitchUserResponse - onStartResponse, requestAuthorization before")
                    OpenpathMobileAccessCore.getInstance().requestAuthorization(it, authorizationStatus.type)
                    logOpenPathInfo("onSwitchUserResponse - onStartResponse, requestAuthorization after")
                }
            }
        }

    }

    /*
        Handle responses after opened an item
     */
    override fun onUnlockResponse(openpathRequestResponse: OpenpathRequestResponse?) {
        logOpenPathInfo("onUnlockResponse - openpathRequestResponse: $openpathRequestResponse, Response bundle: ${openpathRequestResponse?.toBundle()}")
        // Stays false for a null response, so only an explicit 200 status code is recorded as a
        // successful unlock.
        var status = false
        openpathRequestResponse?.let {
            if (it.statusCode == HttpURLConnection.HTTP_OK) {
                status = true
            }
        }
        // One access-log entry is saved for each unlock response, whether the unlock succeeded or
        // failed.
        val requestModel = AccessLogRequest().apply {
            platformType = 3
            this.status = status
            this.accessType = 14
        }
        accessLogRepository.saveAccessLog(requestModel)
    }

    override fun onUnprovisionResponse(response: OpenpathUnprovisionResponse?) {
        logOpenPathInfo("onUnprovisionResponse, userOpal: ${response?.userOpal}, reasonCode: ${response?.reasonCode}, reasonDescription: ${response?.reasonDescription}, err: ${response?.error}")
        // Only an unprovision started by resetOpenPathSetup continues into a token fetch.
        // callUnProvision leaves the state at IDEAL or PROVISION_FAILED, so it stops here.
        if (openPathState == OpenPathState.RESET_PROGRESS) {
            openPathState = OpenPathState.IDEAL
            getOpenPathToken()
        }
    }

    override fun onRevertLockdownPlanResponse(response: OpenpathRequestResponse?) {
        logOpenPathInfo("onRevertLockdownPlanResponse - openpathRequestResponse: $response, Response bundle: ${response?.toBundle()}")
    }

    override fun onRevertResponse(response: OpenpathRequestResponse?) {
        logOpenPathInfo("onRevertResponse - openpathRequestResponse: $response, Response bundle: ${response?.toBundle()}")
    }

    override fun onTriggerLockdownPlanResponse(response: OpenpathRequestResponse?) {
        logOpenPathInfo("onTriggerLockdownPlanResponse - openpathRequestResponse: $response, Response bundle: ${response?.toBundle()}")
    }

    override fun onOverrideResponse(response: OpenpathRequestResponse?) {
        logOpenPathInfo("onOverrideResponse - openpathRequestResponse: $response, Response bundle: ${response?.toBundle()}")
    }

    override fun onFeedbackResponse(openpathResponse: OpenpathResponse?) {
        logOpenPathInfo("onFeedbackResponse - response: $openpathResponse, err: ${openpathResponse?.error}, errCode: ${openpathResponse?.error?.code}, errMessage: ${openpathResponse?.error?.message}, errLocalizedMessage: ${openpathResponse?.error?.localizedMessage}, errExceptionLocalizedMessage: ${openpathResponse?.error?.exception?.localizedMessage}")
    }

    override fun onSyncUserResponse(response: OpenpathSyncUserResponse?) {
        logOpenPathInfo("onSyncUserResponse - response.hasErr(): ${response?.hasError()}, errCode: ${response?.error?.code}, message: ${response?.error?.message}, exception msg: ${response?.error?.exception?.message}")
    }

    override fun onBluetoothError(response: OpenpathResponse?) {
        logOpenPathInfo("onBluetoothError - openpathResponse: $response, err: ${response?.error}, err bundle: ${response?.error?.toBundle()}")
    }

    // Item callbacks
    override fun onItemsUpdated(doorList: ArrayList<OpenpathItem>?) {
        logOpenPathInfo("onItemsUpdated - openPathItemList exist: ${!doorList.isNullOrEmpty()}, doorList Size: ${doorList?.size}")
        updateOpenPathDoorItemList(doorList)
    }

    override fun onNotificationActionClicked(itemType: String?) {
        logOpenPathInfo("onNotificationActionClicked - item: $itemType")
    }

    override fun onItemStatesUpdated(openpathItemState: OpenpathItemState?) {
        logOpenPathInfo("onItemStatesUpdated - openpathItemState: $openpathItemState")
    }

    override fun onLockdownPlansSet(lockdownPlans: ArrayList<OpenpathLockdownPlan>?) {
        logOpenPathInfo("onLockdownPlansSet - lockdownPlans: $lockdownPlans")
    }

    override fun onItemsSet(openpathItemList: ArrayList<OpenpathItem>?, openpathOrderingItemList: ArrayList<OpenpathOrderingItem>?, openpathCameraList: ArrayList<OpenpathCamera>?) {
        logOpenPathInfo("onItemsSet - openPathItemList exist: ${!openpathItemList.isNullOrEmpty()}, doorList Size: ${openpathItemList?.size}, openpathOrderingItemList exist: ${!openpathOrderingItemList.isNullOrEmpty()}, openpathOrderingItemList.size: ${openpathOrderingItemList?.size}, openpathCameraList exist: ${!openpathCameraList.isNullOrEmpty()}, openpathCameraList.size: ${openpathCameraList?.size}")
        updateOpenPathDoorItemList(openpathItemList)
    }

    override fun onItemUnlockRequest(openpathItemType: String?, itemId: Int, connectionType: String?) {
        logOpenPathInfo("onItemUnlockRequest - itemType: $openpathItemType, itemId: $itemId, connectionType: $connectionType")
    }

    @Deprecated("Deprecated in Java")
    override fun onEvent(event: JSONObject?) {
        // Not in use
    }

    /**
     * Runs only for an Openpath property when no token fetch is already in progress and the
     * registered flag is exactly true; a null flag also skips it. For example, a second call while
     * the state is MOBILE_TOKEN_PROGRESS does nothing.
     */
    fun getOpenPathToken() {
        logOpenPathInfo("getOpenPathToken - invoked")
        dbHelper?.let { hlp ->
            if (hlp.isOpenPathProperty) {
                if (openPathState != OpenPathState.MOBILE_TOKEN_PROGRESS) {
                    dataManager?.let { mngr ->
                        if (mngr.isOpenPathUserRegistered == true) {
                            logOpenPathInfo("getOpenPathToken - Inside fetching")
                            openPathState = OpenPathState.MOBILE_TOKEN_PROGRESS
                            isResetInProgress = true
                            mutableMobileAccessTokenResponseLiveData =
                                openPathRepository.getOpenPathToken(mngr.endPointID)
                            // observeForever keeps the observer attached without a lifecycle
                            // owner; it is detached only in clearOpenPathData.
                            mutableMobileAccessTokenResponseLiveData.observeForever(openPathTokenDataObserver)
                            openPathViewModel?.observeOnOpenPathState()?.postValue(OpenPathState.MOBILE_TOKEN_PROGRESS)
                        }
                    }
                }
            }
        }
    }

    /**
     * The mirror of getOpenPathToken: it runs only when the registered flag is exactly false and
     * no registration is in progress. The observer's continuation then handles the response.
     */
    fun registerUser() {
        logOpenPathInfo("registerUser - invoked")
        dbHelper?.let { hlp ->
            if (hlp.isOpenPathProperty) {
                if (openPathState != OpenPathState.REGISTER_PROGRESS) {
                    dataManager?.let { mngr ->
                        if (mngr.isOpenPathUserRegistered == false) {
                            logOpenPathInfo("registerUser - Inside registering")
                            openPathState = OpenPathState.REGISTER_PROGRESS
                            isResetInProgress = true
                            mutableAddUserResponseLiveData = openPathRepository.registerUserOnOpenPath(mngr.endPointID)
                            mutableAddUserResponseLiveData.observeForever(registerUserDataObserver)
                            openPathViewModel?.observeOnOpenPathState()?.postValue(OpenPathState.REGISTER_PROGRESS)
                        }
                    }
                }
            }
        }
    }

    /**
     * isResetInProgress is set before the state check, so even a repeated call blocks
     * resetOpenPathSetup. If scanning is already in progress, nothing is scheduled.
     */
    fun startOpenPath() {
        try {
            logOpenPathInfo("startOpenPath - invoked")
            isResetInProgress = true
            if (openPathState != OpenPathState.SCANNING_PROGRESS) {
                logOpenPathInfo("startOpenPath - starting the process")
                openPathState = OpenPathState.SCANNING_PROGRESS
                openPathViewModel?.observeOnOpenPathState()?.postValue(OpenPathState.SCANNING_PROGRESS)
                // Removing the pending runnable first leaves at most one switchUser queued, and it
                // fires 1500 ms after the latest call.
                openPathStartHandler.removeCallbacks(startOpenPathRunnableCode)
                openPathStartHandler.postDelayed(startOpenPathRunnableCode, 1500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses one of three paths. Without a token, it fetches one first. With a token and the
     * state at PROVISION_SUCCESS, it skips provisioning and starts scanning. Otherwise it
     * provisions with the stored token, and the result comes back through onProvisionResponse.
     */
    fun callProvision() {
        logOpenPathInfo("callProvision - invoked")
        if (dataManager?.openPathMobileAccessToken.isNullOrEmpty()) {
            getOpenPathToken()
        } else if (openPathState == OpenPathState.PROVISION_SUCCESS) {
            startOpenPath()
        } else {
            isResetInProgress = true
            openPathState = OpenPathState.PROVISION_PROCESSING
            openPathViewModel?.observeOnOpenPathState()?.postValue(OpenPathState.PROVISION_PROCESSING)
            try {
                logOpenPathInfo("callProvision - Start")
                OpenpathMobileAccessCore.getInstance()?.provision("Rise", dataManager?.openPathMobileAccessToken)
                logOpenPathInfo("callProvision - After method call")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Used after a start has already been answered. It switches to the SDK's current user at once,
     * without the delay. It neither posts the state nor sets isResetInProgress; the next
     * onSwitchUserResponse does that work.
     */
    fun restartOpenPath() {
        try {
            logOpenPathInfo("restartOpenPath - invoked")
            dbHelper?.let { hlp ->
                if (hlp.isOpenPathProperty) {
                    if (isServiceStarted && openPathState != OpenPathState.SCANNING_PROGRESS) {
                        logOpenPathInfo("restartOpenPath - Starting")
                        openPathState = OpenPathState.SCANNING_PROGRESS
                        OpenpathMobileAccessCore.getInstance().switchUser(OpenpathMobileAccessCore.getInstance().userOpal)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun callUnProvision() {
        logOpenPathInfo("callUnProvision - invoked")
        try {
            // Cancels any start that is still pending, so a switchUser cannot run after the
            // session has been cleared.
            openPathStartHandler?.removeCallbacks(startOpenPathRunnableCode)
            // Read before clearOpenPathData, because that call sets the provision flag to false.
            val userProvision = dataManager?.isOpenPathProvisionSet
            clearOpenPathData()
            if (userProvision == true) {
                logOpenPathInfo("callUnProvision - calling unprovision")
                // The SDK is told to unprovision only if a provision had been recorded; the local
                // data is cleared in either case.
                OpenpathMobileAccessCore.getInstance()?.unprovision(OpenpathMobileAccessCore.getInstance()?.userOpal)
            }
            isResetInProgress = false
            logOpenPathInfo("callUnProvision - After")
        } catch (e: Exception) {
            logOpenPathInfo("callUnProvision - Exception in unprovision, errMsg: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Resets local and persisted session markers but not the mobile access token, which callers
     * set to null themselves where needed. The state always ends at IDEAL.
     */
    fun clearOpenPathData() {
        dataManager?.openPathTokenCreatedTime = 0
        dataManager?.setOpenPathProvision(false)
        isServiceStarted = false
        userOpal = null
        openPathItemList.clear()
        openPathItemCacheList.clear()
        openPathState = OpenPathState.IDEAL
        // Remove the cached OpenPath log of the current user
        activityInstance?.runOnUiThread {
            dataManager?.openPathUserId?.let { userId ->
                dbHelper?.mRealm?.executeTransaction(DeleteOpenPathLogCacheTransaction(userId.toString()))
            }
        }
        // Detaching both observers stops a pending register or token response from continuing the
        // flow after a clear.
        mutableAddUserResponseLiveData.removeObserver(registerUserDataObserver)
        mutableMobileAccessTokenResponseLiveData.removeObserver(openPathTokenDataObserver)
    }

    fun openDoorLock(doorType: String, openpathItemId: Int) {
        logOpenPathInfo("openDoorLock - doorType: $doorType, doorId: $openpathItemId")
        // The result comes back through onUnlockResponse, which records the access log. The
        // current time, converted to Int, is passed as the third argument.
        OpenpathMobileAccessCore.getInstance().unlock(doorType, openpathItemId, System.currentTimeMillis().toInt(), unlockTimeout)
    }

    /**
     * Runs only when no other step holds isResetInProgress, the property uses Openpath and
     * scanning is not in progress. After clearing, a provisioned user is unprovisioned after 3000
     * ms, and onUnprovisionResponse then fetches a token. An unprovisioned user fetches a token at
     * once.
     */
    fun resetOpenPathSetup() {
        logOpenPathInfo("resetOpenPathSetup -  invoked")
        if (!isResetInProgress) {
            dbHelper?.let { hlp ->
                if (hlp.isOpenPathProperty) {
                    if (openPathState != OpenPathState.SCANNING_PROGRESS) {
                        isResetInProgress = true
                        // Read before clearOpenPathData, because that call sets the flag to false.
                        val userProvision = dataManager?.isOpenPathProvisionSet
                        logOpenPathInfo("resetOpenPathSetup - Reset Start")
                        clearOpenPathData()
                        openPathState = OpenPathState.RESET_PROGRESS
                        openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
                        resetHandler.removeCallbacks(resetOpenPathRunnableCode)
                        if (userProvision == true) {
                            resetHandler.postDelayed(resetOpenPathRunnableCode, 3000)
                        } else {
                            openPathStartHandler.removeCallbacks(startOpenPathRunnableCode)
                            // getOpenPathToken refuses only MOBILE_TOKEN_PROGRESS, but the state
                            // goes back to IDEAL before the fetch so that RESET_PROGRESS is not
                            // left behind.
                            openPathState = OpenPathState.IDEAL
                            getOpenPathToken()
                        }
                        logOpenPathInfo("resetOpenPathSetup - Reset End Statement")
                    }
                }
            }
        }
    }

    fun logOpenPathInfo(msg: String) {
        // Every log line carries a snapshot of the session flags and the permission information,
        // so any single line shows the state at that moment.
        Timber.d("OpenPathHelper - $msg, openPathState: $openPathState, isOpenPathProvisionSet: ${dataManager?.isOpenPathProvisionSet}, isOpenPathUserRegistered: ${dataManager?.isOpenPathUserRegistered}, isResetInProgress: $isResetInProgress, OpenpathMobileAccessCore.userOpal: ${OpenpathMobileAccessCore.getInstance().userOpal}, userOpal: ${userOpal}isOpenPathProperty(): ${dbHelper?.isOpenPathProperty}, isServiceStarted: $isServiceStarted, isOpenPathMobileAccessTokenExist: ${!dataManager?.openPathMobileAccessToken.isNullOrEmpty()}${IntegrationHelper.getInstance(context).getPermissionInformation()}")
    }

    /**
     * Called with exactly one of the two responses. It turns that response into a prefixed text
     * line and hands it to OpenPathDataTransaction, which leaves the other field of the record
     * unchanged.
     */
    private fun updateOpenPathCacheData(provisionResponse: OpenpathProvisionResponse?, switchUserResponse: OpenpathSwitchUserResponse?) {
        var provisionRealmResponse: String? = null
        var switchUserRealmResponse: String? = null

        // The condition reduces to: the stored id is non-null and non-zero. For example, a stored
        // 0 with a response user id 57 gives 57, and no stored id and no response gives 0.
        val userId = if (dataManager?.openPathUserId != null && !(dataManager?.openPathUserId != null && dataManager?.openPathUserId == 0)) {
            dataManager?.openPathUserId
        } else {
            provisionResponse?.user?.id ?: 0
        }
        provisionResponse?.let { response ->
            val provisionJsonData = JSONObject()
            val provisionDataJson = JSONObject()
            response.user?.let {
                provisionDataJson.put("user", JSONObject(BaseUtil.toJson(it)))
            }
            response.credential?.let {
                provisionDataJson.put("credential", JSONObject(BaseUtil.toJson(it)))
            }
            response.environment?.let {
                provisionDataJson.put("environment", JSONObject(BaseUtil.toJson(it)))
            }
            provisionDataJson.put("entryCount", response.entryCount)
            if (response.hasError()) {
                // If the response reports an error but has no error object, a fixed message object
                // is stored instead.
                val errorJson: JSONObject = response.error?.let {
                    JSONObject(BaseUtil.toJson(it))
                } ?: JSONObject("{\"msg\":\"OpenPath Provision Error\"}")
                provisionDataJson.put("error", errorJson)
            }
            provisionJsonData.put("data", provisionDataJson)
            // sendLockFeedback joins these prefixed lines in the order user, organisation,
            // provision, start.
            provisionRealmResponse = "OpenPath Provisioned Response is: $provisionJsonData\n"
        }
        switchUserResponse?.let {
            val switchUserJsonData = JSONObject()
            switchUserJsonData.put("data", JSONObject(BaseUtil.toJson(it)))
            switchUserRealmResponse = "OpenPath StartService Response is: $switchUserJsonData\n"
        }
        activityInstance?.runOnUiThread {
            // The write is skipped when no activity is linked, because the transaction only runs
            // inside runOnUiThread.
            dbHelper?.mRealm?.executeTransaction(OpenPathDataTransaction(this, userId, provisionRealmResponse, provisionResponse, switchUserRealmResponse))
        }
    }

    private fun updateOpenPathDoorItemList(doorList: ArrayList<OpenpathItem>?) {
        // Skips the update only when the flag is explicitly false; a null flag still lets the list
        // through.
        if (dataManager?.isOpenPathProvisionSet == false) return
        doorList?.let {
            openPathItemList.clear()
            openPathItemCacheList.clear()
            if (doorList.size > 1) {
                // Sorts the incoming list in place, descending by isInRange, so the cache, the
                // posted value and the UI list all share this order.
                doorList.sortByDescending { it.isInRange }
            }
            openPathItemCacheList.addAll(doorList)
            // The view model receives the SDK's list object itself, while the helper keeps its own
            // copies in the two fields.
            openPathViewModel?.observeOnOpenPathDoorList()?.postValue(doorList)
            openPathViewModel?.let {
                // openPathItemList is filled only while a view model is attached, even though the
                // cache list is always filled.
                openPathItemList.addAll(doorList)
            }
        }
    }

    /**
     * Replaces only the UI list; the cache used for feedback is left unchanged.
     */
    fun setOpenPathDoorList(openPathItems: ArrayList<OpenpathItem>?) {
        openPathItemList.clear()
        openPathItems?.let { openPathItemList.addAll(it) }
    }

    /**
     * Passing null disables snackbars, authorization requests and every Realm write made through
     * runOnUiThread.
     */
    fun updateActivityLink(activity: BaseActivity?) {
        activityInstance = activity
    }

    fun sendLockFeedback() {
        logOpenPathInfo("sendLockFeedback - invoked")
        dbHelper?.let { hlp ->
            if (hlp.isOpenPathProperty) {
                val openPathCache: OpenPathData? = try {
                    // Reads the first OpenPathData record of any user and detaches a copy; if
                    // reading throws, the feedback falls back to the not-started message.
                    hlp.mRealm.where(OpenPathData::class.java).findFirst()?.let { hlp.mRealm.copyFromRealm(it) }
                } catch (e: Exception) {
                    Timber.d("getObjectByClass Exception ${e.message}")
                    null
                }
                val feedBackMessage = if (openPathCache == null || !openPathCache.isValid) {
                    "OpenPath setup not started"
                } else {
                    val cacheMessage = openPathCache.userId + openPathCache.organisationId + openPathCache.provisionResponse + openPathCache.startResponse
                    if (openPathItemCacheList.isNotEmpty()) {
                        "${cacheMessage}OpenPath DoorList Response is: ${BaseUtil.toJson(openPathItemCacheList)}\n"
                    } else {
                        cacheMessage
                    }
                }
                logOpenPathInfo("sendLockFeedback - feedBackMessage: $feedBackMessage")

                // The feedback is sent only while a connection exists, but a toast is shown in
                // both cases, reporting either success or the need for internet.
                val message: String =
                    if (BaseUtil.checkConnection(context)) {
                        OpenpathMobileAccessCore.getInstance().sendFeedback(context.resources.getString(R.string.mka_open_path_log_title), feedBackMessage)
                        context.resources.getString(R.string.mka_lock_sent_success)
                    } else {
                        context.resources.getString(R.string.common_enable_internet)
                    }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Plain string constants rather than an enum, so these exact strings are what the view model
     * receives and what the guards compare.
     */
    object OpenPathState {
        const val IDEAL = "IDEAL"
        const val PROVISION_SUCCESS = "PROVISION_SUCCESS"
        const val PROVISION_PROCESSING = "PROVISION_PROCESSING"
        const val PROVISION_FAILED = "PROVISION_FAILED"
        const val RESET_PROGRESS = "RESET_PROGRESS"
        const val SCANNING_SUCCESS = "SCANNING_SUCCESS"
        const val SCANNING_FAILED = "SCANNING_FAILED"
        const val REGISTER_PROGRESS = "REGISTER_PROGRESS"
        const val SCANNING_PROGRESS = "SCANNING_PROGRESS"
        const val MOBILE_TOKEN_PROGRESS = "MOBILE_TOKEN_PROGRESS"
    }
}
