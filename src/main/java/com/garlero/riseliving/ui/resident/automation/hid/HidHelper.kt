/*
 * Drives a resident's HID mobile key through the Origo SDK: it lazily initialises the SDK, sets up
 * an endpoint from an invitation code fetched from the backend, updates the endpoint to pull keys,
 * and runs BLE and NFC (HCE) reader scanning. Most SDK-facing methods first call
 * initializeOrigoSdk, which does nothing unless isHidSubscriptionOrPerpetual is true and the SDK
 * is not yet initialised, so initDataHelper must run first or most steps skip on the null helpers.
 * Progress is tracked in the string field hidState, which keeps the same phase from starting
 * twice. Outcomes go to an optional HidViewModel as state strings and key lists, or to snackbars
 * on the linked activity when no view model is attached. The class is itself the progress callback
 * for application startup and endpoint updates, and its completion handler re-runs updateEndpoint
 * with a bounded counter until keys arrive, while reader and HCE events vibrate the device and
 * save access logs.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import android.content.Context
import android.nfc.NfcManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity
import com.assaabloy.mobilekeys.api.ble.ScanMode
import com.google.android.material.snackbar.Snackbar
import com.selbevia.origo.OrigoKeysApiFacade
import com.selbevia.origo.OrigoKeysApiFactory
import com.selbevia.origo.api.OrigoApiConfiguration
import com.selbevia.origo.api.OrigoMobileKey
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.OrigoReaderConnectionInfoType
import com.selbevia.origo.api.ble.OrigoBluetoothMode
import com.selbevia.origo.api.ble.OrigoOpeningResult
import com.selbevia.origo.api.ble.OrigoOpeningStatus
import com.selbevia.origo.api.ble.OrigoOpeningTrigger
import com.selbevia.origo.api.ble.OrigoOpeningType
import com.selbevia.origo.api.ble.OrigoReader
import com.selbevia.origo.api.ble.OrigoReaderConnectionCallback
import com.selbevia.origo.api.ble.OrigoReaderConnectionListener
import com.selbevia.origo.api.ble.OrigoScanConfiguration
import com.selbevia.origo.api.ble.OrigoTapOpeningTrigger
import com.selbevia.origo.api.hce.OrigoHceConnectionCallback
import com.selbevia.origo.api.hce.OrigoHceConnectionListener
import com.selbevia.origo.api.hce.OrigoNfcConfiguration
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.LockTrigger
import com.garlero.riseliving.ui.resident.automation.common.UnlockNotification
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.hid.repository.HidRepository
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

/**
 * Implements OrigoKeysApiFactory, so the SDK getters below initialise the SDK on demand, and
 * OrigoMobileKeysProgressCallback, so it receives the results of applicationStartup and
 * endpointUpdate; endpoint setup reports to a separate callback object instead.
 */
class HidHelper(val context: Context):OrigoKeysApiFactory, OrigoMobileKeysProgressCallback {

    companion object : SingletonHolder<HidHelper, Context>(::HidHelper)

    /**
     * Passed as the two lock service codes to OrigoScanConfiguration.Builder in
     * initializeOrigoSdk.
     */
    private val LOCK_SERVICE_CODE_1: Int = 1
    private val LOCK_SERVICE_CODE_2: Int = 2
    /**
     * Used both as the application id in OrigoApiConfiguration and as the last argument to
     * initialize, so the two values always match.
     */
    private val APPLICATION_ID_HID = "HID-RISE-BUILDINGS"
    private val AAMK_HID_APP_ID_DESCRIPTION = "Rise Software HID implementation"


