/*
 * Runs the VingCard mobile-key lifecycle on top of the mobile keys SDK. It requests an invitation
 * code from the backend, registers the device endpoint with that code, saves the credential on the
 * server, then scans for locks over BLE and HCE and reports each opening. The string field
 * vingcardState tracks progress and also keeps each long-running step from starting twice. Backend
 * replies arrive as LiveData watched by observeForever observers, and SDK replies arrive through
 * MobileKeysCallback, either on this class or on dedicated callback objects. Most public entry
 * points first call initializeVingCardSdk and do nothing unless dbHelper marks the property as a
 * VingCard property.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard

import android.app.Notification
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.assaabloy.mobilekeys.api.ApiConfiguration
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKey
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ScanMode
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener
import com.assaabloy.mobilekeys.api.hce.NfcConfiguration
import com.google.android.material.snackbar.Snackbar
import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.LockTrigger
import com.garlero.riseliving.ui.resident.automation.common.ReaderBatteryStatus
import com.garlero.riseliving.ui.resident.automation.common.UnlockNotification
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack
import com.garlero.riseliving.ui.resident.automation.vingcard.repository.VingCardRepository
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.ui.resident.schindler.DispatchingObserver
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

/**
 * The helper is also the MobileKeysCallback for applicationStartup and endpointUpdate, so the
 * result of both calls lands in handleMobileKeysTransactionCompleted and
 * handleMobileKeysTransactionFailed below.
 */
class VingCardHelper(val context: Context) : MobileKeysCallback {
    /**
     * Used only to show progress snackbars and SDK error messages; while it is null those calls do
     * nothing.
     */
    var activityInstance: BaseActivity? = null
    /**
     * When set, this receives the state strings and key lists posted below. Its presence also
     * suppresses the progress snackbars, because each step shows a snackbar only when this is
     * null.
     */
    var vingCardViewModel: VingCardViewModel? = null
    /**
     * Holds the most recent progress snackbar so that a later success or failure callback can
     * dismiss it.
     */
    var snackBar: Snackbar? = null
    /**
     * Filled from MobileKeysApi.getInstance() in initializeVingCardSdk; until then every
     * isInitialized check here reads null.
     */
    private var mobileKeysFactory: MobileKeysApi? = null
    var dbHelper: DBHelper? = null
    var dataManager: DataManager? = null
    private var lockTrigger: LockTrigger? = null
    /**
     * Set true by startScanning once the SDK is initialized and the preconditions hold, even if
     * the SDK was already scanning. Set false by stopScanning.
     */
    var isVingCardScanning = false
    /**
     * Time of the last connection-opened event, used by playSoundVibrate to space out vibrations;
     * 0 means none has happened yet.
     */
    private var startMillis: Long = 0
    private val APPLICATION_ID_VING_CARD = "YOUR_APPLICATION_ID"
    private val AAMK_VING_CARD_APP_ID_DESCRIPTION =
        "Sample Vendor SEOS implementation"


    private val LOCK_SERVICE_CODE_1 = 1
    private val LOCK_SERVICE_CODE_2 = 2
    private val LOCK_SERVICE_CODE_3 = 3
    private val LOCK_SERVICE_CODE_4 = 4
    private val LOCK_SERVICE_CODE_5 = 5
    private val LOCK_SERVICE_CODE_6 = 6
    private val LOCK_SERVICE_CODE_7 = 7
    private val LOCK_SERVICE_CODE_8 = 8
    private val LOCK_SERVICE_CODE_9 = 9

    /**
     * The values used in this code are IDEAL, INVITATION_CODE_SETUP_PROGRESS,
     * END_POINT_SETUP_PROGRESS, END_POINT_SETUP, SAVE_CARD_CODE_PROGRESS,
     * END_POINT_UPDATE_PROGRESS, END_POINT_UPDATED, REVOKE_PROGRESS, REVOKED and RESET_PROGRESS.
     * Each *_PROGRESS value blocks a second start of the step that set it.
     */
    var vingcardState = "IDEAL"

    private val accessLogRepository = AccessLogRepositoryImpl()

    private val vingCardRepository = VingCardRepository()

    /**
     * Each request replaces these LiveData fields with the repository's new instance. Any later
     * removeObserver call therefore acts on the latest request's LiveData only.
     */
    private var mutableInvitationCodeData = MutableLiveData<VingCardInvitationCodeResponse>()
    var mutableVingCardSaveCardData = MutableLiveData<SaveVingCardCredentialVisionLineResponse>()
    private var mutableVingCardRevokeData = MutableLiveData<VingCardInvitationCodeResponse>()

    /**
     * The companion passes the VingCardHelper constructor reference to SingletonHolder, with
     * Context as the argument type.
     */
    companion object:  SingletonHolder<VingCardHelper, Context>(::VingCardHelper)
    fun initApp(app: App) {
    }

