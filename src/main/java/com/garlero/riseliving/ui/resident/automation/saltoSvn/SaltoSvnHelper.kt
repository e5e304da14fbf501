/*
 * Runs a resident's lock mobile-key flow: registering the user, fetching the mobile key, listing
 * doors through a view model's LiveData, and opening locks over Bluetooth with the JustinBle SDK.
 * Every step is skipped until initDataHelper, updateSaltoSvnViewModel and updateActivityLink have
 * supplied their references. Each API request starts by attaching a forever observer, which
 * removes itself after its first emission. A successful key fetch or registration leads on to a
 * door-list fetch. A string state (IDEAL, *_PROGRESS, *_SUCCESS, *_FAIL, DOOR_OPEN_PROGRESS) is
 * posted to the view model and included in debug logs.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.MobileKey
import com.oblevex.justinmobile.sdk.model.Result
import timber.log.Timber

@SuppressLint("MissingPermission")
class SaltoSvnHelper(val context: Context) {
    /**
     * Set by initDataHelper. While it is null, every isSaltoSvnProperty check fails, so no flow
     * starts.
     */
    private var dbHelper: DBHelper? = null
    private var dataManager: DataManager? = null
    @SuppressLint("StaticFieldLeak")
    private var activityInstance: BaseActivity? = null
    private var saltoSvnViewModel: SaltoSvnViewModel? = null
    /**
     * In-memory copy of the decrypted mobile key. Null means it is not loaded yet, and
     * getSaltoMkeyData then decrypts the stored copy.
     */
    private var saltoMkeyData: String? = null
    private var saltoLockListener: SaltoLockListener? = null
    /**
     * IDEAL is the resting value, restored by stop calls, every lock callback and the exception
     * path.
     */
    private var saltoState: String = "IDEAL"
    private val accessLogRepository: AccessLogRepositoryImpl = AccessLogRepositoryImpl()

    /**
     * Instances are obtained through the companion, which builds them with the Context
     * constructor.
     */
    companion object : SingletonHolder<SaltoSvnHelper, Context>(::SaltoSvnHelper)

    /**
     * Replaced in place by setSaltoSvnDoorList. fetchDoorsListing skips a request while this list
     * is non-empty, unless it is forced.
     */
    val saltoSvnDoorsList = arrayListOf<SaltoSvnDoor>()

    //region Salto SVN API Observers
    private val saltoMkeyDataObserver: Observer<SaltoSvnMKeyDataResponse> = Observer {
        // A returned key is cached, encrypted and saved, and then used to list doors.
        if (!it.saltoMkeyData?.mobileKey.isNullOrEmpty()) {
            updateState("MKEY_SUCCESS")
            resetSaltoMkeyData(it.saltoMkeyData?.mobileKey)
            fetchDoorsListing()
        } else {
            // This action means the key already held is still valid, so doors are fetched, but the
            // state is still set to MKEY_FAIL.
            if (it.action == "salto_svn_mobile_key_data_is_not_expired") {
                fetchDoorsListing()
            } else {
                activityInstance?.showSnackBarMessage(it.msg)
            }
            updateState("MKEY_FAIL")
        }
        // Detaching after the first emission makes each observeForever a one-shot request.
        // getNewMkeyData attaches the observer again.
        saltoSvnViewModel?.mutableSaltoMkeyLiveData?.removeObserver(saltoMkeyDataObserver)
    }

    private val saltoRegisterUserObserver: Observer<SaltoSvnMKeyDataResponse> = Observer {
        if (!it.saltoMkeyData?.mobileKey.isNullOrEmpty()) {
            updateState("REGISTER_SUCCESS")
            fetchDoorsListing()
        } else {
            // An already registered user is marked as such and moves on to fetching a key, which
            // sets MKEY_PROGRESS in place of a register state.
            if (it.action == "salto_svn_user_already_registered") {
                dataManager?.isSaltoSvnUser = true
                getNewMkeyData()
            } else {
                activityInstance?.showSnackBarMessage(it.msg)
                updateState("REGISTER_FAIL")
            }
        }
        saltoSvnViewModel?.mutableUserRegisterLiveData?.removeObserver(saltoRegisterUserObserver)
    }

    private val saltoSvnDoorListObserver: Observer<SaltoSvnDoorResponse> = Observer {
        // Detaches before the null check, so an empty response still ends the request, and
        // hasActiveObservers lets a later fetch start.
        saltoSvnViewModel?.mutableSaltoSvnDoorResponseLiveData?.removeObserver(saltoSvnDoorListObserver)
        @Suppress("UsePropertyAccessSyntax")
        if(it.saltoSvnDoorList == null) {
            return@Observer
        }

        setSaltoSvnDoorList(it.saltoSvnDoorList ?: arrayListOf())
    }
    //endregion

    fun setSaltoSvnDoorList(doorList: ArrayList<SaltoSvnDoor>){
        // Clearing and refilling keeps the same list instance for code that holds
        // saltoSvnDoorsList.
        saltoSvnDoorsList.clear()
        saltoSvnDoorsList.addAll(doorList)
        // The card and its door fragment observe the view model's list
        saltoSvnViewModel?.mutableSaltoSvnDoorListLiveData?.postValue(ArrayList(saltoSvnDoorsList))
    }

    /**
     * Null clears only the in-memory copy. The saved encrypted copy remains unless dataManager is
     * reset, as stopSaltoProcess does.
     */
    fun resetSaltoMkeyData(saltoData: String?){
        saltoMkeyData = saltoData
        if(!saltoData.isNullOrEmpty()) {
            TokenHelper.encryptMkeyData(saltoData, false)
        }
    }

    /**
     * postValue allows calls from any thread. Places that assign saltoState directly do not notify
     * the view model.
     */
    fun updateState(saltoStates: String) {
        saltoState = saltoStates
        saltoSvnViewModel?.mutableSaltoStateLiveData?.postValue(saltoState)
    }

    fun logSaltoSvnInfo(msg: String, className: String? = null) {
        val status = IntegrationHelper.getInstance(context).getPermissionInformation()
        // Feature presence is logged as true or false from whether the mob_access_key lookup
        // returns non-null.
        val logMessage = "${className?: "SaltoSvnHelper"} - $msg, saltoState: $saltoState, isSaltoSvnUser: ${dataManager?.isSaltoSvnUser}, Mobile Key Access enabled: ${ dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null }, Salto MKey Data Exist: ${ dataManager?.saltoSvnMKeyData?.isNotEmpty() == true }, saltoSvnMkeySavedDate: ${ dataManager?.saltoSvnMkeySavedDate }, SaltoSvnMkeyExpiration: ${ dataManager?.saltoSvnMkeyExpiration }, isSaltoSvnProperty: ${ dbHelper?.isSaltoSvnProperty }"
        Timber.d("$logMessage, $status")
    }

    fun initDataHelper(dbHelper: DBHelper?, dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun getSaltoMkeyData(): String? {
        logSaltoSvnInfo("getSaltoMkeyData - invoked")
        // Decrypts only when nothing is cached and stored data is non-empty. If decryption yields
        // null, it is retried on the next call.
        if (saltoMkeyData == null && dataManager?.saltoSvnMKeyData != null) {
            if(dataManager?.saltoSvnMKeyData?.isNotEmpty() == true) {
                saltoMkeyData = TokenHelper.decryptMkeyData(false)
            }
        }
        return saltoMkeyData
    }

    fun getSaltoCurrentState(): String {
        return saltoState
    }

    @SuppressLint("HardwareIds")
    fun stopSaltoProcess() {
        logSaltoSvnInfo("stopSaltoProcess - invoked")
        // Assigned directly rather than through updateState, so observers of the state are not
        // told about IDEAL here. The list reset below does post an empty door list.
        saltoState = "IDEAL"
        removeSaltoLockListener()
        resetSaltoMkeyData(null)
        setSaltoSvnDoorList(ArrayList<SaltoSvnDoor>())
        dataManager?.resetSaltoSvn()
    }

    fun registerUser() {
        logSaltoSvnInfo("registerUser - invoked")
        if(dbHelper?.isSaltoSvnProperty == true) {
            // This is compared with false, so a null dataManager starts no registration.
            if(dataManager?.isSaltoSvnUser == false) {
                updateState("REGISTER_PROGRESS")
                saltoSvnViewModel?.observeOnUserRegistration()?.observeForever(saltoRegisterUserObserver)
            }
        }
    }

    fun fetchDoorsListing(forceRefresh: Boolean = false) {
        // getSaltoMkeyData may decrypt the stored key as a side effect of this check.
        if(dbHelper?.isSaltoSvnProperty == true
            && !getSaltoMkeyData().isNullOrEmpty()
            && dbHelper?.canShowSaltoSvnRemoteLocks() == true
            && IntegrationHelper.getInstance(context).isMKAScreen()) {
            // Active observers mean a request is already running. Example: with 3 doors cached and
            // forceRefresh false, no request is made. A null view model also skips the request.
            if(saltoSvnViewModel?.mutableSaltoSvnDoorResponseLiveData?.hasActiveObservers() == false && (forceRefresh || saltoSvnDoorsList.isEmpty())){
                saltoSvnViewModel?.observeOnSaltoDoorResponse()?.observeForever(saltoSvnDoorListObserver)
            }
        }
    }

    fun getNewMkeyData() {
        logSaltoSvnInfo("getNewMkeyData - invoked")
        // Requires a registered user. registerUser's observer sets this flag when the server
        // reports the user as already registered.
        if(dbHelper?.isSaltoSvnProperty == true && dataManager?.isSaltoSvnUser == true) {
            updateState("MKEY_PROGRESS")
            saltoSvnViewModel?.observeOnSaltoMkeyData()?.observeForever(saltoMkeyDataObserver)
        }
    }

    fun resetSaltoSetup() {
        logSaltoSvnInfo("resetSaltoSetup - invoked")
        if (dbHelper?.isSaltoSvnProperty == true) {
            stopSaltoProcess()
        }
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun startScanning() {
        // This only loads the key into the cache. No Bluetooth scan is started here.
        if(dbHelper?.isSaltoSvnProperty == true){
            getSaltoMkeyData()
        }
    }

    fun updateSaltoSvnViewModel(saltoSvnViewModelRef: SaltoSvnViewModel?) {
        saltoSvnViewModel = saltoSvnViewModelRef
    }

    fun updateActivityLink(activityInstance: BaseActivity) {
        this.activityInstance = activityInstance
    }

    @Suppress("UsePropertyAccessSyntax")
    fun addSaltoLockListener(callback: SaltoLockListener? = null) {
        logSaltoSvnInfo("addSaltoLockListener - invoked")
        try {
            // The listener is replaced even when the opening below is skipped.
            saltoLockListener = callback
            // Reads the cached field directly, not getSaltoMkeyData, so the key must already be
            // loaded, for example by startScanning. The DOOR_OPEN_PROGRESS check blocks a second
            // opening while one is running.
            if(!saltoMkeyData.isNullOrEmpty() && dataManager?.isActive == true && dbHelper?.isSaltoSvnProperty == true && dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null && saltoState != "DOOR_OPEN_PROGRESS") {
                fetchDoorsListing()
                // Set directly, so view-model observers do not see this state.
                saltoState = "DOOR_OPEN_PROGRESS"
                logSaltoSvnInfo("addSaltoLockListener - startOpening")
                JustinBle.getInstance(context)
                    ?.startOpening(
                        MobileKey(saltoMkeyData),
                        object : IJustinBleResultAndDiscoverCallbacks {
                            // Each callback resets the state to IDEAL, which allows the next
                            // opening attempt.
                            override fun onPeripheralFound() {
                                saltoState = "IDEAL"
                                logSaltoSvnInfo("addSaltoLockListener - onPeripheralFound")
                                saltoLockListener?.onSaltoLockFound()
                            }

                            override fun onSuccess(result: Result?) {
                                saltoState = "IDEAL"
                                logSaltoSvnInfo( "addSaltoLockListener - onSuccess, result: $result, opResult: ${result?.opResult}, auditTrailEvents: ${result?.auditTrailEvents}")
                                var accessLogVal = false
                                // Only results in the ACCEPTED group notify the listener. An
                                // access log is saved for every onSuccess, with status true or
                                // false.
                                if (result != null && OpResult.getGroup(result.opResult) == OpResult.Group.ACCEPTED) {
                                    accessLogVal = true
                                    saltoLockListener?.onLockOpenSuccess()
                                }

                                val accessLogRequest = AccessLogRequest()
                                accessLogRequest.platformType = 6
                                accessLogRequest.status = accessLogVal
                                accessLogRequest.accessType = 14
                                accessLogRepository.saveAccessLog(accessLogRequest)
                            }

                            @SuppressLint("MissingPermission")
                            override fun onFailure(e: JustinException?) {
                                e?.printStackTrace()
                                saltoState = "IDEAL"
                                logSaltoSvnInfo("addSaltoLockListener - onFailure, Exception Code: ${e?.errorCode}, Exception Message: ${e?.message}, Exception: $e")
                                // For code 401, neither the listener is notified nor an access log
                                // saved.
                                if(e?.errorCode != 401) {    //Unauthorized Exception
                                    saltoLockListener?.onFailure(e)

                                    val accessLogRequest = AccessLogRequest()
                                    accessLogRequest.platformType = 6
                                    accessLogRequest.status = false
                                    accessLogRequest.accessType = 14
                                    accessLogRepository.saveAccessLog(accessLogRequest)
                                }
                            }
                        }
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            saltoState = "IDEAL"
            logSaltoSvnInfo("addSaltoLockListener - exception: $e")
            val saltoException = JustinException(402)
            dataManager?.resetSaltoSvn()
            resetSaltoMkeyData(null)
            saltoLockListener?.onFailure(saltoException)
        }
    }

    fun removeSaltoLockListener() {
        saltoLockListener = null
    }

    fun checkSaltoIntegration() {
        // This is compared with false, so a null dbHelper does not stop the process.
        if (dbHelper?.isSaltoSvnProperty == false) {
            stopSaltoProcess()
        }
    }

    /**
     * Unlike stopSaltoProcess, this keeps the key, the doors and the saved data.
     */
    fun stopScanning() {
        logSaltoSvnInfo("stopScanning - invoked")
        saltoState = "IDEAL"
        removeSaltoLockListener()
    }
}
