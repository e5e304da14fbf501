/*
 * Binds one RecyclerView card that runs a mobile-key flow through the shared SaltoSvnHelper
 * singleton. On creation it picks a starting step from the helper's saved state and the
 * DataManager flags. After that it reacts to state strings posted on SaltoSvnViewModel LiveData.
 * The single tvShowHideDoor view is both status text and action button, and its tag decides what a
 * tap does. Door lists go to a child SaltoSvnDoorFragment that is added once into flSaltoSvnDoor.
 * Unlock results come back through a lock listener on the helper and are passed on by posting
 * STOP_SCAN and dialog-closed values.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoDigitalKeyDialog
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoSvnDoorFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Both view models are nullable. With a null saltoSvnViewModel no state or door LiveData is
 * observed, but the setup steps in init still call SaltoSvnHelper.
 */
class SaltoSvnViewHolder(val context: Context, itemView: View, private val fragmentManager: FragmentManager,
                         val dataManager: DataManager, val saltoSvnViewModel: SaltoSvnViewModel?,
                         val mkaViewModel: MkaViewModel?, private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Created on the first non-empty door list and then kept, so the fragment is added to the
     * container only once per holder.
     */
    private var saltoSvnDoorFragment: SaltoSvnDoorFragment? = null
    private var transaction: FragmentTransaction? = null
    /**
     * These views are found with safe casts and are null if the layout lacks them, which is why
     * every use goes through ?.
     */
    private val pbSaltoLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    private val tvShowHideDoor: TextView? = itemView.findViewById<View>(R.id.tvShowHideDoor) as? TextView
    private val flSaltoSvnDoor: FrameLayout? = itemView.findViewById<View>(R.id.flSaltoSvnDoor) as? FrameLayout
    private val flActivateDigitalKey: FrameLayout? = itemView.findViewById<View>(R.id.flActivateDigitalKey) as? FrameLayout
    private val tvExpirationDate: TextView? = itemView.findViewById<View>(R.id.tvExpirationDate) as? TextView

    // Salto error codes reported when the location permission is missing
    val locationPermissionError = arrayListOf(501, 504)

    // Salto error codes reported when device location is turned off
    val deviceLocationPermissionError = arrayListOf(502, 505)
    /**
     * Null when no BluetoothManager is available. checkPermission treats a null adapter as no
     * obstacle and only fails on an adapter that exists but is disabled.
     */
    private val bluetoothAdapter by lazy { (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter }
    var locationService: LocationManager? = null

    init {
        // This cast is unchecked, unlike the view lookups above.
        locationService = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        pbSaltoLoading?.gone()
        // Hands this holder's view model to the singleton helper first, so the helper calls later
        // in init run after that update.
        SaltoSvnHelper.getInstance(context).updateSaltoSvnViewModel(saltoSvnViewModel)

        // A tap dispatches on the tag set by showRegister, showRetryOption, showMkeyCard or
        // openLock. A null or unknown tag does nothing.
        tvShowHideDoor?.setOnClickListener {
            when (tvShowHideDoor?.tag) {
                "register" -> {
                    // The progress text is shown before registerUser() is called.
                    startRegisterProcess()
                    SaltoSvnHelper.getInstance(context).registerUser()
                }
                "retry" -> {
                    // Shows the setting-up text here and again inside getSaltoMkeyData(), so the
                    // retry gives feedback at once.
                    showCardSettingUp()
                    getSaltoMkeyData()
                }
                "open_lock" -> restartScanning()
            }
        }

        flActivateDigitalKey?.setOnClickListener {
            startDigitalKeyAccess(false)
        }

        // These two lookups are local because the names are set only once, here.
        val tvUserName = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvPropertyName = itemView.findViewById<View>(R.id.tvPropertyName) as? TextView
        tvUserName?.text = dataManager.userName
        tvPropertyName?.text = dataManager.propertyName

        // Runs before any state is known so the expiration row reflects the stored value at bind
        // time.
        setExpirationDate()

        val saltoMkeyData = SaltoSvnHelper.getInstance(itemView.context).getSaltoMkeyData()
        // A stored key means the user is already set up, so the card moves to the lock step and
        // reports setup done.
        if (!saltoMkeyData.isNullOrEmpty()) {
            openLock()
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)

            val applicationContext = context.applicationContext
            SaltoSvnHelper.getInstance(applicationContext).logSaltoSvnInfo(
                "getDailyNewCredential - getTodayByFormat: ${TimeUtil.getTodayByFormat("yyyyMMdd")}",
                SaltoSvnViewHolder::class.java.simpleName
            )

            // Request new mobile key data when none was saved today
            val currentMkeyData = SaltoSvnHelper.getInstance(itemView.context).getSaltoMkeyData()
            // The stored date string is compared with today in the same yyyyMMdd pattern. A blank
            // or different string triggers the request, and a match skips it.
            if (!currentMkeyData.isNullOrEmpty() &&
                (dataManager.saltoSvnMkeySavedDate.isEmpty() ||
                        dataManager.saltoSvnMkeySavedDate != TimeUtil.getTodayByFormat("yyyyMMdd"))
            ) {
                saltoSvnViewModel?.observeOnSaltoMkeyData()
            }
        }

        // Runs after the stored-key branch, so its first-match chain and digital-key dialog can
        // change the UI that branch just set.
        initiateSaltoSetup()

        // States are matched as literal strings. Any state not listed, such as STOP_SCAN posted
        // from this class, is ignored here.
        saltoSvnViewModel?.observeOnSaltoState()?.observe(lifecycleOwner) { observedSaltoState ->
            val applicationContext = context.applicationContext
            SaltoSvnHelper.getInstance(applicationContext).logSaltoSvnInfo(
                "observeOnSaltoState - observedSaltoState: $observedSaltoState",
                SaltoSvnViewHolder::class.java.simpleName
            )
            when (observedSaltoState) {
                "MKEY_PROGRESS" -> {
                    showCardSettingUp()
                }
                "MKEY_FAIL" -> {
                    showRetryOption()
                }
                "MKEY_SUCCESS", "REGISTER_SUCCESS" -> {
                    // MKEY_SUCCESS and REGISTER_SUCCESS both lead to the same lock step,
                    // expiration refresh and setup-done signal.
                    openLock()
                    setExpirationDate()
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                }
                "UNLOCK_TRIGGER_EVENT" -> {
                    SaltoSvnHelper.getInstance(context.applicationContext)
                        .logSaltoSvnInfo("Open Lock", SaltoSvnViewHolder::class.java.simpleName)
                    // The unlock needs both the permission checks, with a snackbar on failure, and
                    // a stored key. Otherwise scanning is stopped and the door dialog is told to
                    // close so it does not keep waiting.
                    if (checkPermission(true) &&
                        !SaltoSvnHelper.getInstance(context).getSaltoMkeyData().isNullOrEmpty()
                    ) {
                        addSaltoLockListener()
                    } else {
                        saltoSvnViewModel.observeOnSaltoState().postValue("STOP_SCAN")
                        saltoSvnViewModel.mutableIsOpenDoorDialogClosedLiveData.postValue(true)
                    }
                }
                "REGISTER_PROGRESS" -> {
                    startRegisterProcess()
                }
                "REGISTER_FAIL" -> {
                    showRegister()
                }
                "REGISTER_REQUIRED" -> {
                    // REGISTER_REQUIRED resets the card and restarts setup through
                    // resetOnUserNotExist().
                    resetOnUserNotExist()
                }
            }
        }

        // A non-empty list fills and shows the door fragment. An empty list hides the frame and
        // the indicator.
        saltoSvnViewModel?.observeOnSaltoSvnDoorList()?.observe(lifecycleOwner) { saltoSvnDoorList ->
            val appContext = context.applicationContext
            SaltoSvnHelper.getInstance(appContext).logSaltoSvnInfo(
                "observeOnSaltoSvnDoorList - saltoSvnDoorList: ${saltoSvnDoorList.size}",
                SaltoSvnViewHolder::class.java.simpleName
            )
            if (saltoSvnDoorList.isNotEmpty()) {
                loadDoorList()
                loadSaltoSvnDoorFragment(saltoSvnDoorList)
                showFrame()
            } else {
                hideFrame()
            }
        }

        // Only the previous holder's observer goes: the other access cards observe the same
        // permission LiveData with the same owner.
        saltoSvnViewModel?.bluetoothPermissionObserver?.let { mkaViewModel?.observeOnBluetoothLocationPermission()?.removeObserver(it) }
        // Any posted value, true or false, restarts scanning.
        val bluetoothPermissionObserver = Observer<Boolean> {
            restartScanning()
        }
        // Stored on the view model so the next holder can remove it before adding its own.
        saltoSvnViewModel?.bluetoothPermissionObserver = bluetoothPermissionObserver
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner, bluetoothPermissionObserver)
    }

    private fun hideFrame() {
        hideLoading()
        flSaltoSvnDoor?.gone()
        hideIndicator()
    }

    /**
     * Every callback except onSaltoLockFound posts dialog-closed, so the door dialog closes on
     * success, failure and logout alike.
     */
    private fun addSaltoLockListener() {
        SaltoSvnHelper.getInstance(itemView.context).addSaltoLockListener(object : SaltoLockListener {
            override fun onLockOpenSuccess() {
                saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                Toast.makeText(context, context.resources.getString(R.string.salto_lock_open_success), Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onFailure(e: JustinException?) {
                val appContext = context.applicationContext
                SaltoSvnHelper.getInstance(appContext).logSaltoSvnInfo(
                    "addSaltoLockListener - onFailure, exception msg: ${e?.message}",
                    SaltoSvnViewHolder::class.java.simpleName
                )
                saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                // Codes are checked in order: 410, the two location lists, 402, then everything
                // else. A null exception gives a null code and falls to else. For example, 504
                // matches locationPermissionError and shows the permission message.
                when (e?.errorCode) {
                    410 -> Toast.makeText(
                        context,
                        context.resources.getString(R.string.salto_no_lock_found),
                        Toast.LENGTH_SHORT
                    ).show()

                    in locationPermissionError -> {
                        // showMkeyCard() only changes the card when the helper has no doors,
                        // offering a restart-scan button.
                        showMkeyCard()
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.salto_location_permission_not_given),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    in deviceLocationPermissionError -> {
                        showMkeyCard()
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.salto_location_not_enabled),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    402 -> {
                        // 402 also stops scanning and offers retry instead of the restart-scan
                        // button.
                        saltoSvnViewModel?.observeOnSaltoState()?.postValue("STOP_SCAN")
                        saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                        showRetryOption()
                    }

                    else -> {
                        showMkeyCard()
                        // A null message gives no toast, but the card is still updated.
                        e?.message?.let {
                            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun onSaltoLockFound() {}

            override fun onUserLoggedOut() {
                saltoSvnViewModel?.observeOnSaltoState()?.postValue("STOP_SCAN")
                saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                // On logout the scan stops, the dialog closes and the card goes back to the
                // registration flow.
                resetOnUserNotExist()
            }
        })
    }

    /**
     * Clears the loading and indicator views; the frame itself is shown by showFrame().
     */
    private fun loadDoorList() {
        hideLoading()
        hideIndicator()
    }

    private fun loadSaltoSvnDoorFragment(saltoSvnDoorList: ArrayList<SaltoSvnDoor>) {
        if (saltoSvnDoorFragment == null) {
            saltoSvnDoorFragment = SaltoSvnDoorFragment.newInstance()
            // commitAllowingStateLoss lets the add proceed even after the fragment manager has
            // saved its state, instead of throwing.
            transaction = fragmentManager.beginTransaction()
            saltoSvnDoorFragment?.also { fragment ->
                transaction?.add(R.id.flSaltoSvnDoor, fragment, SaltoSvnDoorFragment::class.java.simpleName)
                transaction?.commitAllowingStateLoss()
            }
        }
        // Runs for every list, including the first one, right after the add is committed.
        saltoSvnDoorFragment?.setDoorList(saltoSvnDoorList)
    }

    /**
     * Clears the door UI and the expiration text, then reruns initiateSaltoSetup(). With
     * isSaltoSvnUser false that chain starts registration again.
     */
    private fun resetOnUserNotExist() {
        flSaltoSvnDoor?.gone()
        hideIndicator()
        tvExpirationDate?.text = context.getString(R.string.mka_not_set)
        flActivateDigitalKey?.gone()
        saltoSvnDoorFragment?.resetRecyclerViewAdapter()
        initiateSaltoSetup()
        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
    }

    private fun showFrame() {
        flSaltoSvnDoor?.visible()
        hideLoading()
        hideIndicator()
    }

    /**
     * Called from the open_lock tap and the permission observer. Doors are fetched whenever a key
     * is stored, but the lock step runs only if the silent permission check passes.
     */
    fun restartScanning() {
        val appContext = context.applicationContext
        SaltoSvnHelper.getInstance(appContext)
            .logSaltoSvnInfo("restartScanning - Restart scanning", SaltoSvnViewHolder::class.java.simpleName)
        val saltoMkeyData = SaltoSvnHelper.getInstance(context).getSaltoMkeyData()
        if (!saltoMkeyData.isNullOrEmpty()) {
            SaltoSvnHelper.getInstance(context).fetchDoorsListing(true)
            if (checkPermission(false)) {
                openLock()
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            }
        }
    }

    /**
     * Does nothing when the helper already holds doors, so a populated door list is not covered by
     * the button.
     */
    private fun showMkeyCard() {
        val saltoDoorsList = SaltoSvnHelper.getInstance(context).saltoSvnDoorsList
        if (saltoDoorsList.isEmpty()) {
            hideLoading()
            hideIndicator()
            tvShowHideDoor?.visible()
            tvShowHideDoor?.text = itemView.context.getString(R.string.salto_restart_scan)
            tvShowHideDoor?.tag = "open_lock"
        }
    }

    /**
     * Leaves the tag unchanged, so a tap during setup still acts on the previous tag.
     */
    fun showCardSettingUp() {
        pbSaltoLoading?.visible()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.getString(R.string.salto_setting_up)
    }

    /**
     * showRegister and showRetryOption set text and tag together so the visible label and the tap
     * action match.
     */
    private fun showRegister() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.getString(R.string.register)
        tvShowHideDoor?.tag = "register"
    }

    private fun showRetryOption() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.getString(R.string.common_retry)
        tvShowHideDoor?.tag = "retry"
    }

    /**
     * Fails when the location permission is denied, when an existing Bluetooth adapter is off, or
     * when an existing LocationManager has GPS disabled. For example, permission granted, adapter
     * null and GPS on gives true.
     */
    fun checkPermission(showSnackbar: Boolean): Boolean {
        return if (ContextCompat.checkSelfPermission(context, BaseUtil.locationPermission) !=
            PackageManager.PERMISSION_GRANTED ||
            (bluetoothAdapter != null && bluetoothAdapter?.isEnabled != true) ||
            (locationService != null && locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != true)
        ) {
            if (showSnackbar) {
                SnackbarUtil.displaySnackbar(
                    tvShowHideDoor,
                    context.resources.getString(R.string.salto_permission_error)
                )
            }
            false
        } else {
            true
        }
    }

    /**
     * Shows progress before asking the helper for new key data; the result arrives later as an
     * MKEY_* state.
     */
    fun getSaltoMkeyData() {
        showCardSettingUp()
        SaltoSvnHelper.getInstance(context).getNewMkeyData()
    }

    /**
     * Clears the text and hides the view but keeps the tag.
     */
    fun hideIndicator() {
        tvShowHideDoor?.text = ""
        tvShowHideDoor?.gone()
    }

    fun hideLoading() {
        pbSaltoLoading?.gone()
    }

    /**
     * Only the first matching branch runs. Helper progress states win, then missing registration,
     * then a missing key, then a key near expiry, then a pending door open.
     */
    fun initiateSaltoSetup() {
        val applicationContext = context.applicationContext
        SaltoSvnHelper.getInstance(applicationContext).logSaltoSvnInfo(
            "initiateSaltoSetup",
            SaltoSvnViewHolder::class.java.simpleName
        )
        if (SaltoSvnHelper.getInstance(context).getSaltoCurrentState() == "REGISTER_PROGRESS") {
            startRegisterProcess()
        } else if (SaltoSvnHelper.getInstance(context).getSaltoCurrentState() == "MKEY_PROGRESS") {
            showCardSettingUp()
        } else if (!dataManager.isSaltoSvnUser) {
            startRegisterProcess()
            SaltoSvnHelper.getInstance(context).registerUser()
        } else if (dataManager.isSaltoSvnUser && SaltoSvnHelper.getInstance(context).getSaltoMkeyData()
                .isNullOrEmpty()
        ) {
            getSaltoMkeyData()
        } else if (dataManager.saltoSvnMkeyExpiration > 0 && BaseUtil.minutesDifferenceFromCurrentTimeInMs(
                dataManager.saltoSvnMkeyExpiration
            ) < 5
        ) {
            getSaltoMkeyData()
        } else if (SaltoSvnHelper.getInstance(itemView.context)
                .getSaltoCurrentState() == "DOOR_OPEN_PROGRESS"
        ) {
            openLock()
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
        }

        // Show the digital key unless the current key is about to expire
        if (dataManager.isSaltoSvnUser &&
            !(dataManager.saltoSvnMkeyExpiration > 0 &&
                    BaseUtil.minutesDifferenceFromCurrentTimeInMs(dataManager.saltoSvnMkeyExpiration) < 5) &&
            SaltoSvnHelper.getInstance(context).getSaltoMkeyData()?.isNotEmpty() == true
        ) {
            startDigitalKeyAccess(false)
        }
    }

    /**
     * Sets the open_lock tag but hides the indicator, so the tag takes effect only once a later
     * step shows the button. With doors present it does nothing.
     */
    fun openLock() {
        val saltoDoorsList = SaltoSvnHelper.getInstance(context).saltoSvnDoorsList
        if (saltoDoorsList.isEmpty()) {
            hideLoading()
            hideIndicator()
            tvShowHideDoor?.tag = "open_lock"
        }
    }

    fun setExpirationDate() {
        val applicationContext = context.applicationContext
        SaltoSvnHelper.getInstance(applicationContext).logSaltoSvnInfo(
            "Setting Up Expiration Date",
            SaltoSvnViewHolder::class.java.simpleName
        )
        val saltoSvnMkeyExpiration = dataManager.saltoSvnMkeyExpiration
        // Zero means no key expiration is stored. The activation frame is hidden and any earlier
        // text stays. The pattern gives a weekday name, abbreviated month, day and year.
        if (saltoSvnMkeyExpiration != 0L) {
            flActivateDigitalKey?.visible()
            tvExpirationDate?.text = TimeUtil.msToFormat(saltoSvnMkeyExpiration, "EEEE, MMM d, yyyy")
        } else {
            flActivateDigitalKey?.gone()
        }
    }

    fun startDigitalKeyAccess(onDemand: Boolean) {
        // Shows the permission snackbar on failure and opens no dialog without a stored key.
        if (checkPermission(true) && !SaltoSvnHelper.getInstance(context).getSaltoMkeyData().isNullOrEmpty()) {
            val appContext = context.applicationContext
            SaltoSvnHelper.getInstance(appContext).logSaltoSvnInfo(
                "Activate Digital Key Tap Start - getSaltoCurrentState: ${SaltoSvnHelper.getInstance(context).getSaltoCurrentState()}",
                SaltoSvnViewHolder::class.java.simpleName
            )
            val dialog = SaltoDigitalKeyDialog.newInstance(onDemand)
            SaltoSvnHelper.getInstance(context.applicationContext).logSaltoSvnInfo(
                "setOnClickListener - isAdded: ${dialog.isAdded}, isVisible: ${dialog.isVisible}, dialog: ${dialog.dialog}, isShowing: ${dialog.dialog?.isShowing}",
                SaltoSvnViewHolder::class.java.simpleName
            )
            // The show is posted to the main looper, so it runs after the current message, such as
            // this holder's init, finishes.
            Handler(Looper.getMainLooper()).post {
                dialog.show(fragmentManager, SaltoDigitalKeyDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Leaves the tag as it was, like showCardSettingUp().
     */
    fun startRegisterProcess() {
        pbSaltoLoading?.visible()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.getString(R.string.salto_creating_account)
    }

    /**
     * Removes whatever listener the helper holds, which addSaltoLockListener() set; nothing in
     * this class calls it.
     */
    fun removeSaltoLockListener() {
        SaltoSvnHelper.getInstance(itemView.context).removeSaltoLockListener()
    }
}