    fun updateActivityLink(activity: BaseActivity) {
        activityInstance = activity
    }

    fun updateVingcardViewModel(vingCardViewModel: VingCardViewModel?) {
        this.vingCardViewModel = vingCardViewModel
    }

    /**
     * Both helpers must be set before the other methods can act, because nearly every method is
     * gated on dbHelper and dataManager flags.
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    /**
     * The result is null when the SDK is not initialized after the attempt or when listing throws;
     * callers treat null as an empty key list.
     */
    fun loadKeys(): List<MobileKey>? {
        var keys: List<MobileKey>? = null
        try {
            initializeVingCardSdk()
            if (mobileKeysFactory?.isInitialized == true) {
                keys = mobileKeysFactory?.mobileKeys?.listMobileKeys()
            }
        } catch (e: Exception) {
            logVingcardInfo("loadKeys - Failed to list keys, errMsg: ${e.message}")
        }
        return keys
    }

    /**
     * A property without VingCard, or with dbHelper still unset, gets the full teardown in
     * stopVingCardProcess instead of scanning.
     */
    fun checkVingCardIntegration() {
        if (dbHelper != null && dbHelper?.isVingCardProperty == true)   {
            startScanning()
        } else {
            stopVingCardProcess()
        }
    }

    /**
     * The observers are kept as fields so that removeObserver receives the same instance that
     * observeForever registered; a new instance would not be found and the old one would stay
     * attached.
     */
    private val vingCardInvitationCodeDataObserver = InvitationCodeObserver(this@VingCardHelper)

    val vingCardSaveCardCodeDataObserver = DispatchingObserver(this@VingCardHelper, 4)

    private val vingCardRevokeDataObserver = RevokeDataObserver(this@VingCardHelper)