    /**
     * Assigned from OrigoMobileKeysApi.getInstance() only inside initializeOrigoSdk when the HID
     * flag is set. The guards below treat null as "continue", so later safe calls on it simply
     * yield null.
     */
    var origoMobileKeysFactory: OrigoMobileKeysApi? = null
    /**
     * Points back to this instance once initialisation has run; setupScanConfig calls
     * getOrigoScanConfiguration through it.
     */
    var mobileKeysApiFactory: HidHelper? = null
    /**
     * Cached by setupScanConfig through getMobileKeys(); unregisterHid uses this cached value,
     * while the other methods fetch mobile keys fresh from the facade.
     */
    @JvmField var mobileKeys: OrigoMobileKeys? = null
    private var nfcManager: NfcManager? = null
    /**
     * Assigned only in setupScanConfig; until then every facade read below yields null and the
     * step that depends on it is skipped.
     */
    var mobileKeysApiFacade: OrigoKeysApiFacade? = null
    /**
     * Set true only after a foreground scan request returns and false in stopScanning;
     * setHidScanning overwrites it directly without touching the scanner.
     */
    private var isHidScanning: Boolean = false
    var dbHelper: DBHelper? = null
    var dataManager: DataManager? = null
    var activityInstance: BaseActivity? = null
    /**
     * Phase marker read by the guards. getHidInvitationCode skips while it is
     * INVITATION_CODE_SETUP_PROGRESS, updateEndpoint skips while it is END_POINT_UPDATE_PROGRESS,
     * and resetHidSetup waits 3000 ms when it is IDEAL or END_POINT_UPDATED. It is also printed in
     * every log line.
     */
    var hidState: String = "IDEAL"
    /**
     * Bound for the empty-key retry. Starting from 0, updateEndpoint makes the counter 1, and an
     * empty completion retries while it is 1 to 5, so the result of the sixth update is posted
     * even when empty.
     */
    private val retryAttempt = 5
    /**
     * Delay in milliseconds before each of those retries.
     */
    val endPointFetchDelay = 1000L
    /**
     * Incremented in updateEndpoint and set back to 0 by resetCredentialRequest, which
     * resetHidSetup and stopHidProcess call.
     */
    private var endPointAttemptCounter = 0
    var snackBar: Snackbar? = null
    var hidViewModel: HidViewModel? = null
    /**
     * Replaced by a new LiveData from the repository on each fetch; stopHidProcess removes the
     * observer from whichever instance is held at that moment.
     */
    var mutableInvitationCodeData = MutableLiveData<HidInvitationCodeResponse>()
    var mutableHidSaveCardData = MutableLiveData<SaveHidCardCodeToAccessControlResponse>()
    private val accessLogRepository = AccessLogRepositoryImpl()
    private val hidRepository = HidRepository()
    /**
     * Main-looper handler that owns the delayed reset runnable, so removeCallbacks in
     * resetHidSetup can cancel a pending reset.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Time of the last reader or HCE opening seen by playSoundVibrate; 0 means none yet.
     */
    private var startMillis: Long = 0

    /**
     * callback of the end point setup done with the invitation code
     */
    private val origoMobileKeysEndPointSetupCallback = OrigoMobileKeysEndPointSetupCallback(this)

    /**
     * facade which hands the calls over to the mobile keys api factory
     */
    private val origoKeysApiFacadeCallBack = OrigoKeysApiFacadeCallBack(this)

    // stores the fetched invitation code and sets up the end point with it
    val hidInvitationCodeDataObserver = HidHelperObserver(this, 10)

    /**
     * Attached forever to the save-card LiveData in saveHidCardCode and detached in
     * stopHidProcess.
     */
    val hidSaveCardCodeDataObserver = HidHelperObserver(this, 0)

    // unregisters the end point and starts the setup again
    private val resetRunnableCode = Runnable {
        // Unregistration runs asynchronously; the steps below run at once without waiting for its
        // callback.
        unregisterHid(unregisterCallBack = ResetRunnableCodeUnregisterCallBack(this))
        dataManager?.resetHidData()
        // IDEAL lets getHidInvitationCode pass its state guard; it then fetches only if the stored
        // invitation code is empty.
        hidState = "IDEAL"
        getHidInvitationCode()
    }

    /**
     * Each SDK getter first runs initializeOrigoSdk, which returns at once when the SDK is already
     * initialised. Any exception is printed and null is returned.
     */
    override fun getOrigoScanConfiguration(): OrigoScanConfiguration? {
        var origoScanConfiguration: OrigoScanConfiguration? = null
        try {

            initializeOrigoSdk()

            // A non-null but uninitialised factory means initialisation did not complete, so null
            // is returned; a null factory falls through and the safe calls below produce null.
            if (origoMobileKeysFactory!=null && !origoMobileKeysFactory!!.isInitialized) {
                return null
            }

            val controller = getReaderConnectionController()

            if (controller!=null) {
                origoScanConfiguration = controller.scanConfiguration
            }

        } catch (e: Exception) {

            e.printStackTrace()

        }

        return origoScanConfiguration

    }

    override fun getReaderConnectionController(): OrigoReaderConnectionController? {
        var serverConnectionController: OrigoReaderConnectionController? = null
        try {

            initializeOrigoSdk()

            if (origoMobileKeysFactory!=null && !origoMobileKeysFactory!!.isInitialized) {
                return null
            }

            // The controller comes straight from the factory, not through the facade.
            serverConnectionController = origoMobileKeysFactory?.origiReaderConnectionController

        } catch (e: Exception) {

            e.printStackTrace()

        }

        return serverConnectionController


    }

    override fun getMobileKeys(): OrigoMobileKeys? {
        var origoMobileKeys: OrigoMobileKeys? = null
        try {

            initializeOrigoSdk()

            if (origoMobileKeysFactory!=null && !origoMobileKeysFactory!!.isInitialized) {
                return null
            }

            // setupScanConfig stores this result in the mobileKeys field.
            origoMobileKeys = origoMobileKeysFactory?.mobileKeys

        } catch (e: Exception) {

            e.printStackTrace()

        }
        return origoMobileKeys
    }

