/*
 * Manages one shared helper around the reader SDK: it creates and configures the SDK manager on
 * demand, logs the user in, sets up BLE, and passes reader scan, unlock and error events on to a
 * listener and to the access log repository. Progress is kept in the dallanexState string, which
 * updateState also posts to the view model, and in the isUserLoggedIn and isBLESetup flags.
 * initApp and initDataHelper have to run first, because SDK setup needs appInstance and almost
 * every gate reads dbHelper or dataManager. The usual path is checkDallanexIntegration, then
 * initDallanexIntegration, then the login callback, then initBLE, then startScanning and
 * refreshReaderData. stopDallanexProcessing undoes all of this.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.dallanex.kastlesdk.KSInitBLECallback
import com.dallanex.kastlesdk.KSReaderInteractor
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.dallanex.kastlesdk.config.KSConfiguration
import com.dallanex.kastlesdk.logging.KSLogger
import com.dallanex.kastlesdk.permission.KSPermission
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.dallanex.interfaces.DallanexAuthorizedUserListener
import com.garlero.riseliving.ui.resident.automation.dallanex.interfaces.DallanexReaderListener
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.SingletonHolder
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.alert
import timber.log.Timber

/**
 * context supplies the toast, the string resources, the notification configuration and the
 * exact-alarm settings launch, so it has to stay valid for as long as the helper is used.
 */
class DallanexHelper constructor(val context: Context) {
    /**
     * Stays null until initializeDallanexSDK runs. Almost every public entry point checks it and
     * initializes on demand, so the methods can be called in any order once initApp has run.
     */
    private var dallanexManager: DallanexManager? = null
    /** Set by initDataHelper; the SDK callbacks (DallanexAuthorizedUserCallback …) read them. */
    var dbHelper: DBHelper? = null
        private set
    var dataManager: DataManager? = null
        private set

    /**
     * Assigned only by registerReaderCallBack while logged in, and cleared by
     * unregisterReaderCallback. While it is null, scan, unlock and error events are still logged
     * but nobody is notified.
     */
    private var dallanexReaderListener: DallanexReaderListener? = null
    private var dallanexViewModel: DallanexViewModel? = null
    /**
     * Hosts the permission disclosure dialogs and the runtime permission requests. When it is
     * null, handleBLEError shows no dialog at all.
     */
    private var activityInstance: BaseActivity? = null
    private var appInstance: App? = null
    private var isBLESetup : Boolean = false
    var isUserLoggedIn : Boolean = false
    /**
     * Throttles error code 7 in onError. Only the first code 7 is logged until a scan, an unlock
     * or a listener reset clears the flag.
     */
    private var isNotInRangeLogged = false
    private val accessLogRepository = AccessLogRepositoryImpl()
    /**
     * At most one disclosure dialog is tracked. Each branch of handleBLEError dismisses the
     * previous dialog before building a new one, so dialogs never stack.
     */
    private var dallanexPermissionAlertDialog: AlertDialog? = null
    /** The SDK holds these callbacks only weakly: the helper keeps the latest of each. */
    private var refreshReadersCallback: DallanexRefreshReadersCallback? = null
    private var exportLogsCallback: DallanexExportLogsCallback? = null

    /**
     * Values stored here are REGISTER_REQUIRED, LOG_IN_PROGRESS, LOG_IN_FAILED, INIT_BLE and
     * LOGGED_IN_SUCCESS. DALLANEX_BLE_SUCCESS and DALLANEX_BLE_ERROR are only posted to observers
     * and are never stored.
     */
    var dallanexState: String = "REGISTER_REQUIRED"
    /**
     * Maps the string form of a reader id to the epoch milliseconds of its last logged unlock.
     * Entries are overwritten but never removed.
     */
    private val unlockedReaderMap by lazy { HashMap<String, Long>() }

    /**
     * The same request code is passed to every ActivityCompat.requestPermissions call below,
     * whichever permission is being asked for.
     */
    val dallanexPermissionRequestCode: Int = 1001

    companion object : SingletonHolder<DallanexHelper, Context>(::DallanexHelper)

    /**
     * Passing null detaches observers. updateState still changes dallanexState, but nothing gets
     * posted until a new view model is set.
     */
    fun updateDallanexViewModel(viewModel: DallanexViewModel?) {
        dallanexViewModel = viewModel
    }