     /**
      * A fetch starts only when no invitation code is stored yet and no fetch is already in
      * progress. InvitationCodeObserver then carries the flow on to setupInvitationCode.
      */
     fun getVingCardInvitationCode() {
        logVingcardInfo("getVingCardInvitationCode - invoked")
        if (dbHelper != null && dbHelper?.isVingCardProperty == true &&
            vingcardState != "INVITATION_CODE_SETUP_PROGRESS") {
            val vingCardInvitationCode = dataManager?.vingCardInvitationCode
            if (vingCardInvitationCode.isNullOrEmpty()) {
                logVingcardInfo("getVingCardInvitationCode - Inside fetching")
                if (vingCardViewModel == null) {
                    snackBar = activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_creating_virtual_key_card))
                }

                // The state is set before the request is made, so a second call that arrives while
                // the request is in flight fails the guard above.
                vingcardState = "INVITATION_CODE_SETUP_PROGRESS"
                mutableInvitationCodeData = vingCardRepository.getVingCardInvitationCode()
                mutableInvitationCodeData.observeForever(vingCardInvitationCodeDataObserver)
                vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_INVITATION_CODE_SETUP_PROGRESS")
            }
        }
    }

    /**
     * Called by InvitationCodeObserver with the code from the backend. The SDK reports the outcome
     * to vingCardEndPointSetupCallback, not to this class's own callback methods.
     */
    fun setupInvitationCode(code: String?) {
        initializeVingCardSdk()
        if (vingCardViewModel == null) {
            snackBar =
                activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_setting_up_endpoint))
        }
        vingcardState = "END_POINT_SETUP_PROGRESS"
        try {
            // The check `!= false` lets the call through when the flag is true or when the factory
            // is null. In the null case the ?. chain makes endpointSetup a no-op.
            if (mobileKeysFactory?.isInitialized != false) {
                logVingcardInfo("setupInvitationCode - Setting up endpoint")
                mobileKeysFactory?.mobileKeys?.endpointSetup(vingCardEndPointSetupCallback, code,
                    EndpointSetupConfiguration.Builder().build())
            }
        }catch (e: Exception) {
            logVingcardInfo("setupInvitationCode - Exception in setting up endpoint, errMsg: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * A dedicated callback keeps endpoint setup separate from startup and update, which use this
     * class's own handlers. On success for a logged-in user it marks the endpoint as set up and
     * moves on to saveVingCardCredentials.
     */
    private val vingCardEndPointSetupCallback = object : MobileKeysCallback {
        override fun handleMobileKeysTransactionCompleted() {
            logVingcardInfo("vingCardEndPointSetupCallback - EndPointSetup, handleMobileKeysTransactionCompleted")
            if (dataManager?.isActive == true) {
                vingcardState = "END_POINT_SETUP"
                snackBar?.dismiss()
                dataManager?.setVingCardEndPointSetup(true)
                saveVingCardCredentials()

            } else {
                vingcardState = "IDEAL"

            }
        }

        override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
            logVingcardInfo("vingCardEndPointSetupCallback - EndPointSetup, handleMobileKeysTransactionFailed, " +
                    "errCode: ${mobileKeysException?.errorCode}, errMessage: ${mobileKeysException?.message}")
            activityInstance?.showSnackBarMessage(mobileKeysException?.message)
            vingcardState = "IDEAL"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_SETUP_ERROR")
            snackBar?.dismiss()

        }
    }

    /**
     * The BLE path passes 14 as triggerType and the HCE path passes 9. The reader block is
     * attached only when a reader is known, so HCE entries never carry reader info.
     */
    fun saveAccessLog(status : Boolean, reader: Reader?, triggerType : Int) {
        val request = AccessLogRequest()
        request.platformType = 7
        request.status = status
        request.accessType = triggerType
        if( reader != null) {
            val readerInfo = AccessLogRequest.ReaderInfo()
            readerInfo .readerId = reader.address()
            readerInfo .readerName = reader.name
            request.readerInfo = readerInfo
        }
        accessLogRepository.saveAccessLog(request)
    }

    /**
     * Every property is read through ?., so a null reader still produces a full string with "null"
     * in each slot instead of throwing. The string is used only for logging.
     */
    private fun getReaderInformation(reader: Reader?) : String {
        return "reader: $reader, rssi: ${reader?.rssi()}, name: ${reader?.name}, readerState: ${reader?.readerState()}, " +
                "isNfcTapPreferred: ${reader?.isNfcTapPreferred}, isInMotionRange: ${reader?.isInMotionRange}, " +
                "isInApplicationSpecificRange: ${reader?.isInApplicationSpecificRange}, " +
                "movement: ${reader?.movement}, isInProximityRange: ${reader?.isInProximityRange}, " +
                "isInSeamlessRange: ${reader?.isInSeamlessRange}, address: ${reader?.address()}, " +
                "scanHistory: ${reader?.scanHistory()}, isEnhancedTapSupported: ${reader?.isEnhancedTapSupported}," +
                " isNetworkSupported: ${reader?.isNetworkSupported}, readerSupportedOpeningTypes: " +
                "${reader?.readerSupportedOpeningTypes()}, " +
                "lastScanTimeStamp: ${reader?.lastScanTimeStamp()}"
    }

    /**
     * Only vibrates, and vibrates at most once per burst: a call that comes 3000 ms or less after
     * the previous one still moves startMillis forward. For example, calls at t, t+2000 and t+4500
     * vibrate only at t, because each gap is measured from the previous call and neither gap
     * exceeds 3000 ms.
     */
    private fun playSoundVibrate() {
        logVingcardInfo("playSoundVibrate - invoked")
        val currentTimeMillis = System.currentTimeMillis()
        if (startMillis == 0L || currentTimeMillis - startMillis > 3000) {
            startMillis = System.currentTimeMillis()
            ViewUtil.vibrate(context, 500L)
        } else {
            startMillis = System.currentTimeMillis()
        }
    }

    /**
     * Reached only from initializeVingCardSdk, right after the SDK is first initialized, so the
     * receivers below are registered once per initialization. It ends by calling
     * applicationStartup with this helper as the callback.
     */
    fun setupScanConfig() {
        try {
            if (mobileKeysFactory?.isInitialized != false) {
                logVingcardInfo("setupScanConfig - invoked")
                val connectionCallback = ReaderConnectionCallback(context)
                connectionCallback.registerReceiver(object : ReaderConnectionListener {
                    override fun onReaderConnectionClosed(
                        reader: Reader?,
                        openingResult: OpeningResult?
                    ) {
                        logVingcardInfo("setupScanConfig - onReaderConnectionClosed, openingResult: ${openingResult?.openingStatus}, ${getReaderInformation(reader)}")
                        // The opening status ordinal is passed as the int to putInfoAboutVingCard,
                        // the same parameter the HCE path fills with its close reason.
                        openingResult?.openingStatus?.let { putInfoAboutVingCard(it.ordinal) }
                        // An opening counts as successful only when the status is SUCCESS; a null
                        // openingResult is logged as a failed access.
                        saveAccessLog(openingResult?.openingStatus == OpeningStatus.SUCCESS,
                            reader, 14
                        )

                    }

                    override fun onReaderConnectionOpened(
                        reader: Reader?,
                        openingType: OpeningType?
                    ) {
                        logVingcardInfo("setupScanConfig - onReaderConnectionOpened, openingType: $openingType, ${getReaderInformation(reader)}")
                        playSoundVibrate()
                    }

                    override fun onReaderConnectionFailed(
                        reader: Reader?,
                        openingType: OpeningType?,
                        openingStatus: OpeningStatus?
                    ) {
                        logVingcardInfo("setupScanConfig - onReaderConnectionFailed, openingType: $openingType, openingStatus: $openingStatus, ${getReaderInformation(reader)}")
                    }
                })
                // HCE sessions get their own receiver. Opening one vibrates like a BLE connection,
                // and closing one is always logged as a successful access with no reader info.
                HceConnectionCallback(context).registerReceiver(object : HceConnectionListener {
                    override fun onHceSessionOpened() {
                        logVingcardInfo("setupScanConfig - onHceSessionOpened")
                        playSoundVibrate()
                    }

                    override fun onHceSessionClosed(reason: Int) {
                        logVingcardInfo("setupScanConfig - onHceSessionClosed, reason: $reason")
                        putInfoAboutVingCard(reason)
                        saveAccessLog(true, null, 9)
                    }

                    override fun onHceSessionInfo(readerConnectionInfoType: ReaderConnectionInfoType?) {
                        logVingcardInfo("setupScanConfig - onHceSessionInfo, readerConnectionInfoType: $readerConnectionInfoType")

                    }

                })
                // The LockTrigger's listener does nothing. The trigger itself is later added to
                // the root opening trigger in startScanning, and its lastCommunicationTime is read
                // by putInfoAboutVingCard.
                lockTrigger = LockTrigger(object : LockTrigger.LockInRangeListener {
                    override fun onLockInRange(lockInRange: Boolean) {
                    }

                }, null, context)
                // Because this helper is the callback, the startup result arrives in
                // handleMobileKeysTransactionCompleted or handleMobileKeysTransactionFailed.
                mobileKeysFactory?.mobileKeys?.applicationStartup(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logVingcardInfo("setupScanConfig - Exception in the process, errMsg: ${e.message}")
        }
    }

    /**
     * The integer goes through ReaderBatteryStatus.fromInt. Any result other than the four named
     * statuses is sent as an empty string. The communication time is null until setupScanConfig
     * has created lockTrigger.
     */
    private fun putInfoAboutVingCard(status: Int) {
        val readerStatus =  ReaderBatteryStatus.fromInt(status)

        val batteryStatus = when (readerStatus) {
            ReaderBatteryStatus.Good -> "Good"
            ReaderBatteryStatus.Warning -> "Warning"
            ReaderBatteryStatus.Critical -> "Critical"
            ReaderBatteryStatus.NotApplicable -> "NotApplicable"
            else -> ""
        }
        vingCardRepository.putInfoAboutVingCard(lockTrigger?.lastCommunicationTime, batteryStatus)
    }

    /**
     * Handles a completed applicationStartup or endpointUpdate. It acts only once the endpoint has
     * been set up: it reloads the keys, publishes them wrapped as OrigoMobileKey and tries to
     * start scanning. Without that flag the snackbar stays up and the state is unchanged.
     */
    override fun handleMobileKeysTransactionCompleted() {
        logVingcardInfo("handleMobileKeysTransactionCompleted")
        if (dataManager?.isVingCardEndPointSetup == true) {
            try {
                vingcardState = "END_POINT_UPDATED"
                val keys = ArrayList<OrigoMobileKey>()
                loadKeys()?.asIterable()?.let { mobileKeys ->
                    for (mobileKey in mobileKeys) {
                        keys.add(OrigoMobileKey(mobileKey))
                    }
                }
                vingCardViewModel?.observeOnVingcardKeysList()?.postValue(keys)
                startScanning()
            }catch (e:Exception) {
                e.printStackTrace()
            }
            snackBar?.dismiss()
        }
    }


    /**
     * Both of these error codes mean the stored invitation or endpoint is no longer usable, so all
     * VingCard data is wiped and the flow returns to IDEAL.
     */
    override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
        logVingcardInfo("handleMobileKeysTransactionFailed - errCode: ${mobileKeysException?.errorCode}, " +
                "mobileKeysException ${mobileKeysException?.message}")
        snackBar?.dismiss()
        if (mobileKeysException?.errorCode == MobileKeysApiErrorCode.INVALID_INVITATION_CODE ||
            mobileKeysException?.errorCode == MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP
        ) {
            dataManager?.resetVingCardData()
            vingcardState = "IDEAL"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_SETUP_ERROR")

        } else {
            // Any other failure leaves the endpoint considered set up, so a later updateEndpoint
            // call can run again.
            vingcardState = "END_POINT_SETUP"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_UPDATE_ERROR")
        }
        mobileKeysException?.printStackTrace()
    }

    /**
     * This runs only for a VingCard property whose endpoint is set up and whose credentials are
     * not yet saved. The `== false` check also skips the step when dataManager is null.
     */
    fun saveVingCardCredentials() {
        if (dbHelper != null && dbHelper?.isVingCardProperty == true) {
           if (dataManager?.isVingCardCredentialsSaved == false) {
                if (dataManager?.isVingCardEndPointSetup == true &&
                    vingcardState != "SAVE_CARD_CODE_PROGRESS"
                ) {
                    logVingcardInfo("saveVingCardCredentials")
                    if (vingCardViewModel == null) {
                        snackBar =
                            activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_save_card_info))
                    }
                    vingcardState = "SAVE_CARD_CODE_PROGRESS"
                    vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_SAVE_CARD_CODE_PROGRESS")
                    // The repository returns a fresh LiveData. The observer attached to it
                    // receives the server's reply to the save request.
                    mutableVingCardSaveCardData = vingCardRepository.saveVingCardCode()
                    mutableVingCardSaveCardData.observeForever(vingCardSaveCardCodeDataObserver)
                }
            }
        }
    }

    /**
     * All four conditions must hold: a logged-in user, a VingCard property, an endpoint already
     * set up, and no update already running. The SDK reports the result back to this class's own
     * callback methods.
     */
    fun updateEndpoint() {
        logVingcardInfo("updateEndpoint - invoked")
        if (dataManager?.isActive == true){
            if (dbHelper != null &&dbHelper?.isVingCardProperty == true){
                if (dataManager?.isVingCardEndPointSetup == true && vingcardState != "END_POINT_UPDATE_PROGRESS") {
                    initializeVingCardSdk()
                    vingcardState = "END_POINT_UPDATE_PROGRESS"
                    if (vingCardViewModel == null) {
                        snackBar = activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_updating_endpoint))
                    }
                    vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_END_POINT_UPDATE_PROGRESS")
                    try {
                        if (mobileKeysFactory?.isInitialized != false) {
                            logVingcardInfo("updateEndpoint - starting the end point update process")
                            // On success, handleMobileKeysTransactionCompleted changes the state
                            // from END_POINT_UPDATE_PROGRESS to END_POINT_UPDATED.
                            mobileKeysFactory?.mobileKeys?.endpointUpdate(this)
                        }
                    } catch (e: Exception) {
                        logVingcardInfo("updateEndpoint - Exception in updating endpoint, errMsg: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Revocation needs a stored invitation code, because that code is what shows an endpoint was
     * requested. REVOKE_PROGRESS blocks repeat calls until RevokeDataObserver handles the reply.
     */
    fun revokeVingCardKey() {
        if (dbHelper != null && dbHelper?.isVingCardProperty == true)   {
            initializeVingCardSdk()
            logVingcardInfo("revokeVingCardCredentials - invoked")
            if (dbHelper != null && dbHelper?.isVingCardProperty == true &&
                vingcardState != "REVOKE_PROGRESS"
            ) {
                val vingCardInvitationCode = dataManager?.vingCardInvitationCode
                if (!vingCardInvitationCode.isNullOrEmpty()) {
                    logVingcardInfo("revokeVingCardCredentials - Process started")
                    if (vingCardViewModel == null) {
                        snackBar =
                            activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_revoking))
                    }
                    vingcardState = "REVOKE_PROGRESS"
                    mutableVingCardRevokeData = vingCardRepository.revokeVingCard()
                    mutableVingCardRevokeData.observeForever(vingCardRevokeDataObserver)
                    vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_REVOKING_PROGRESS")
                }
            }
        }
    }


    /**
     * Lists the keys already held by the SDK without contacting the backend and publishes them,
     * then tries to scan. The state becomes END_POINT_UPDATED even when the list is null.
     */
    fun getOfflineCredential() {
        logVingcardInfo("getOfflineCredential - Fetch the mobile keys")
        vingcardState = "END_POINT_UPDATED"
        val keys = ArrayList<OrigoMobileKey>()
        val offlineKeysList = loadKeys()
        logVingcardInfo("getOfflineCredential - keys: $offlineKeysList")
        offlineKeysList?.asIterable()?.let { mobileKeys ->
            for (mobileKey in mobileKeys) {
                keys.add(OrigoMobileKey(mobileKey))
            }
        }
        vingCardViewModel?.observeOnVingcardKeysList()?.postValue(keys)
        startScanning()
    }

    /**
     * The default argument makes a plain call unregister. Passing false turns the method into a
     * no-op, which is how stopVingCardProcess skips unregistering when no endpoint was set up.
     */
    fun unregisterVingCard(shouldUnregister: Boolean = true, unregisterCallBack: UnregisterCallBack? = null) {
        if (shouldUnregister)   {
            initializeVingCardSdk()
            try {
                logVingcardInfo("unregisterVingCard - invoked")
                // Returning here means the callback is never invoked. The same happens when the
                // factory is null, because offlineKeys is then null.
                if (mobileKeysFactory?.isInitialized == false) return
                logVingcardInfo("unregisterVingCard - started after initialization")
                val offlineKeys: MobileKeys? = mobileKeysFactory?.mobileKeys

                offlineKeys?.unregisterEndpoint(object : MobileKeysCallback{
                    override fun handleMobileKeysTransactionCompleted() {
                        logVingcardInfo("unregisterVingCard - handleMobileKeysTransactionCompleted")
                        unregisterCallBack?.unregisterSuccessful()
                    }

                    override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException?) {
                        logVingcardInfo("unregisterVingCard - handleMobileKeysTransactionFailed, errCode: " +
                                "${mobileKeysException?.errorCode}, errMsg: ${mobileKeysException?.message}")
                        unregisterCallBack?.unregisterError(mobileKeysException?.message)
                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
                logVingcardInfo("unregisterVingCard - Exception in unregister process, errMsg: ${e.message}")
            }
        }
    }

    /**
     * Scanning is stopped and local data cleared before unregistering. Both the success and the
     * error outcome then request a fresh invitation code, so a reset always attempts a new setup
     * once the unregister callback fires.
     */
    fun resetVingCardSetup() {
        if (dbHelper != null && dbHelper?.isVingCardProperty == true) {
            initializeVingCardSdk()
            stopScanning()
            dataManager?.resetVingCardData()
            mutableInvitationCodeData.removeObserver(vingCardInvitationCodeDataObserver)
            vingcardState = "RESET_PROGRESS"
            vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_RESETTING_PROGRESS")
            if (vingCardViewModel == null) {
                snackBar =
                    activityInstance?.displayProgressSnackbar(context.resources.getString(R.string.mka_setting_up))
            }
            unregisterVingCard(unregisterCallBack = object : UnregisterCallBack{
                override fun unregisterError(errorMsg: String?) {
                    logVingcardInfo("resetVingCardSetup - unregisterError, msg: $errorMsg")
                    getVingCardInvitationCode()
                }

                override fun unregisterSuccessful() {
                    logVingcardInfo("resetVingCardSetup - unregisterSuccessful")
                    getVingCardInvitationCode()
                }

            })
        }
    }

    /**
     * Scanning requires a VingCard property, saved credentials and both location and Bluetooth
     * permission. It reconfigures and starts only when the SDK is not already scanning, so
     * repeated calls do not add lockTrigger to the root trigger twice.
     */
    fun startScanning() {
        logVingcardInfo("startScanning - invoked")
        initializeVingCardSdk()
        try {
            if (dbHelper != null && dbHelper?.isVingCardProperty == true &&
                dataManager?.isVingCardCredentialsSaved == true &&
                IntegrationHelper.getInstance(context).hasLocationBluetoothPermission()) {
                if (mobileKeysFactory?.isInitialized == true) {
                    logVingcardInfo("startScanning - scanning started")
                    if (mobileKeysFactory?.readerConnectionController?.isScanning == false) {
                        mobileKeysFactory?.readerConnectionController?.scanConfiguration?.rootOpeningTrigger?.add(lockTrigger)
                        mobileKeysFactory?.readerConnectionController?.scanConfiguration?.scanMode =
                            ScanMode.OPTIMIZE_PERFORMANCE
                        mobileKeysFactory?.readerConnectionController?.scanConfiguration?.rssiSensitivity =
                            RssiSensitivity.HIGH
                        mobileKeysFactory?.readerConnectionController?.enableHce()
                        // Scanning runs in the foreground, so the SDK needs the notification
                        // created here for the duration of the scan.
                        val notification: Notification? = UnlockNotification.create(context)
                        mobileKeysFactory?.readerConnectionController?.startForegroundScanning(notification)
                    }
                    isVingCardScanning = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logVingcardInfo("startScanning - Exception in start Scanning process, errMsg: ${e.message}")
        }
    }

    /**
     * The only gate is the saved-credentials flag, not the property flag. Before stopping,
     * onCreate is called on each TapOpeningTrigger in the root opening trigger.
     */
    fun stopScanning() {
        try {
            logVingcardInfo("stopScanning - invoked")
            initializeVingCardSdk()
            if (dataManager?.isVingCardCredentialsSaved == true) {
                if (mobileKeysFactory?.isInitialized == true) {
                    isVingCardScanning = false
                    logVingcardInfo("stopScanning - scanning stop triggered")
                    mobileKeysFactory?.readerConnectionController?.scanConfiguration?.rootOpeningTrigger?.openingTriggers?.let {
                        for (trigger in it){
                            if (trigger is TapOpeningTrigger) {
                                trigger.onCreate()
                            }
                        }
                    }
                    // stopScanning is called only while a scan is actually running.
                    if (mobileKeysFactory?.readerConnectionController?.isScanning == true) {
                        mobileKeysFactory?.readerConnectionController?.stopScanning()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logVingcardInfo("stopScanning - Exception in stop Scanning process, errMsg: ${e.message}")
        }
    }

    /**
     * Order matters: stopScanning reads isVingCardCredentialsSaved, and the unregister argument
     * reads isVingCardEndPointSetup, both before resetVingCardData runs. All three LiveData
     * observers are then detached, so late backend replies no longer reach the helper.
     */
    fun stopVingCardProcess() {
        logVingcardInfo("stopVingCardProcess - invoked")
        vingcardState = "IDEAL"
        stopScanning()
        unregisterVingCard(dataManager?.isVingCardEndPointSetup == true)
        dataManager?.resetVingCardData()
        mutableInvitationCodeData.removeObserver(vingCardInvitationCodeDataObserver)
        mutableVingCardSaveCardData.removeObserver(vingCardSaveCardCodeDataObserver)
        mutableVingCardRevokeData.removeObserver(vingCardRevokeDataObserver)
    }

    /**
     * Safe to call repeatedly: the building and initializing block runs only while the SDK reports
     * isInitialized as false, so later calls just refresh mobileKeysFactory.
     * setVingCardDataFromOldSetup, however, runs on every call, even for properties without
     * VingCard.
     */
    fun initializeVingCardSdk() {
        dataManager?.setVingCardDataFromOldSetup()
        if (dbHelper != null && dbHelper?.isVingCardProperty == true) {
            mobileKeysFactory = MobileKeysApi.getInstance()
            logVingcardInfo("initializeVingCardSdk - invoked")
            if (mobileKeysFactory?.isInitialized == false) {
                try {
                    logVingcardInfo("initializeVingCardSdk - Process started")
                    // Add triggers for reader unlocking.
                    val openingTriggers = arrayOf<OpeningTrigger>(TapOpeningTrigger(context))

                    // Define the scanning configuration parameters
                    val scanConfig = ScanConfiguration.Builder(
                        openingTriggers,
                        LOCK_SERVICE_CODE_1,
                        LOCK_SERVICE_CODE_2,
                        LOCK_SERVICE_CODE_3,
                        LOCK_SERVICE_CODE_4,
                        LOCK_SERVICE_CODE_5,
                        LOCK_SERVICE_CODE_6,
                        LOCK_SERVICE_CODE_7,
                        LOCK_SERVICE_CODE_8,
                        LOCK_SERVICE_CODE_9
                    )
                        .setBluetoothModeIfSupported(BluetoothMode.DUAL)
                        .build()

                    // Define the API configuration parameters
                    val apiConfiguration = ApiConfiguration.Builder()
                        .setApplicationId(APPLICATION_ID_VING_CARD)
                        .setApplicationDescription(AAMK_VING_CARD_APP_ID_DESCRIPTION)
                        .setNfcParameters(
                            NfcConfiguration.Builder()
                                .unsafe_setAttemptNfcWithScreenOff(false)
                                .build()
                        )
                        .build()

                    // Initialize the MobileKeys SDK.
                    mobileKeysFactory = MobileKeysApi.getInstance()
                    logVingcardInfo("initializeVingCardSdk - mobileKeysFactory: $mobileKeysFactory")
                    // The SDK instance is fetched again and checked again just before initialize,
                    // so initialize is called only while the SDK still reports itself
                    // uninitialized.
                    if (mobileKeysFactory?.isInitialized == false) {
                        mobileKeysFactory?.initialize(context, apiConfiguration, scanConfig)
                        // If initialization did not take effect, HCE is not enabled and
                        // setupScanConfig is skipped, so no receivers are registered and
                        // applicationStartup is not called on this pass.
                        if (mobileKeysFactory?.isInitialized == false) {
                            logVingcardInfo("initializeVingCardSdk - mobileKeysFactory not Initialized")
                            return
                        }
                    }
                    // Enable Host Card Emulation.
                    mobileKeysFactory?.readerConnectionController?.enableHce()
                    setupScanConfig()
                } catch (e:Exception) {
                    e.printStackTrace()
                    logVingcardInfo("initializeVingCardSdk - Exception in the process, errMsg: ${e.message}")
                }
            }
        }
    }

    /**
     * Unlike logVingcardInfo, this takes both helpers as arguments and logs only four flags, so it
     * can be called before initDataHelper.
     */
    fun logVingCardInformation(dbHelper: DBHelper?, dataManager: DataManager?) {
        Timber.d("VingCardHelper - logVingCardInformation - isVingCardProperty: ${dbHelper?.isVingCardProperty}, " +
                "IsLoggedInUser: ${dataManager?.isActive}, " +
                " isVingCardEndPointSetup(): ${dataManager?.isVingCardEndPointSetup}, " +
                "mobileKeysFactory?.isInitialized: ${mobileKeysFactory?.isInitialized == true}")
    }

    /**
     * Every internal log line carries the message plus a snapshot of the state, the dataManager
     * flags and the permission information from IntegrationHelper.
     */
    private fun logVingcardInfo(msg: String) {
        Timber.d("VingCardHelper - $msg, vingcardState: $vingcardState, " +
                "isVingCardProperty(): ${dbHelper?.isVingCardProperty}, " +
                "mobileKeysFactory?.isInitialized: ${mobileKeysFactory?.isInitialized == true}" +
                ", IsLoggedInUser: ${dataManager?.isActive}, " +
                "isVingCardEndPointSetup: ${dataManager?.isVingCardEndPointSetup}, " +
                "isVingCardCredentialsSaved: ${dataManager?.isVingCardCredentialsSaved}, " +
                "isVingCardKeyWasRevoked: ${dataManager?.isVingCardKeyWasRevoked}, " +
                "isEndpointVingCardUpdated: ${dataManager?.isEndpointVingCardUpdated}, " +
                "isShowVingCardKeyRevokedMessage: ${dataManager?.isShowVingCardKeyRevokedMessage}, " +
                "${IntegrationHelper.getInstance(context).getPermissionInformation()}")
    }


    class InvitationCodeObserver(val vingCardHelper: VingCardHelper) : Observer<VingCardInvitationCodeResponse> {
        override fun onChanged(invitationCodeResponse: VingCardInvitationCodeResponse) {

            // An endpoint is set up only when the response carries a non-null code. A missing
            // response or missing code resets the stored VingCard data and reports an
            // invitation-code error.
            if (invitationCodeResponse?.invitationCode != null) {
                vingCardHelper.dataManager?.setVingCardInvitationCode(invitationCodeResponse.invitationCode)
                vingCardHelper.setupInvitationCode(invitationCodeResponse.invitationCode)
            }
            else vingCardHelper.apply {
                snackBar?.dismiss()
                logVingcardInfo("vingCardInvitationCodeDataObserver - setupInvitationCode, onChanged: ${invitationCodeResponse?.err}")
                vingcardState = "IDEAL"
                dataManager?.resetVingCardData()
                vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_INVITATION_CODE_ERROR")

            }
            // The observer detaches itself after the first value, so a later emission cannot start
            // endpoint setup a second time.
            vingCardHelper.mutableInvitationCodeData.removeObserver(vingCardHelper.vingCardInvitationCodeDataObserver)
        }

    }
    class SaveCardCodeObserver(val vingCardHelper: VingCardHelper) : Observer<SaveVingCardCredentialVisionLineResponse> {
        override fun onChanged(saveVingCardCodeResponse: SaveVingCardCredentialVisionLineResponse) {

            // Credentials count as saved only on code 200. Only then does startScanning's
            // precondition hold.
            if (saveVingCardCodeResponse?.code == 200) {
                vingCardHelper.dataManager?.isVingCardCredentialsSaved = true
                vingCardHelper.startScanning()
            }

            // This detaches vingCardSaveCardCodeDataObserver, the field that
            // saveVingCardCredentials registered, from the current save LiveData.
            vingCardHelper.mutableVingCardSaveCardData.removeObserver(vingCardHelper.vingCardSaveCardCodeDataObserver)

            vingCardHelper.apply {
                logVingcardInfo("vingCardSaveCardCodeDataObserver - saveVingCardCredentials, onChanged: ${saveVingCardCodeResponse?.err}")
                snackBar?.dismiss()
                vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_SAVE_CARD_CODE_ERROR")
            }
        }
    }
    class RevokeDataObserver(val vingCardHelper: VingCardHelper) : Observer<VingCardInvitationCodeResponse> {
        override fun onChanged(invitationCodeResponse: VingCardInvitationCodeResponse) {

            // Success means no error message, so a response without err counts as success and runs
            // the full stopVingCardProcess teardown.
            if (invitationCodeResponse?.err == null) {
                vingCardHelper.apply {
                    snackBar?.dismiss()
                    dataManager?.setIsVingCardKeyWasRevoked(true)
                    dataManager?.setShowVingCardKeyRevokedMessage(false)
                    vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_REVOKING_SUCCESS")
                    stopVingCardProcess()
                }
            }else {
                vingCardHelper.apply {
                    logVingcardInfo("vingCardRevokeDataObserver - revokeVingCardCredentials, onChanged: ${invitationCodeResponse.err}")
                    // After a failed revoke the state is REVOKED instead of REVOKE_PROGRESS, which
                    // lets revokeVingCardKey pass its guard and be retried.
                    vingcardState = "REVOKED"
                    snackBar?.dismiss()
                    dataManager?.setShowVingCardKeyRevokedMessage(false)
                    vingCardViewModel?.observeOnVingcardState()?.postValue("VINGCARD_REVOKING_ERROR")
                }
            }
            // Runs after either branch, so each revoke request is handled exactly once. It is
            // removed from the current LiveData, which stopVingCardProcess on the success path has
            // already detached.
            vingCardHelper.mutableVingCardRevokeData.removeObserver(vingCardHelper.vingCardRevokeDataObserver)
        }
    }
}