    /**
     * This method is callback to handleMobileKeysTransactionProgress()
     * @param origoProgressEvent holds the events which are occur in the process
     */
    override fun handleMobileKeysTransactionProgress(origoProgressEvent: OrigoProgressEvent?) {
        // Only logged; progress events never change hidState.
        logHidInfo("handleMobileKeysTransactionProgress - origoProgressEvent ${origoProgressEvent?.progressType()}")
    }

    /**
     * This method is callback to handleMobileKeysTransactionCompleted()
     * on successful end point update
     */
    override fun handleMobileKeysTransactionCompleted() {

        logHidInfo("handleMobileKeysTransactionCompleted")

        // Runs for both applicationStartup and endpointUpdate, because this object is the callback
        // for both. Work happens only for an active user whose endpoint is already set up.
        if (dataManager?.isActive == true) {
            if (dataManager?.isHidEndPointSetup() == true) {
                try {
                    // Must be set before updateEndpoint can be rescheduled, because updateEndpoint
                    // refuses to run while the state is END_POINT_UPDATE_PROGRESS.
                    hidState = "END_POINT_UPDATED"
                    val listOfKeys = loadKeys()
                    // A null or empty key list with attempts left schedules another update after
                    // endPointFetchDelay; otherwise the list goes to the view model, and it may be
                    // empty once the attempts run out.
                    if (listOfKeys.isNullOrEmpty() && endPointAttemptCounter <= retryAttempt) {
                        Handler(Looper.getMainLooper()).postDelayed({ updateEndpoint() }, endPointFetchDelay)
                    } else {
                        hidViewModel?.observeOnHidKeysList()?.postValue(listOfKeys)
                    }
                    // Scanning is started whether or not keys arrived; startScanning applies its
                    // own guards.
                    startScanning()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                snackBar?.dismiss()
            }
        }

    }

    /**
     * This method is callback to handleMobileKeysTransactionFailed()
     * on update the end point is failed
     * @param ex Origo Mobile keys exception
     */
    override fun handleMobileKeysTransactionFailed(ex: OrigoMobileKeysException?) {

        logHidInfo("handleMobileKeysTransactionFailed - errCode: ${ex?.errorCode}, errMsg ${ex?.message}")

        snackBar?.dismiss()
        // These two codes clear the stored HID data and return the state to IDEAL, so a later
        // getHidInvitationCode can start over. Any other error keeps the stored data and sets the
        // state to END_POINT_SETUP.
        if (ex?.errorCode == OrigoMobileKeysApiErrorCode.INVALID_INVITATION_CODE || ex?.errorCode == OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP) {
            dataManager?.resetHidData()
            hidState = "IDEAL"
            hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_SETUP_ERROR")
        } else {
            hidState = "END_POINT_SETUP"
            hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_UPDATE_ERROR")
        }
        ex?.printStackTrace()
    }


    /**
     * this method is to used to setup the end point while adding card
     * @param invitationCode from backend
     */
    fun setupInvitationCode(invitationCode: String?) {

        // Initialisation comes first so that setupScanConfig has assigned mobileKeysApiFacade
        // before it is read below.
        initializeOrigoSdk()

        // With no view model attached, progress is shown on the linked activity instead; the
        // transaction handlers later dismiss the shared snackBar.
        if (hidViewModel == null) {
            snackBar = activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_setting_up_endpoint))
        }

        hidState = "END_POINT_SETUP_PROGRESS"