    /**
     * The listener is stored only while isUserLoggedIn is true. If this is called before login,
     * the only effect is SDK initialization, so it has to be called again after login. Calling it
     * with the default argument while logged in clears the listener.
     */
    fun registerReaderCallBack(readerListener: DallanexReaderListener? = null) {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }
        if (isUserLoggedIn) {
            logDallanexInfo("registerReaderCallBack - invoked")
            dallanexReaderListener = readerListener
        }
    }

    /**
     * When the property check passes and the registered flag is true, it continues into
     * initDallanexIntegration. When the flag is false or dataManager is missing, it does nothing.
     */
    fun checkDallanexIntegration() {
        // The comparison is with false, so a missing dbHelper does not stop processing; only a
        // known non-Dallanex property does.
        if (dbHelper?.isDallanexProperty() == false) {
            stopDallanexProcessing()
        } else if (dataManager?.isUserRegisteredOnDallanex() == true) {
            initDallanexIntegration()
        }
    }

    fun exportDallanexLogs() {
        // Logs are exported only for a Dallanex property whose user already has a GUID.
        if (dbHelper?.isDallanexProperty() == true && !dataManager?.getDallanexUserGUID().isNullOrEmpty()) {
            if (dallanexManager == null) {
                initializeDallanexSDK()
            }
            logDallanexInfo("exportDallanexLogs - invoked")
            // Each export builds a new callback and overwrites exportLogsCallback, so only the
            // most recent export's callback stays referenced.
            dallanexManager?.fetchLoggingInteractor()?.exportLogs(DallanexExportLogsCallback(this).also { exportLogsCallback = it })
        }
    }

    fun getDallanexReaderInteractor(): KSReaderInteractor? {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }
        // Returns null below Android 6.0 or for a non-Dallanex property, so callers must handle
        // null.
        return if (dbHelper?.isDallanexProperty() == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dallanexManager?.fetchReaderInteractor()
        } else {
            null
        }
    }

    /**
     * Builds the diagnostic suffix that logDallanexInfo adds to every Timber line. Any helper that
     * is not set yet prints as "null", for example "isDallanexProperty: null" before
     * initDataHelper.
     */
    fun getDallanexSpecificLogInformation(): String {
        val isDallanexProperty = dbHelper?.isDallanexProperty()
        val isDallanexElevatorEnabled = dbHelper?.isDallanexElevatorEnabled()
        val dallanexUserGUID = dataManager?.getDallanexUserGUID()
        val isUserRegisteredOnDallanex = dataManager?.isUserRegisteredOnDallanex()
        val hasDallanexAccessProfile = dataManager?.getHasDallanexAccessProfile()
        val isDallanexManagerInitialized = dallanexManager != null
        // IntegrationHelper is queried again on every call, so every log line includes the current
        // permission summary.
        val mobilePermissionStatusInfo = IntegrationHelper.getInstance(context).getPermissionInformation()

        return "isDallanexProperty: $isDallanexProperty, isDallanexElevatorEnabled: $isDallanexElevatorEnabled, dallanexUserGUID: $dallanexUserGUID, isUserRegisteredOnDallanex: "  +
                "$isUserRegisteredOnDallanex, hasDallanexAccessProfile: $hasDallanexAccessProfile, isUserLoggedInOnDallanex: $isUserLoggedIn, "  +
                "isBLESetup: $isBLESetup, DallanexManager initialized: $isDallanexManagerInitialized, dallanexState: $dallanexState, $mobilePermissionStatusInfo"
    }

    /**
     * Always clears isBLESetup first, so any failure lets the next initBLE call try setup again.
     */
    fun handleBLEError(errCode: Int, message: String?, permissions: List<KSPermission>?) {
        isBLESetup = false
        logDallanexInfo("initBLE - handleBLEError, errCode: $errCode, message: $message, permissions: $permissions")
        when (errCode) {
            // Code 1 ends the session. stopDallanexProcessing sets REGISTER_REQUIRED without
            // notifying observers, and then LOG_IN_FAILED is posted.
            1 -> {
                stopDallanexProcessing()
                updateState("LOG_IN_FAILED")

            }
            else -> {
                // For other codes the login is kept. The state is assigned directly, without
                // posting, and observers receive DALLANEX_BLE_ERROR instead.
                dallanexState = "LOGGED_IN_SUCCESS"
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                dallanexViewModel?.observeOnDallanexState()?.postValue("DALLANEX_BLE_ERROR")

                logDallanexInfo("initBLE, onInitFailure, Code: $errCode, message: $message")
                // Only the first permission in the list decides which dialog appears. For example,
                // [ACCESS_FINE_LOCATION, READ_PHONE_STATE] shows only the location disclosure, and
                // the rest are only logged further down.
                permissions?.let {
                    when (permissions.firstOrNull()?.permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            // On MkaListActivity the dialog appears every time. On any other
                            // activity it appears only until the disclosure flag has been
                            // recorded. The activityInstance != null check is what makes the !!
                            // below hold when it runs.
                            if ((activityInstance is MkaListActivity || dataManager?.isLocationDisclosureShown() == false) && activityInstance != null) {
                                dallanexPermissionAlertDialog?.dismissDialog()

                                val locationPermissionMessage = context.getString(R.string.mka_location_permission)
                                // OK asks for fine and coarse location together. activityInstance
                                // is read again at click time, so if it was cleared in the
                                // meantime, the click does nothing.
                                val askLocationListener: AlertBuilder<DialogInterface>.() -> Unit = {
                                    positiveButton(android.R.string.ok) {
                                        activityInstance?.let { activity ->
                                            ActivityCompat.requestPermissions(
                                                activity,
                                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                                                dallanexPermissionRequestCode
                                            )
                                        }
                                    }
                                }
                                dallanexPermissionAlertDialog = activityInstance!!.alert(locationPermissionMessage, context.resources.getString(R.string.mka_location_permission_title), askLocationListener)
                                    .build() as AlertDialog

                                // The disclosure flag is set only when the dialog is actually
                                // shown. If the activity is finishing, the dialog is built and
                                // stored but not shown, and the flag stays false, so it is offered
                                // again next time.
                                if (activityInstance?.isFinishing == false) {
                                    dataManager?.setLocationDisclosureShown(true)
                                    dallanexPermissionAlertDialog!!.show()
                                }
                            }
                        }

                        Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                            // Works like the location branch, but the request is for
                            // ACCESS_BACKGROUND_LOCATION alone, uses its own message text and
                            // keeps its own disclosure flag.
                            if ((activityInstance is MkaListActivity || dataManager?.isBgLocationDisclosureShown() == false) && activityInstance != null) {
                                dallanexPermissionAlertDialog?.dismissDialog()

                                val locationPermissionMessage = context.getString(R.string.mka_location_permission_above_android_10)
                                val askBackgroundLocationListener: AlertBuilder<DialogInterface>.() -> Unit = {
                                    positiveButton(android.R.string.ok) {
                                        activityInstance?.let { activity ->
                                            ActivityCompat.requestPermissions(
                                                activity,
                                                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                                                dallanexPermissionRequestCode
                                            )
                                        }
                                    }
                                }
                                dallanexPermissionAlertDialog = activityInstance!!.alert(locationPermissionMessage, context.resources.getString(R.string.mka_location_permission_title), askBackgroundLocationListener)
                                    .build() as AlertDialog

                                if (activityInstance?.isFinishing == false) {
                                    dataManager?.setBgLocationDisclosureShown(true)
                                    dallanexPermissionAlertDialog!!.show()
                                }
                            }
                        }

                        Manifest.permission.READ_PHONE_STATE -> {
                            // Works like the location branch, with the phone-state text and title
                            // and a separate phone-state disclosure flag.
                            if ((activityInstance is MkaListActivity || dataManager?.isPhoneStateDisclosureShown() == false) && activityInstance != null) {
                                dallanexPermissionAlertDialog?.dismissDialog()

                                val locationPermissionMessage = context.getString(R.string.mka_phone_state_access_description)
                                val askPhoneStateAccessListener: AlertBuilder<DialogInterface>.() -> Unit = {
                                    positiveButton(android.R.string.ok) {
                                        activityInstance?.let { activity ->
                                            ActivityCompat.requestPermissions(
                                                activity,
                                                arrayOf(Manifest.permission.READ_PHONE_STATE),
                                                dallanexPermissionRequestCode
                                            )
                                        }
                                    }
                                }
                                dallanexPermissionAlertDialog = activityInstance!!.alert(locationPermissionMessage, context.resources.getString(R.string.mka_phone_state_access), askPhoneStateAccessListener)
                                    .build() as AlertDialog

                                if (activityInstance?.isFinishing == false) {
                                    dataManager?.setPhoneStateDisclosureShown(true)
                                    dallanexPermissionAlertDialog!!.show()
                                }
                            }
                        }

                        Manifest.permission.ACTIVITY_RECOGNITION -> {
                            // Works like the location branch, with the physical-activity text and
                            // title and a separate disclosure flag.
                            if ((activityInstance is MkaListActivity || dataManager?.isPhysicalActivityDisclosureShown() == false) && activityInstance != null) {
                                dallanexPermissionAlertDialog?.dismissDialog()

                                val locationPermissionMessage = context.getString(R.string.mka_physical_activity_access_description)
                                val askPhysicalActivityAccessListener: AlertBuilder<DialogInterface>.() -> Unit = {
                                    positiveButton(android.R.string.ok) {
                                        activityInstance?.let { activity ->
                                            ActivityCompat.requestPermissions(
                                                activity,
                                                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                                                dallanexPermissionRequestCode
                                            )
                                        }
                                    }
                                }
                                dallanexPermissionAlertDialog = activityInstance!!.alert(locationPermissionMessage, context.resources.getString(R.string.mka_physical_activity_access), askPhysicalActivityAccessListener)
                                    .build() as AlertDialog

                                if (activityInstance?.isFinishing == false) {
                                    dataManager?.setPhysicalActivityDisclosureShown(true)
                                    dallanexPermissionAlertDialog!!.show()
                                }
                            }
                        }

                        "Custom_Permission_Schedule_Exact_Alarm" -> {
                            // This case matches a string label from the SDK rather than a platform
                            // permission, so there is no runtime request here. The OK button opens
                            // a system settings screen instead.
                            if ((activityInstance is MkaListActivity || dataManager?.isScheduleAlarmDisclosureShown() == false) && activityInstance != null) {
                                dallanexPermissionAlertDialog?.dismissDialog()
                                // The app name is put into the message through String.format, so
                                // the string resource needs a matching format placeholder.
                                val locationPermissionMessage = String.format(
                                    context.getString(R.string.mka_dallanex_alarm_permission_description),
                                    context.resources.getString(R.string.vts_multifamily_app_name)
                                )
                                val askScheduleAlarmPermissionListener: AlertBuilder<DialogInterface>.() -> Unit = {
                                    positiveButton(android.R.string.ok) {
                                        // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists only from
                                        // Android 12. On older versions OK just closes the dialog.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            // context may not be an Activity, and starting an
                                            // activity from a non-Activity context needs
                                            // FLAG_ACTIVITY_NEW_TASK.
                                            context.startActivity(
                                                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            )
                                        }
                                    }
                                }
                                dallanexPermissionAlertDialog = activityInstance!!.alert(locationPermissionMessage, context.resources.getString(R.string.mka_dallanex_alarm_permission_title), askScheduleAlarmPermissionListener)
                                    .build() as AlertDialog

                                if (activityInstance?.isFinishing == false) {
                                    dallanexPermissionAlertDialog!!.show()
                                }
                            }
                        }
                    }
                }

                // Every reported permission is logged as JSON, including the ones that did not
                // decide which dialog was shown.
                permissions?.forEach { permission ->
                    logDallanexInfo("initBLE - handleBLEError, onInitFailure, permission: "+ BaseUtil.toJson(permission))
                }
            }
        }
    }

    /**
     * Has to be called before initializeDallanexSDK, which skips SDK init and configuration when
     * appInstance is null.
     */
    fun initApp(app: App) {
        appInstance = app
    }

    /**
     * Starts BLE only when all of these hold: the user wants mobile access, the property uses the
     * reader SDK, the user is logged in, and setup has not already succeeded. If any of them
     * fails, the call only logs.
     */
    fun initBLE() {
        logDallanexInfo("initBLE - invoked")
        val isUserWantsUseMobileAccess = dataManager?.isUserWantsUseMobileAccess()
        if(isUserWantsUseMobileAccess == true){
            val isDallanexProperty = dbHelper?.isDallanexProperty()

            if(isDallanexProperty == true) {
                if (dallanexManager == null) {
                    initializeDallanexSDK()
                }

                // Setup runs once per session. isBLESetup is set on success and cleared by
                // handleBLEError, stopScanning and stopDallanexProcessing.
                if (isBLESetup == false && isUserLoggedIn) {
                    logDallanexInfo("initBLE - Start")
                    // INIT_BLE is posted before the asynchronous SDK call, so observers can show
                    // progress until success or failure arrives.
                    updateState("INIT_BLE")
                    dallanexManager?.initBLE(object : KSInitBLECallback {
                        // This two-argument failure carries no permission list, so handleBLEError
                        // only updates state and shows the toast, with no dialog.
                        override fun onInitFailure(errCode: Int, message: String) {
                            handleBLEError(errCode, message, null)
                        }

                        override fun onInitSuccess() {
                            logDallanexInfo("initBLE - onInitSuccess")
                            isBLESetup = true
                            // The state is assigned without posting it. Observers receive
                            // DALLANEX_BLE_SUCCESS rather than LOGGED_IN_SUCCESS.
                            dallanexState = "LOGGED_IN_SUCCESS"
                            dallanexViewModel?.observeOnDallanexState()?.postValue("DALLANEX_BLE_SUCCESS")
                        }

                        override fun onInitFailure(
                            errCode: Int,
                            message: String?,
                            permissions: MutableList<KSPermission>?
                        ) {
                            // On Android 12 and later, a failure whose only missing permission is
                            // background location counts as success. [BACKGROUND] becomes empty
                            // and succeeds. [BACKGROUND, FINE] becomes [FINE] and prompts for
                            // location. [] has no background entry, so it goes to handleBLEError.
                            // null gives isEmpty == null, so it also fails.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                val backgroundPermission = permissions?.find {
                                    it.permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                }
                                val hasBackgroundPermission = backgroundPermission != null

                                // removeIf changes the SDK's list in place, so handleBLEError only
                                // ever sees the remaining permissions.
                                permissions?.removeIf {
                                    it.permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                }

                                val isEmpty = permissions?.isEmpty()
                                if (isEmpty == true && hasBackgroundPermission) {
                                    isBLESetup = true
                                    dallanexState = "LOGGED_IN_SUCCESS"
                                    dallanexViewModel?.observeOnDallanexState()
                                        ?.postValue("DALLANEX_BLE_SUCCESS")
                                } else
                                    handleBLEError(errCode, message, permissions)
                            } else {
                                handleBLEError(errCode, message, permissions)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Until this runs, every `== true` gate fails and every `== false` gate is skipped, so most
     * entry points do nothing.
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper =  dbHelper
        this.dataManager = dataManager
    }

    /**
     * Does nothing unless the user wants mobile access. After that, the property check chooses
     * between logging in or resuming, and tearing everything down.
     */
    fun initDallanexIntegration(){
        val isUserWantsUseMobileAccess = dataManager?.isUserWantsUseMobileAccess()
        if(isUserWantsUseMobileAccess == true){
            val isDallanexProperty = dbHelper?.isDallanexProperty()

            if(isDallanexProperty == true) {
                val dallanexAuthorizedUserListener = object : DallanexAuthorizedUserListener {
                    // isAuthorizedUser is only logged. BLE starts whenever a user GUID exists,
                    // whatever the authorization result was.
                    override fun onDallanexAuthorized(isAuthorizedUser: Boolean, message: String?) {
                        logDallanexInfo("initDallanexIntegration - checkAuthorizedUser, onDallanexAuthorized, isAuthorizedUser: $isAuthorizedUser, message: $message")
                        if(isDallanexUser()) {
                            initBLE()
                        }
                    }
                }

                logDallanexInfo("checkAuthorizedUser - invoked")
                // The LOG_IN_PROGRESS check stops a second validateAuthorizedUser call while one
                // is still pending. A logged-in user skips login and goes to the BLE check below.
                if (!isUserLoggedIn && dataManager?.isUserRegisteredOnDallanex() == true && dallanexState != "LOG_IN_PROGRESS") {
                    if (dallanexManager == null)
                        initializeDallanexSDK()

                    updateState("LOG_IN_PROGRESS")

                    logDallanexInfo("checkAuthorizedUser - Invoking validateAuthorizedUser after initialization")
                    // The callback stores the authorized user (isUserLoggedIn, LOGGED_IN_SUCCESS), tells
                    // the listener and starts BLE; an error other than an authorization error
                    // posts LOG_IN_FAILED.
                    dallanexManager?.fetchServiceManagerInteractor()?.validateAuthorizedUser(
                        DallanexAuthorizedUserCallback(this, dallanexAuthorizedUserListener))
                    // Returns early so that BLE is started only from the authorization callback,
                    // after login has finished.
                    return
                } else if(isDallanexUser()) {
                    if(dataManager?.isUserRegisteredOnDallanex() == false) {
                        updateState("LOG_IN_FAILED")
                        return
                    }
                }

                // Resumes an existing session. initBLE itself skips setup when isBLESetup is
                // already true.
                if (dallanexState == "LOGGED_IN_SUCCESS" && isUserLoggedIn) {
                    initBLE()
                }
            }else{
                // For a property that does not use the reader SDK, the user is unregistered and
                // all flags are reset. This happens only when mobile access is wanted, because the
                // outer check has to pass first.
                stopDallanexProcessing()
            }
        }
    }

    /**
     * initApp must run first. Without appInstance the manager is assigned but init and
     * configuration are skipped. Because every lazy caller checks only dallanexManager == null,
     * later calls will not retry initialization.
     */
    fun initializeDallanexSDK() {
        logDallanexInfo("initializeDallanexSDK - invoked")
        dallanexManager = DallanexManager.getInstance()
        appInstance?.let {
            logDallanexInfo("initializeDallanexSDK - init Called")
            // The failure callback is given this helper, so SDK-level BLE failures can come back
            // into this class.
            dallanexManager?.init(it, DallanexBleFailureCallback(this))
            // The notification configuration uses the flavor colour, the app name and the push
            // icon for the notification the SDK shows.
            DallanexManager.getInstance().setConfiguration(KSConfiguration.Builder()
                .setNotificationColor(FlavorUtil.getNotificationIconColor(context))
                .setNotificationContentTitle(context.getString(R.string.vts_multifamily_app_name))
                .setNotificationSmallIconResId(R.drawable.ic_push_notification)
                .build())
            logDallanexInfo("initializeDallanexSDK - configuration setup")
        }
        logDallanexInfo("initializeDallanexSDK - Initialized")
    }

    /**
     * Codes 9003 and 9009 count as authorization errors. They tear down the session, post
     * REGISTER_REQUIRED and return true. A null or any other code returns false. Code 7 is not
     * logged here because onError already throttles it.
     */
    fun isAuthorizationError(errCode: Int?): Boolean {
        if(errCode != 7)
            logDallanexInfo("isAuthorizationError - errCode: $errCode")

        when (errCode) {
            9003, 9009  -> {
                stopDallanexProcessing()
                updateState("REGISTER_REQUIRED")
                return true
            }
            else -> return false
        }
    }

    /**
     * The GUID alone decides this. An empty string counts as not being a user, the same as null.
     */
    fun isDallanexUser(): Boolean {
        val dallanexUserGUID = dataManager?.getDallanexUserGUID()
        return !dallanexUserGUID.isNullOrEmpty()
    }

    /**
     * Reflects only this helper's flags, not what the SDK is currently doing.
     */
    fun isScanning(): Boolean {
        return isUserLoggedIn && isBLESetup
    }

    /**
     * Writes to the SDK logger and to Timber. Each call rebuilds the whole diagnostic string,
     * reading dbHelper, dataManager and IntegrationHelper every time.
     */
    fun logDallanexInfo(message: String?) {
        KSLogger.i(DallanexHelper::class.java, DallanexHelper::class.java.canonicalName, message)
        Timber.d("DallanexHelper - $message, ${getDallanexSpecificLogInformation()}")

    }

    /**
     * Every field is read through the nullable model, so a null reader logs "null" for each value
     * instead of failing.
     */
    fun logDallanexReaderInformation(source: String, ksBLEReaderModel: KSBLEReaderModel?) {
        val deviceType = ksBLEReaderModel?.deviceType
        val description = ksBLEReaderModel?.description
        val doorOpenTime = ksBLEReaderModel?.doorOpenTime
        val isDoorOpened = ksBLEReaderModel?.isDoorOpened
        val isNCBLEIntentRequired = ksBLEReaderModel?.isNCBLEIntentRequired
        val isReaderTappingEnabled = ksBLEReaderModel?.isReaderTappingEnabled
        val readerId = ksBLEReaderModel?.readerId
        val readerModeOfOperation = ksBLEReaderModel?.readerModeOfOperation
        val readerModeOfOperationString = ksBLEReaderModel?.readerModeOfOperationString
        val readerRSSI = ksBLEReaderModel?.readerRSSI
        val readerType = ksBLEReaderModel?.readerType
        val readerTypeString = ksBLEReaderModel?.readerTypeString
        val readerZone = ksBLEReaderModel?.readerZone
        val identifier = ksBLEReaderModel?.identifier

        logDallanexInfo("registerReaderCallback - $source, readerInformation: registerReaderCallback, $source: $ksBLEReaderModel, deviceType:  $deviceType, description:  $description, doorOpenTime:  $doorOpenTime, "  +
                "isDoorOpened:  $isDoorOpened, isNCBLEIntentRequired:  $isNCBLEIntentRequired, isReaderTappingEnabled:  $isReaderTappingEnabled, readerId:  $readerId, "  +
                "readerModeOfOperation:  $readerModeOfOperation, readerModeOfOperationString:  $readerModeOfOperationString, readerRSSI:  $readerRSSI, readerType:  $readerType,"  +
                " readerTypeString:  $readerTypeString, readerZone:  $readerZone, Identifier: $identifier")
    }

    /**
     * Clears the code-7 throttle, so the next not-in-range error is logged again once the reader
     * has been seen.
     */
    fun onBLEReaderScan(ksBLEReaderModel: KSBLEReaderModel?) {
        logDallanexReaderInformation("onBLEReaderScan", ksBLEReaderModel)
        isNotInRangeLogged = false
        dallanexReaderListener?.onDallanexLockFound()
    }

    fun onError(ksBLEReaderErrModel: KSBLEReaderErrorModel?) {
        val errorCode = ksBLEReaderErrModel?.errorCode
        val description = ksBLEReaderErrModel?.errorMessage

        // For errors 7, 7, 7 only the first is logged. After a scan, an unlock or any non-7 error,
        // the next 7 is logged again. Any other code is always logged.
        if ((errorCode != 7)
            || (!isNotInRangeLogged && errorCode == 7))  {
            // Any non-7 error sets the flag back to false.
            isNotInRangeLogged = (ksBLEReaderErrModel?.errorCode == 7)
            logDallanexInfo("registerReaderCallback - onError, ksBLEReaderErrModel: $ksBLEReaderErrModel, description: $description, Code: $errorCode")
        }

        // isAuthorizationError may tear the session down as a side effect. The listener hears
        // about every other error, including code 7.
        if (!isAuthorizationError(ksBLEReaderErrModel?.errorCode)) {
            dallanexReaderListener?.onNotifyStateError(
                ksBLEReaderErrModel?.errorCode,
                ksBLEReaderErrModel?.errorMessage
            )
        }
    }

    /**
     * Saves one access-log entry per unlock. A null readerId means nothing is recorded.
     */
    fun onReaderUnlocked(ksBLEReaderModel: KSBLEReaderModel?) {
        logDallanexReaderInformation("onReaderUnlocked", ksBLEReaderModel)
        isNotInRangeLogged = false

        val readerId = ksBLEReaderModel?.readerId
        readerId?.let {
            // Skip logging the same reader again within 6 seconds
            if (unlockedReaderMap[readerId.toString()] != null) {
                val currentEpochTime = System.currentTimeMillis()
                val readerTimeEntry = unlockedReaderMap[readerId.toString()]

                readerTimeEntry?.let {
                    val timeDifferenceInSeconds =
                        (currentEpochTime - readerTimeEntry) / 1000
                    if (timeDifferenceInSeconds <= 6)
                        return
                }
            }

            // The timestamp is stored before the request is saved, so a second event arriving
            // during the save is already deduplicated.
            unlockedReaderMap[readerId.toString()] = System.currentTimeMillis()
            val accessLogRequest = AccessLogRequest().apply {
                platformType = 4
                // status copies isDoorOpened and can be null when the model does not provide it.
                status = ksBLEReaderModel?.isDoorOpened
                accessType = 14
                readerInfo = AccessLogRequest.ReaderInfo().apply {
                    this.readerId = ksBLEReaderModel?.readerId?.toString()
                    // When the reader has no description, readerName keeps the ReaderInfo default.
                    ksBLEReaderModel?.description?.let { readerName = it }
                }
            }
            accessLogRepository.saveAccessLog(accessLogRequest)
        }
    }

    /**
     * Only runs for a property that uses the reader SDK.
     */
    fun processFirebaseReceivedMessage(data: Map<String, String>) {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }
        if (dbHelper?.isDallanexProperty() == true) {
            logDallanexInfo("processFirebaseReceivedMessage - Firebase message process")
            // data.toString() passes the Kotlin map format, such as "{k=v, k2=v2}", not JSON.
            dallanexManager?.fetchPushNotificationInteractor()?.processReceivedMessage(data.toString())
        }
    }

    fun refreshReaderData() {
        if(dallanexManager == null){
            initializeDallanexSDK()
        }

        // Requires an active login. The try block catches only exceptions thrown synchronously by
        // the call, not failures reported later through the callback.
        if (dbHelper?.isDallanexProperty() == true && isUserLoggedIn) {
            try {
                logDallanexInfo("refreshReaderData - Start")
                dallanexManager?.fetchServiceManagerInteractor()?.refreshReaderData(DallanexRefreshReadersCallback(this).also { refreshReadersCallback = it })
            } catch (e: Exception) {
                logDallanexInfo("refreshReaderData - Exception in refreshing, errMsg: ${e.message}")
                KSLogger.exception(DallanexHelper::class.java, "refreshReaderData Exception", e)
                e.printStackTrace()
            }
        }
    }

    /**
     * After teardown the registered flag is false and the user is logged out. So
     * initDallanexIntegration posts LOG_IN_FAILED when a GUID exists, and otherwise does nothing,
     * because the state is REGISTER_REQUIRED.
     */
    fun resetDallanexSetup() {
        logDallanexInfo("resetDallanexSetup")

        if(dbHelper?.isDallanexProperty() == true) {
            // This is done only for Dallanex properties; otherwise the reset does nothing.
            dataManager?.setDallanexOtpGeneratedTime(null)

            stopDallanexProcessing()
            initDallanexIntegration()
        }
    }

    /**
     * Needs Android 6.0 or later and an active login. initBLE does nothing if setup already
     * succeeded, so repeated calls only refresh the reader data.
     */
    fun startScanning() {
        logDallanexInfo("startScanning - invoked")
        if (dbHelper?.isDallanexProperty() == true && isUserLoggedIn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            logDallanexInfo("startScanning - inside scan block")
            initBLE()
            refreshReaderData()
        }
    }

    /**
     * The flags and the registered flag are reset synchronously, without waiting for the
     * unregister callback. The state is assigned directly, so observers are not told about
     * REGISTER_REQUIRED.
     */
    fun stopDallanexProcessing() {
        if(dallanexManager == null) {
            initializeDallanexSDK()
        }

        // The listener is dropped before unregistering, so no reader events reach it during
        // teardown.
        unregisterReaderCallback()

        logDallanexInfo("stopDallanexProcessing - invoked")
        dallanexManager?.fetchServiceManagerInteractor()?.unregisterUser(DallanexUnregisterUserCallback(this))
        dallanexState = "REGISTER_REQUIRED"
        isBLESetup = false
        isUserLoggedIn = false
        dataManager?.setDallanexUserRegistered(false)
    }

    /**
     * Unlike stopDallanexProcessing, this keeps isUserLoggedIn, so startScanning can set up BLE
     * again without a new login.
     */
    fun stopScanning() {
        if(dallanexManager == null) {
            initializeDallanexSDK()
        }
        unregisterReaderCallback()
        // Stops the SDK's BLE service while keeping the login. Clearing isBLESetup lets
        // startScanning run setup again.
        dallanexManager?.forceStopBLEService()
        isBLESetup = false
    }

    /**
     * Also resets the code-7 throttle, so the first not-in-range error after a new registration is
     * logged.
     */
    fun unregisterReaderCallback() {
        if(dallanexManager == null) {
            initializeDallanexSDK()
        }
        isNotInRangeLogged = false
        dallanexReaderListener = null
    }

    /**
     * The activity is held strongly until it is replaced. Passing null turns off the permission
     * dialogs in handleBLEError.
     */
    fun updateActivityLink(activity: BaseActivity?) {
        activityInstance = activity
    }

    /**
     * The token is passed to the SDK only for a property that uses the reader SDK. Otherwise it is
     * dropped.
     */
    fun updateFirebaseToken(token: String) {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }
        if (dbHelper?.isDallanexProperty() == true) {
            logDallanexInfo("updateFirebaseToken - Firebase Token Update")
            dallanexManager?.fetchPushNotificationInteractor()?.processToken(token)
        }
    }

    fun updateDallanexRegisterSuccess() {
        // The login flag has to be set before initBLE, because initBLE skips setup while
        // isUserLoggedIn is false.
        isUserLoggedIn = true
        updateState("LOGGED_IN_SUCCESS")
        initBLE()
    }

    fun updateSDKPermissionResult() {
        logDallanexInfo("updateSDKPermissionResult - invoked")
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }
        // The SDK's permission result is only logged here. BLE is not set up again automatically.
        dallanexManager?.onRequestPermissionsResult { isAllPermissionsGranted, _ ->
            logDallanexInfo("updateSDKPermissionResult - completed, all permissions granted: $isAllPermissionsGranted")
        }
    }

    /**
     * Stores the state and posts it to observers. postValue delivers on the main thread later, so
     * several quick posts can reach observers as only the last value.
     */
    fun updateState(dallanexState: String) {
        this.dallanexState = dallanexState
        dallanexViewModel?.observeOnDallanexState()?.postValue(dallanexState)
    }

    fun checkValidAccessProfile(hasAccessProfile: Boolean?) {
        // No-op
    }
}