        try {

            logHidInfo("setupInvitationCode - Setting up endpoint")


            if (origoMobileKeysFactory!=null && !origoMobileKeysFactory!!.isInitialized) {
                return
            }

            val origoMobileKeys = mobileKeysApiFacade?.getMobileKeys()

            // The outcome is reported to origoMobileKeysEndPointSetupCallback, not to this
            // object's own progress methods.
            origoMobileKeys?.endpointSetup(origoMobileKeysEndPointSetupCallback, invitationCode)

        } catch (e: Exception) {
            logHidInfo("setupInvitationCode - Exception in Setting up endpoint, errMsg: ${e.message}")
            e.printStackTrace()
        }

    }

    private fun playSoundVibrate() {

        logHidInfo("playSoundVibrate")
        // Vibrates on the first event or when more than 3000 ms have passed since the previous
        // one; every event restarts the window. Events at 0 s, 2 s and 4.5 s give one vibration,
        // and a further event at 8 s vibrates again.
        if ((System.currentTimeMillis() - startMillis) > 3000 || startMillis == 0L) {

            startMillis = System.currentTimeMillis()

            ViewUtil.vibrate(context, 500)

        } else {

            startMillis = System.currentTimeMillis()

        }
    }

    /**
     * saves the access log of an opening
     * @param reader Origo Reader
     * @param aamsVerifyFailure access type of the opening
     */
    private fun saveAccessLog(status: Boolean, reader: OrigoReader?, aamsVerifyFailure: Int) {
        // platformType is always 2; reader details are attached only when both the reader and its
        // aamsRef are non-null, so HCE logs carry none.
        val requestBody = AccessLogRequest().apply {
            platformType = 2
            this.status = status
            accessType = aamsVerifyFailure
            reader?.aamsRef?.let { aamRef ->
                readerInfo = AccessLogRequest.ReaderInfo().apply {
                    readerId = aamRef.address()
                    readerName = aamRef.name
                }
            }
        }
        accessLogRepository.saveAccessLog(requestBody)
    }

    /**
     * this method is to setup configurations for HID Process
     */
    private fun setupScanConfig() {
        try {

            logHidInfo("setupScanConfig - invoked")

            // Reached from initializeOrigoSdk after initialize; if the SDK is still uninitialised,
            // the whole scan setup is skipped.
            if (origoMobileKeysFactory!=null && !origoMobileKeysFactory!!.isInitialized) {
                return
            }

            // Kept for startScanning, which enables HCE only when this manager's default adapter
            // is present and enabled.
            nfcManager = (context.getSystemService(Context.NFC_SERVICE) as? NfcManager)

            // Assigning the facade here is what lets the later facade reads in loadKeys,
            // setupInvitationCode, updateEndpoint and startScanning reach the SDK.
            mobileKeysApiFacade = origoKeysApiFacadeCallBack

            val origoReaderConnectionCallback = OrigoReaderConnectionCallback(context)

            // BLE reader events. An opening vibrates, a closing saves an access log with access
            // type 14 whose status is true only for OrigoOpeningStatus.SUCCESS, and failures are
            // only logged.
            origoReaderConnectionCallback.registerReceiver(object : OrigoReaderConnectionListener {
                override fun onReaderConnectionFailed(reader: OrigoReader?, origoOpeningType: OrigoOpeningType?, origoOpeningStatus: OrigoOpeningStatus?) {
                    logHidInfo("setupScanConfig - onReaderConnectionFailed, origoOpeningType: $origoOpeningType, origoOpeningStatus: $origoOpeningStatus, ${readerInformation(reader)}")
                }

                override fun onReaderConnectionOpened(reader: OrigoReader?, origoOpeningType: OrigoOpeningType?) {
                    logHidInfo("setupScanConfig - onReaderConnectionOpened, origoOpeningType: $origoOpeningType, ${readerInformation(reader)}")
                    playSoundVibrate()
                }

                override fun onReaderConnectionClosed(reader: OrigoReader?, openingResult: OrigoOpeningResult?) {
                    logHidInfo("setupScanConfig - onReaderConnectionClosed, opening result: ${openingResult?.openingStatus }, ${readerInformation(reader)}")
                    saveAccessLog((openingResult?.openingStatus == OrigoOpeningStatus.SUCCESS), reader, 14)
                }
            })

                // The nested initializeOrigoSdk call inside getMobileKeys does not re-enter this
                // setup, because its guard needs an uninitialised factory.
                mobileKeys = getMobileKeys()

            mobileKeysApiFactory?.getOrigoScanConfiguration()


            // HCE session events. An opening vibrates, and a closing saves a log with access type
            // 9 and status true whatever closeCode is.
            val origoNfcConnectionCallback = OrigoHceConnectionCallback(context)

            origoNfcConnectionCallback
                .registerReceiver(object : OrigoHceConnectionListener {
                    override fun onHceSessionInfo(origoReaderConnectionInfoType: OrigoReaderConnectionInfoType?) {
                        logHidInfo("setupScanConfig - onHceSessionInfo, origoReaderConnectionInfoType: $origoReaderConnectionInfoType")
                    }

                    override fun onHceSessionOpened() {
                        logHidInfo("setupScanConfig - onHceSessionOpened")
                        playSoundVibrate()
                    }

                    override fun onHceSessionClosed(closeCode: Int) {
                        logHidInfo("setupScanConfig - onHceSessionClosed, reason: $closeCode")
                        saveAccessLog(true, null, 9)
                    }

                })

            // Adds a LockTrigger built with a SetupScanConfigLockInRangeListener to the root
            // opening trigger of the current scan configuration, next to the tap trigger set at
            // initialisation.
            mobileKeysApiFacade?.origoScanConfiguration?.aamsRef?.rootOpeningTrigger?.add(LockTrigger(SetupScanConfigLockInRangeListener(), null, context))

            val mobileKeys = mobileKeysApiFacade?.getMobileKeys()

            // Startup reports to this object, so its completion runs
            // handleMobileKeysTransactionCompleted, which may load keys and start scanning.
            mobileKeys?.applicationStartup(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * this method is to initialise the HID process
     */
    private fun initializeOrigoSdk() {

        logHidInfo("initializeOrigoSdk - invoked")

        // Runs on every call, before the subscription check, so every SDK entry point also applies
        // it.
        dataManager?.setHidDataFromOldSetup() // old setup to new setup added

        // Without the HID subscription or perpetual flag nothing is initialised, and the factory
        // keeps whatever value it had.
        if (dbHelper?.isHidSubscriptionOrPerpetual() == true) {
            origoMobileKeysFactory = OrigoMobileKeysApi.getInstance()

            // Once the SDK is initialised, this guard turns every later call into a no-op apart
            // from the logging and the data step above.
            if (origoMobileKeysFactory != null && !origoMobileKeysFactory!!.isInitialized) {

                try {

                    logHidInfo("initializeOrigoSdk - Process starting")

                    // Tap trigger only, the two lock service codes, background scanning allowed,
                    // and dual Bluetooth mode where the device supports it.
                    val origoScanConfiguration = OrigoScanConfiguration
                        .Builder(arrayOf<OrigoOpeningTrigger>(OrigoTapOpeningTrigger(context)), LOCK_SERVICE_CODE_1, LOCK_SERVICE_CODE_2)
                        .setAllowBackgroundScanning(true)
                        .setBluetoothModeIfSupported(OrigoBluetoothMode.DUAL)
                        .build()

                    // NFC is configured to be attempted with the screen off.
                    val origoApiConfig = OrigoApiConfiguration.Builder()
                        .setApplicationId(APPLICATION_ID_HID)
                        .setApplicationDescription(AAMK_HID_APP_ID_DESCRIPTION)
                        .setNfcParameters(OrigoNfcConfiguration.Builder().unsafeSetAttemptNfcWithScreenOff(true).build())
                        .build()

                    origoMobileKeysFactory = OrigoMobileKeysApi.getInstance()


                    try {

                        if (origoMobileKeysFactory != null && !origoMobileKeysFactory!!.isInitialized) {
                            origoMobileKeysFactory?.initialize(context, origoApiConfig, origoScanConfiguration, APPLICATION_ID_HID)
                            // A failed initialise that does not throw ends here, before
                            // setupScanConfig. If it throws instead, the exception is logged and
                            // execution still reaches setupScanConfig, whose own guard then
                            // returns.
                            if (origoMobileKeysFactory!=null && !origoMobileKeysFactory!!.isInitialized) {
                                logHidInfo("initializeOrigoSdk - origoMobileKeysFactory not Initialized")
                                return
                            }
                        } else {
                            logHidInfo("initializeOrigoSdk - origoMobileKeysFactory is already Initialized")
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        logHidInfo("initializeOrigoSdk - Exception in initialization, errMsg: ${ex.message}")
                    }

                    mobileKeysApiFactory = this

                    setupScanConfig()

                } catch (e: Exception) {
                    e.printStackTrace()
                    logHidInfo("initializeOrigoSdk - Exception in the process, errMsg: ${e.message}")
                }
            }
        }
    }

    /**
     * this method is to check the invitation code api fetching requires are not
     */
    fun getHidInvitationCode() {

        logHidInfo("getHidInvitationCode - invoked")

        // if the user is valid already
        if ((dbHelper?.isHidSubscriptionOrPerpetual() == true) && (hidState != "INVITATION_CODE_SETUP_PROGRESS")) {

            val invitationCode = dataManager?.getHidInvitationCode()

            // if the invitation code is empty then we fetch the invitation code
            if (invitationCode.isNullOrEmpty()) {

                logHidInfo("getHidInvitationCode - Inside fetching")

                if (hidViewModel == null) {
                    snackBar = activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_creating_virtual_key_card))
                }

                logHidInfo("checkExistingCredentialAlert - isHidAcsSpecificOrSkipCardCode: ${isHidAcsSpecificOrSkipCardCode()}")

                // For an HID property with an existing card code where the card code is skipped, a
                // notice is shown before the new code is fetched.
                if (dbHelper?.isHidSubscriptionProperty() == true) {
                    if (dataManager?.isHidCardCodeExist() == true && isHidAcsSpecificOrSkipCardCode()) {
                        activityInstance?.showSnackBarMessage(context.resources.getString(R.string.mka_hid_existing_credential_removed))
                    }
                }

                // Set before the request, so repeat calls return early until a reset or stop moves
                // the state on.
                hidState = "INVITATION_CODE_SETUP_PROGRESS"

                mutableInvitationCodeData = hidRepository.getHidInvitationCode()

                // observeForever keeps the observer attached without a lifecycle owner until
                // stopHidProcess removes it.
                mutableInvitationCodeData.observeForever(hidInvitationCodeDataObserver)

                hidViewModel?.observeOnHidState()?.postValue("HID_INVITATION_CODE_SETUP_PROGRESS")

            }

        }

    }

    /**
     * this method is to save the HID card code in backend
     */
    fun saveHidCardCode() {

        if (dbHelper?.isHidSubscriptionOrPerpetual() == true) {

            // Comparing with false skips both a card that is already saved and a null dataManager.
            if (dataManager?.isHidCardSaved() == false) {

                // A card code is saved only when the endpoint exists and the property is not in
                // the skip-card-code case.
                if (dataManager?.isHidEndPointSetup() == true && !isHidAcsSpecificOrSkipCardCode()) {
                    logHidInfo("saveHidCardCode")
                    mutableHidSaveCardData = hidRepository.saveHidCardCode()
                    mutableHidSaveCardData.observeForever(hidSaveCardCodeDataObserver)
                }
            }
        }
    }

    /**
     * this method is to check the setup is failure or not and reset the process
     */
    fun resetHidSetup() {

        if (dbHelper?.isHidSubscriptionOrPerpetual() == true) {
            // Clearing the counter gives the next chain of endpoint updates a full set of retries.
            resetCredentialRequest()
            // Only one reset can be pending; a repeat call cancels it and schedules it again.
            handler.removeCallbacks(resetRunnableCode)
            // Settled states wait 3000 ms; any other state resets on the next main-loop pass. For
            // example, END_POINT_UPDATE_PROGRESS gives a 0 ms delay.
            handler.postDelayed(resetRunnableCode, if (hidState == "IDEAL" || hidState == "END_POINT_UPDATED") 3000L else 0L)
            // When called on the main thread, even a 0 ms reset runs only after this method
            // returns, so observers see RESET_PROGRESS until then.
            hidState = "RESET_PROGRESS"
            hidViewModel?.observeOnHidState()?.postValue("HID_RESETTING_PROGRESS")
        }
    }


    /**
     * @return the list of the keys added
     */
    private fun loadKeys(): List<OrigoMobileKey>? {
        try {

            initializeOrigoSdk()

            // Returns null when the SDK is not initialised or listing throws; callers treat null
            // the same as an empty list.
            if (origoMobileKeysFactory!=null && !origoMobileKeysFactory!!.isInitialized) {
                return null
            }

            val origoMobileKeys = mobileKeysApiFacade?.getMobileKeys()
            return origoMobileKeys?.listMobileKeys()

        } catch (e: Exception) {
            logHidInfo("loadKeys - Failed to list keys, errMsg: ${e.message}")
            e.printStackTrace()
        }
        return null
    }

    /**
     * This method is to stop the hid process
     */
    fun stopHidProcess() {
        // Setting IDEAL first lets the fetch and update guards accept new calls afterwards.
        hidState = "IDEAL"
        stopScanning()
        // removing observers
        mutableInvitationCodeData.removeObserver(hidInvitationCodeDataObserver)
        mutableHidSaveCardData.removeObserver(hidSaveCardCodeDataObserver)
        resetCredentialRequest()
    }

    /**
     * This method is to reset the credential request count
     */
    fun resetCredentialRequest() {
        endPointAttemptCounter = 0
    }

    /**
     * This method is to get the keys from the service and post them to the view model
     */
    fun getOfflineCredential() {

        logHidInfo("getOfflineCredential - Fetch the mobile keys")

        // Set before updateEndpoint, whose guard rejects END_POINT_UPDATE_PROGRESS.
        hidState = "END_POINT_UPDATED"

        val listOfKeys = loadKeys()

        logHidInfo("getOfflineCredential - keys: $listOfKeys")

        // With no stored keys, setup success is reported and keys are pulled through an endpoint
        // update; otherwise the stored keys are published directly.
        if (listOfKeys.isNullOrEmpty()) {
            hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_SETUP_SUCCESS")
            updateEndpoint()
        } else {
            hidViewModel?.observeOnHidKeysList()?.postValue(listOfKeys)
        }
        startScanning()
    }

    /**
     * this method is to initialise the data helper
     * @param dbHelper to communication to DB
     * @param dataManager to communication to SP
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    /**
     * @return true when AMAG, S2 or Maxxess is enabled and the card code is skipped
     */
    private fun isHidAcsSpecificOrSkipCardCode(): Boolean {
        val validatePropertyData = dbHelper?.getValidateSettingPropertyData()
        val amagPropertyStatus = validatePropertyData?.amagProperty?.isEnabled
        val s2PropertyStatus = validatePropertyData?.s2Property?.isEnabled
        val maxxessPropertyStatus = validatePropertyData?.maxxessProperty?.isEnabled
        val skipCardCode = validatePropertyData?.hidSubscription?.skipCardCode
        logHidInfo("isHidAcsSpecificOrSkipCardCode - amagProperty.isEnabled: $amagPropertyStatus, s2Property.isEnabled: $s2PropertyStatus, maxxessProperty.isEnabled: $maxxessPropertyStatus, skipCardCode: $skipCardCode")
        // True only when at least one of the three property flags is enabled and skipCardCode is
        // true. For example, s2 enabled with skipCardCode true gives true, while skipCardCode true
        // with no flag enabled, or any flag null, gives false.
        return if ((amagPropertyStatus == true || s2PropertyStatus == true || maxxessPropertyStatus == true)) {
            skipCardCode == true
        } else {
            false
        }

    }

    /**
     * this method is to update the HID end point
     */
    fun updateEndpoint() {

        logHidInfo("updateEndpoint - Updating endpoint")

        // Runs only for an active user with the HID flag, an endpoint already set up, and no
        // update in flight.
        if ((dataManager?.isActive == true && dbHelper?.isHidSubscriptionOrPerpetual() == true) && (dataManager?.isHidEndPointSetup() == true) && (hidState != "END_POINT_UPDATE_PROGRESS")) {

            initializeOrigoSdk()

            hidState = "END_POINT_UPDATE_PROGRESS"

            if (hidViewModel == null) {
                snackBar = activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_updating_endpoint))
            }

            // An accepted update also starts a pending card-code save.
            saveHidCardCode()

            try {
                // Returning here leaves the state at END_POINT_UPDATE_PROGRESS, which another
                // method must change before updateEndpoint runs again.
                if (origoMobileKeysFactory!=null && !origoMobileKeysFactory!!.isInitialized) {
                    return
                }

                // Counted before the request, so a failing attempt still uses up one retry.
                endPointAttemptCounter += 1

                val origoMobileKeys = mobileKeysApiFacade?.getMobileKeys()

                // Completion and failure arrive at this object's handleMobileKeysTransaction
                // methods.
                origoMobileKeys?.endpointUpdate(this)

            } catch (e: Exception) {
                logHidInfo("updateEndpoint - Exception in update endpoint: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    fun setHidScanning(isHidScanning: Boolean) {
        this.isHidScanning = isHidScanning
    }

    fun isHidScanning(): Boolean {
        return isHidScanning
    }

    fun startScanning() {

        logHidInfo("startScanning - invoked")

        initializeOrigoSdk()

        try {


            // Scanning needs the HID flag, a set-up endpoint, location and Bluetooth permission,
            // and an initialised SDK; if any is missing, nothing happens and isHidScanning is left
            // as it was.
            if (dbHelper?.isHidSubscriptionOrPerpetual() == true) {

                if (dataManager?.isHidEndPointSetup() == true && IntegrationHelper.getInstance(context).hasLocationBluetoothPermission()) {

                    if (origoMobileKeysFactory!=null && origoMobileKeysFactory!!.isInitialized) {

                        logHidInfo("startScanning - starting the scan process")

                        // Scan mode and RSSI sensitivity are applied again on each start.
                        mobileKeysApiFacade?.origoScanConfiguration?.aamsRef?.let { aamsRef ->
                            aamsRef.scanMode = ScanMode.OPTIMIZE_PERFORMANCE
                        }

                        mobileKeysApiFacade?.origoScanConfiguration?.aamsRef?.let { aamsRef ->
                            aamsRef.rssiSensitivity = RssiSensitivity.LOW
                        }

                        val adapter = nfcManager?.defaultAdapter

                        // HCE is enabled only when the device has an NFC adapter and it is on; BLE
                        // foreground scanning starts either way.
                        if (adapter != null) {
                            if (adapter.isEnabled) {
                                logHidInfo("startScanning - Start scanning HID with NFC")
                                origoMobileKeysFactory?.origiReaderConnectionController?.enableHce()
                            }
                        }

                        // The foreground scan runs with a notification built from the linked
                        // activity.
                        val notification = UnlockNotification.create(activityInstance)

                        origoMobileKeysFactory?.origiReaderConnectionController?.startForegroundScanning(notification)

                        logHidInfo("startScanning - isBackground Scanning allowed: ${mobileKeysApiFacade?.origoScanConfiguration?.aamsRef?.allowBackgroundScanning()}")

                        // Marked only after the foreground scan request returns without throwing.
                        isHidScanning = true

                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            logHidInfo("startScanning - Exception in start Scanning process, errMsg: ${e.message}")
        }
    }

    fun stopScanning() {
        try {

            logHidInfo("stopScanning - invoked")

            initializeOrigoSdk()

            // Stopping applies only with a set-up endpoint and an initialised SDK, and turns off
            // both BLE scanning and HCE.
            if (dataManager?.isHidEndPointSetup() == true) {

                if ((origoMobileKeysFactory!=null && origoMobileKeysFactory!!.isInitialized)) {

                    isHidScanning = false

                    logHidInfo("stopScanning - stopping the HID scanning")

                    origoMobileKeysFactory?.origiReaderConnectionController?.stopScanning()

                    origoMobileKeysFactory?.origiReaderConnectionController?.disableHce()

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logHidInfo("stopScanning - Exception in stop Scanning process, errMsg: ${e.message}")
        }
    }

    /**
     * Starts or fully stops HID depending on the current subscription flag.
     */
    fun checkHidIntegration() {
        if (dbHelper?.isHidSubscriptionOrPerpetual() == true) {
            startScanning()
        } else {
            // stopHidProcess also stops scanning, detaches both observers and clears the retry
            // counter.
            stopHidProcess()
        }
    }

    fun unregisterHid(shouldUnregister: Boolean = true, unregisterCallBack: UnregisterCallBack? = null) {

        // With shouldUnregister set to false, the call does nothing.
        if (shouldUnregister) {
            logHidInfo("unregisterHid ***1***")
            initializeOrigoSdk()
            logHidInfo("unregisterHid ***2***")

            if (origoMobileKeysFactory!=null && !origoMobileKeysFactory!!.isInitialized) {
                return
            }

            logHidInfo("unregisterHid ***3***")

            try {

                // Uses the mobileKeys cached by setupScanConfig; if that was never set, nothing is
                // sent. The outcome goes to the optional UnregisterCallBack.
                mobileKeys?.unregisterEndpoint(object : OrigoMobileKeysProgressCallback {
                    override fun handleMobileKeysTransactionProgress(origoProgressEvent: OrigoProgressEvent?) {
                        logHidInfo("unregisterHid - handleMobileKeysTransactionProgress, origoProgressEvent ${origoProgressEvent?.progressType()}")
                    }

                    override fun handleMobileKeysTransactionFailed(ex: OrigoMobileKeysException?) {
                        logHidInfo("unregisterHid - handleMobileKeysTransactionFailed, ${ex?.errorCode}, errMsg: ${ex?.message}")
                        unregisterCallBack?.unregisterError(ex?.message)
                    }

                    override fun handleMobileKeysTransactionCompleted() {
                        logHidInfo("unregisterHid - handleMobileKeysTransactionCompleted, unregister Completed")
                        unregisterCallBack?.unregisterSuccessful()
                    }
                })

            } catch (e: Exception) {
                logHidInfo("unregisterHid - Exception in unregistering, errMsg: ${e.message}")
                e.printStackTrace()
            }

        }

    }

    fun initApp(app: App) {}
    /**
     * The linked activity supplies the progress snackbars and the scanning notification.
     */
    fun updateActivityLink(activity: BaseActivity) {
        activityInstance = activity
    }

    /**
     * Passing null switches progress reporting to snackbars on the linked activity.
     */
    fun updateHidViewModel(hidViewModel: HidViewModel?) {
        this.hidViewModel = hidViewModel
    }

    /**
     * Builds a one-line dump of reader fields for the logs; every access is null-safe, so a null
     * reader prints nulls.
     */
    private fun readerInformation(reader:OrigoReader?): String {

        val aamsRef = reader?.aamsRef
        val rssi = reader?.rssi()

        return "reader: $reader," +
                " aamsRef: $aamsRef," +
                " rssi: $rssi," +
                " isFavorite: ${reader?.isFavorite}," +
                " name: ${reader?.name}," +
                " readerState: ${reader?.readerState()}," +
                " isNfcTapPreferred: ${reader?.isNfcTapPreferred}," +
                " isInApplicationSpecificRange: ${reader?.isInApplicationSpecificRange}," +
                " isInMotionRange: ${reader?.isInMotionRange}," +
                " isInProximityRange: ${reader?.isInProximityRange}," +
                " isInSeamlessRange: ${reader?.isInSeamlessRange}," +
                " movement: ${reader?.movement}," +
                " address: ${reader?.address()}," +
                " scanHistory: ${reader?.scanHistory()}," +
                " readerSupportedOpeningTypes: ${reader?.readerSupportedOpeningTypes()}," +
                " lastScanTimeStamp: ${reader?.lastScanTimeStamp()}"

    }

    fun logHidInfo(message: String) {
        // Every line carries hidState, the SDK flag, the stored HID flags and permission
        // information, so each log call also queries DataManager, DBHelper and IntegrationHelper.
        Timber.d("HidHelper - $message, hidState: $hidState, isHidProperty(): ${dbHelper?.isHidSubscriptionProperty()}, origoMobileKeysFactory?.isInitialized: ${origoMobileKeysFactory?.isInitialized == true}, IsLoggedInUser: ${dataManager?.isActive}, isHidEndPointSetup: ${dataManager?.isHidEndPointSetup}, isHidCardSaved: ${dataManager?.isHidCardSaved}, isHidCardCodeExist: ${dataManager?.isHidCardCodeExist}, isHidCardRevoked: ${dataManager?.isHidCardRevoked}, isEndpointHIDUpdated: ${dataManager?.isEndpointHIDUpdated}, ${IntegrationHelper.getInstance(context).getPermissionInformation()}")
    }

    /**
     * Logs a smaller snapshot taken from the helpers passed in rather than from this instance's
     * fields, apart from the SDK flag.
     */
    fun logHidInformation(dbHelper: DBHelper?, dataManager: DataManager?) {
        Timber.d("HidHelper - logHidInformation - isHidProperty: ${dbHelper?.isHidSubscriptionOrPerpetual()}, IsLoggedInUser: ${dataManager?.isActive}, " +
                " isHidEndPointSetup(): ${dataManager?.isHidEndPointSetup}, origoMobileKeysFactory?.isInitialized: ${origoMobileKeysFactory?.isInitialized == true}")
    }

}
