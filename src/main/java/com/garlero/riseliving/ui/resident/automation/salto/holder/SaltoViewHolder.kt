/*
 * Drives one Salto mobile-key access card through its setup: it fetches the SDK API key, then
 * registers or logs in, then fetches mobile key data, and finally scans for and opens locks. A
 * single action view, tvLogin, carries a string tag ("retry", "open_lock", "login" or "register")
 * that the show* methods set, and its click handler branches on that tag and on SaltoHelper's
 * current state. Results arrive in two ways: through SaltoViewModel LiveData observed with the
 * given lifecycle owner, and through a SaltoLockListener registered on the SaltoHelper instance.
 * Each result leads back into initiateSaltoSetup, getSaltoMkeyData or one of the show* methods.
 * DataManager flags and the stored SDK key record how far setup has got, and initiateSaltoSetup
 * reads them to pick the next step.
 */
package com.garlero.riseliving.ui.resident.automation.salto.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.elririx.claysdk.api.error.ClayException
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.salto.view.SaltoLoginDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.view.SaltoRegisterDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil

import timber.log.Timber

/**
 * Both view models are nullable, and every use goes through a safe call. With a null
 * saltoViewModel, no setup observers are attached and the fetch methods only change the visible
 * text.
 */
class SaltoViewHolder(
    val context: Context,
    itemView: View,
    val dataManager: DataManager,
    val fragmentManager: FragmentManager,
    private val saltoViewModel: SaltoViewModel?,
    val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {

    /*
     * Widgets
     */
    private val tvSaltoLoading = itemView.findViewById<View>(R.id.tvLoadingInfo) as? TextView
    /**
     * Views are found with safe casts, so a layout without one of these ids turns every later
     * update of that view into a no-op instead of a crash.
     */
    private val pbSaltoLoading = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    /**
     * The tag on this view, not its text, decides what a tap does. Setting the text without the
     * tag leaves the old click behaviour in place.
     */
    val tvLoginSalto = itemView.findViewById<View>(R.id.tvLogin) as? TextView

    /*
     * Fragments
     */
    val saltoLoginDialogFragment = SaltoLoginDialogFragment()
    /**
     * Created once per holder. Because the same instance is reused, the isAdded check in the click
     * handler stops a second showNow on repeated taps.
     */
    private val saltoRegisterDialogFragment = SaltoRegisterDialogFragment()

    /*
     * Salto error which can be due to missing permissions
     */
    private val locationPermissionError = arrayListOf(501, 504)
    /**
     * Compared against ClayException.errorCode in onFailure. These codes show the
     * location-not-enabled snackbar, and the other list shows the location-permission one.
     */
    private val deviceLocationPermissionError = arrayListOf(502, 505)

    /**
     * May be null on a device without Bluetooth. Then `bluetoothAdapter?.isEnabled == false` is
     * false, so checkPermission does not fail on Bluetooth.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Read only in checkPermission, to test whether the GPS provider is switched on.
     */
    private var locationService: LocationManager? = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /*
     * Initialization code
     */
    init {
        // The background is mutated before it is changed, so the new corner radius stays on this
        // view's drawable and is not shared with other views that use the same resource.
        val background = tvLoginSalto?.background as? GradientDrawable
        background?.mutate()
        background?.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()

        // The tap handler first branches on the tag, then on SaltoHelper state when retrying.
        tvLoginSalto?.setOnClickListener {
            /*
             * Check if retry clicked
             */
            if (tvLoginSalto?.tag == "retry") {
                // On retry, the helper's state shows which setup stage stopped, so only that stage
                // is run again.
                when (SaltoHelper.getInstance(itemView.context).saltoCurrentState) {
                    // If the backend user and key data exist, the SDK is re-initialised with the
                    // saved endpoint. An empty endpoint offers retry again. Otherwise setup starts
                    // over from the API key fetch.
                    SaltoHelper.SaltoCurrentState.NOT_INITIALIZED -> {
                        /*
                         * Reinitialize salto. Check if endpointId is saved, otherwise fetch it again
                         */
                        if (dataManager.isSaltoUser && dataManager.saltoMKeyData != null) {
                            dataManager.endPointID.let {
                                if (it.isNullOrEmpty()) showRetryOption()
                                else {
                                    // The SDK is initialised first, so that initiateSaltoSetup
                                    // sees an initialised helper when it chooses the next step.
                                    SaltoHelper.getInstance(itemView.context).initSaltoSDK(it)
                                    initiateSaltoSetup()
                                }
                            }
                        } else getSaltoSdkApiKey()
                    }
                    // The SDK is up but no key data is held, so only the key data request is
                    // repeated.
                    SaltoHelper.SaltoCurrentState.INITIALIZED -> {
                        /*
                         * Fetch saltoMkeyData again
                         */
                        getSaltoMkeyData()
                    }
                    // Keys are already stored, so no network call is made.
                    SaltoHelper.SaltoCurrentState.KEYS_SAVED -> {
                        /*
                         * Keys are saved, so restart scanning for locks.
                         */
                        SaltoHelper.getInstance(context).runMkeyFlowOnLogin()
                    }
                    // Tapping retry in this state does nothing.
                    SaltoHelper.SaltoCurrentState.LOGGED_IN -> {
                        // Not expected
                    }
                    else -> {}
                }
            } else if (tvLoginSalto?.tag == "open_lock") mkaViewModel?.askForLocationPermission()
            else fragmentManager.let { fm ->
                /*
                 * Check location and bluetooth permission
                 */
                SaltoHelper.getInstance(itemView.context).getAndSaveEndPointIfSaltoUser()
                // If location permission, Bluetooth or GPS is missing, a snackbar is shown and no
                // dialog opens.
                if (checkPermission(true)) {
                    // Only the "login" tag opens the login dialog. Any other tag reaching here,
                    // "register" or none yet, opens the register dialog.
                    if (tvLoginSalto?.tag == "login") {
                        if (!saltoLoginDialogFragment.isAdded) saltoLoginDialogFragment.showNow(fm, "signUpDialog")
                    } else if (!saltoRegisterDialogFragment.isAdded) saltoRegisterDialogFragment.showNow(fm, "signInDialog")
                }
            }
        }

        /*
         * Check if salto current state is 'DOOR_OPEN_PROGRESS'
         */
        if (SaltoHelper.getInstance(itemView.context).getSaltoCurrentState() == "DOOR_OPEN_PROGRESS") {
            // If the helper reports a door opening in progress when the holder is created, the
            // card goes straight to its scanning view and MKA is told a key is set up.
            openLock()
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
        }

        // The listener is added before setup starts, so failures raised during setup reach this
        // holder.
        addSaltoLockListener()

        initiateSaltoSetup()

        // Observers left by an earlier holder with the same owner are removed before this holder
        // adds its own, so only one holder handles a registration result.
        if (saltoViewModel?.observeOnRegistrationSuccess()?.hasActiveObservers() == true) {
            /*
             * Reset the viewModel so that observer receives single live data event
             */
            saltoViewModel.reset()
            saltoViewModel.observeOnRegistrationSuccess().removeObservers(lifecycleOwner)
        }

        saltoViewModel?.observeOnRegistrationSuccess()?.observe(lifecycleOwner,
            {
                /*
                 * Check if registration is successful and salto must be logged in
                 */
                if (it) {
                    // After a successful registration, the login screen is shown if login is
                    // required. Otherwise key data is fetched. A false result offers retry.
                    if (dataManager.isSaltoLoginRequired) showLogin()
                    else getSaltoMkeyData()
                }
                else showRetryOption()
            })

        // Removed first for the same reason as the registration observer, so stale holders stop
        // reacting.
        saltoViewModel?.observeOnLoginSuccess()?.removeObservers(lifecycleOwner)
        saltoViewModel?.observeOnLoginSuccess()?.observe(lifecycleOwner,
            {
                // A false login result is ignored, which leaves the dialog to handle the failure.
                if (it) getSaltoMkeyData()
            })

        // Any emitted value opens the login screen. The value itself is not read.
        saltoViewModel?.observeOnLoginDialog()?.removeObservers(lifecycleOwner)
        saltoViewModel?.observeOnLoginDialog()?.observe(lifecycleOwner,
            {
                /*
                 * Show login screen
                 */
                showLogin()
            })

        // Only the previous holder's observer goes: the other access cards observe the same
        // permission LiveData with the same owner.
        saltoViewModel?.bluetoothPermissionObserver?.let { mkaViewModel?.observeOnBluetoothLocationPermission()?.removeObserver(it) }
        // Fires for every permission event. restartScanning still does nothing unless permissions
        // pass and the card is showing "open_lock".
        val bluetoothPermissionObserver = Observer<Boolean> {
            /*
             * Restart scan
             */
            restartScanning()
        }
        // Kept on the shared view model so the next holder can remove exactly this observer
        // instance.
        saltoViewModel?.bluetoothPermissionObserver = bluetoothPermissionObserver
        // Observed with the shared lifecycle owner, so the observer lives as long as the owner,
        // not this holder.
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner, bluetoothPermissionObserver)
    }

    /*
     * Add salto lock listener
     */
    fun addSaltoLockListener() {
        // Lock events are mapped onto this card's views. Every outcome except an init error or a
        // logout ends with the "open_lock" tag, so the next tap goes through the
        // location-permission request.
        SaltoHelper.getInstance(itemView.context).addSaltoLockListener(
            object : SaltoLockListener {
                override fun onFailure(exception: ClayException) {
                    Timber.d("SaltoViewHolder, onFailure: $exception")
                    // Bad key data offers retry. On retry, the helper state then picks the stage
                    // to repeat.
                    if (exception.errorCode == ClayException.ErrorCodes.INCORRECT_MOBILE_KEY_DATA_ERROR) showRetryOption()
                    else if (locationPermissionError.contains(exception.errorCode)) {
                        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_key_access_card)
                        // The three remaining branches share this text and button and differ only
                        // in the snackbar. The last branch shows the exception message, and shows
                        // nothing if the message is null.
                        showOpenLock(itemView.context.resources.getString(R.string.open_lock))
                        SnackbarUtil.displaySnackbar(tvSaltoLoading, itemView.context.resources.getString(R.string.salto_location_permission_not_given))
                    } else if (deviceLocationPermissionError.contains(exception.errorCode)) {
                        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_key_access_card)
                        showOpenLock(itemView.context.resources.getString(R.string.open_lock))
                        SnackbarUtil.displaySnackbar(tvSaltoLoading, itemView.context.resources.getString(R.string.salto_location_not_enabled))
                    } else {
                        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_key_access_card)
                        showOpenLock(itemView.context.resources.getString(R.string.open_lock))
                        exception.message?.let { SnackbarUtil.displaySnackbar(tvSaltoLoading, it) }
                    }
                }

                override fun onLockOpenSuccess() {
                    tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_lock_open_success)
                    // The label changes to the restart-scan text, but the tag stays "open_lock",
                    // so a tap behaves as it does after a failure.
                    showOpenLock(itemView.context.resources.getString(R.string.salto_restart_scan))
                }

                // Finding a lock changes nothing here. The scanning view stays until success or
                // failure arrives.
                override fun onSaltoLockFound() {
                    // Do nothing
                }

                override fun onSDKInitError() {
                    /*
                     * SDK init error
                     */
                    Timber.d("SaltoViewHolder, onSDKInitError")
                    tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_key_access_card)
                    // An init error leaves the card on "open_lock" rather than "retry", so a tap
                    // asks for permission instead of re-initialising the SDK.
                    showOpenLock(itemView.context.resources.getString(R.string.open_lock))
                    Toast.makeText(context, context.resources.getString(R.string.salto_permission_error), Toast.LENGTH_SHORT).show()
                }

                override fun onUserLoggedOut() {
                    // Logging out re-runs the setup decision, which reads the DataManager flags to
                    // choose register, login or a key fetch.
                    initiateSaltoSetup()
                }
            }
        )
    }

    /*
     * Method to check if location and bluetooth permissions are granted or not
     */
    fun checkPermission(showError: Boolean): Boolean {
        /*
         * Check if location permission is not granted
         */
        if (ContextCompat.checkSelfPermission(context, BaseUtil.getLocationPermission()) != PackageManager.PERMISSION_GRANTED ||
            bluetoothAdapter?.isEnabled == false ||
            locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false
        ) {
            // The check fails if any one condition fails. Passing showError = false, as
            // restartScanning does, makes the check silent.
            if (showError) SnackbarUtil.displaySnackbar(tvSaltoLoading, context.resources.getString(R.string.salto_permission_error))
            return false
        }

        // A null adapter or location service counts as passing its check.
        return true
    }

    /*
     * Method to fetch salto mobile key data
     */
    fun getSaltoMkeyData() {
        // The loading view is shown before the request, so the button stays hidden until a result
        // arrives.
        showLoading()

        SaltoLoginRequest().also {
            // Built from the stored endpoint id and the SDK's public key. Both must already be set
            // up for the server to return key data.
            it.endpointId = dataManager.getEndPointID()
            it.saltoSDKPublicKey = SaltoHelper.getInstance(context).getSaltoPublicKey()
            saltoViewModel?.observeOnSaltoMkeyData(it)?.observe(lifecycleOwner, { saltoLoginData ->
                // Empty key data with the "salto_login" action resets the stored Salto state and
                // starts the setup again; other empty answers offer retry.
                if (saltoLoginData?.saltoMkeyData.isNullOrEmpty()) {
                    if (saltoLoginData?.action == "salto_login") {
                        SaltoHelper.getInstance(context).resetSaltoMkeyData(null)
                        dataManager.resetSalto()
                        initiateSaltoSetup()
                    } else showRetryOption()
                } else {
                    // The flags are updated before the key data is handed to the helper, so a
                    // later initiateSaltoSetup neither shows login again nor refetches.
                    dataManager.setSaltoLoginRequired(false)
                    dataManager.setSaltoUserLoggedIn(true)
                    SaltoHelper.getInstance(context).resetSaltoMkeyData(saltoLoginData?.saltoMkeyData)
                    openLock()
                    // The listener is registered again once keys are stored, so lock events from
                    // the new key flow reach this holder.
                    addSaltoLockListener()
                    // Tells MKA that a mobile key is now set up.
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                }
            })
        }
    }

    /*
     * Method to fetch salto sdk api key api
     */
    fun getSaltoSdkApiKey() {
        /*
         * Show loader
         */
        showLoading()
        // This replaces the "setting up" text that showLoading just set.
        tvSaltoLoading?.text = Utils.getStringWithEllipsize(context, R.string.salto_initializing)

        /*
         * Observe salto sdk api key and show view accordingly
         */
        saltoViewModel?.observeOnSaltoSdkApiKey()?.observe(lifecycleOwner, {
            // A null response, null data or empty key all take the else branch and offer retry.
            when {
                !it?.data?.saltoApiKey.isNullOrEmpty() -> {
                    /*
                     * On successful fetch of sdk api key
                     */
                    saltoViewModel.reset()
                    // The key is stored before the SDK is initialised.
                    dataManager.setSaltoSdkApiKey(it?.data?.saltoApiKey)
                    // Initialisation runs inside the observer, so it happens only after a
                    // non-empty key has arrived.
                    SaltoHelper.getInstance(context).initializeClaySDK()

                    // Called again after success, which resets the text from "initializing" back
                    // to "setting up".
                    showLoading()
                    // Shown even though key data or registration may still fail afterwards.
                    Toast.makeText(context, context.resources.getString(R.string.salto_init_success), Toast.LENGTH_SHORT).show()

                    /*
                     * Check if salto is registered at backend
                     */
                    if (dataManager.isSaltoUser) {
                        /*
                         * Get mobile key data which is required for using salto
                         */
                        getSaltoMkeyData()
                    } else showRegister()
                }
                else -> showRetryOption()
            }
        })
    }

    /*
     * Initialize SaltoSDK
     */
    fun initiateSaltoSetup() {
        Timber.d("initiateSaltoSetup, getSaltoCurrentState: ${SaltoHelper.getInstance(context).saltoCurrentState}")

        /*
         * Check if sdk api key is available
         */
        when {
            // Branches are tested in order and only the first match runs. Example: with a stored
            // key, isSaltoUser true, login not required and empty helper key data, only the key
            // fetch runs. A Salto user who already holds key data matches no branch, and the card
            // is left as it is.
            dataManager.getSaltoSdkApiKey().isNullOrEmpty() -> {
                /*
                 * Fetch saltoSdkApiKey from backend
                 */
                getSaltoSdkApiKey()
            }
            // Login must not be required here. If login is required, the user falls through to the
            // last branch.
            dataManager.isSaltoUser && dataManager.isSaltoLoginRequired.not() && SaltoHelper.getInstance(context).saltoMkeyData.isNullOrEmpty() -> {
                /*
                 * Mobile key data is not saved yet
                 */
                getSaltoMkeyData()
            }
            // Checked after the key fetch branch, so non-users reach it only once an API key is
            // stored.
            dataManager.isSaltoUser.not() -> {
                /*
                 * Show register
                 */
                showRegister()
            }
            // A user who needs login but is already marked as logged in matches nothing.
            dataManager.isSaltoLoginRequired && dataManager.isSaltoUserLoggedIn.not() -> {
                /*
                 * Show login screen
                 */
                showLogin()
            }
        }
    }

    /*
     * Method to remove salto lock listener
     */
    fun removeSaltoLockListener() {
        // Stops lock events reaching this holder. It takes no argument, so it acts on whatever
        // listener the helper holds.
        SaltoHelper.getInstance(itemView.context).removeSaltoLockListener()
    }

    /*
     * Method to restart scanning for lock
     */
    fun restartScanning() {
        // The check is silent, so a failed permission check does nothing visible.
        if (checkPermission(false)) {
            when {
                // Only a card that already offers "open_lock" restarts scanning. Cards still in
                // setup ignore permission events.
                tvLoginSalto?.tag == "open_lock" -> {
                    // The scanning view is shown at once. The scan itself starts after a
                    // one-second delay, and if the helper is already scanning, a tap is simulated
                    // instead of starting a second scan.
                    openLock()

                    /*
                     * Add small delay before scanning for locks
                     */
                    Handler().postDelayed({
                        /*
                         * Check if mobile key flow is running.
                         * If yes, then interrupt flow and stop progress
                         */
                        if (SaltoHelper.getInstance(itemView.context).saltoCurrentState == SaltoHelper.SaltoCurrentState.SCANNING_FOR_LOCKS) tvLoginSalto?.performClick()
                        else SaltoHelper.getInstance(itemView.context).scanSaltoLock(true)
                    }, 1000)

                    /*
                     * Notify mka view model about mobile key setup
                     */
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                }
            }
        }
    }

    /*
     * Method to show loading status
     */
    fun showLoading() {
        // The text is set before the views are made visible. Callers that need different text
        // overwrite it afterwards, as getSaltoSdkApiKey does.
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_setting_up)
        tvSaltoLoading?.visible()
        pbSaltoLoading?.visible()
        // The action button is hidden while loading, so it cannot be tapped mid-request.
        tvLoginSalto?.gone()
    }

    /*
     * Method to show login ui
     */
    fun showLogin() {
        tvSaltoLoading?.gone()
        pbSaltoLoading?.gone()
        // The gone call just above is followed by visible here, so the label ends up shown.
        tvSaltoLoading?.visible()
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_login)
        tvLoginSalto?.visible()
        tvLoginSalto?.text = itemView.context.resources.getString(R.string.common_login)
        // With this tag, a tap opens the login dialog after the permission check.
        tvLoginSalto?.tag = "login"
    }

    /*
     * Method to show open access card ui
     */
    fun showOpenLock(accessCard: String) {
        tvLoginSalto?.text = accessCard
        // This tag sends the next tap to the location-permission request and lets restartScanning
        // act.
        tvLoginSalto?.tag = "open_lock"
        tvSaltoLoading?.visible()
        tvLoginSalto?.visible()
        // The progress bar is hidden, but the label keeps whatever text the caller set.
        pbSaltoLoading?.gone()
    }

    /*
     * Method to show register ui
     */
    fun showRegister() {
        pbSaltoLoading?.gone()

        tvSaltoLoading?.visible()
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_register)
        tvLoginSalto?.visible()
        tvLoginSalto?.text = itemView.context.resources.getString(R.string.register)
        // The handler does not compare against this tag. It opens the register dialog for any tag
        // other than "login".
        tvLoginSalto?.tag = "register"
    }

    /*
     * Method to show retry ui for salto setup
     */
    fun showRetryOption() {
        tvSaltoLoading?.gone()
        pbSaltoLoading?.gone()

        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.operation_failed_try_again)
        tvSaltoLoading?.visible()
        tvLoginSalto?.visible()
        tvLoginSalto?.text = itemView.context.resources.getString(R.string.common_retry)
        // This tag makes the next tap resume setup according to the SaltoHelper state.
        tvLoginSalto?.tag = "retry"
    }

    /*
     * Method to show opening lock ui
     */
    fun openLock() {
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.scanning_for_locks)
        // Only the button is hidden. Its tag is kept, so restartScanning still sees "open_lock"
        // afterwards.
        tvLoginSalto?.gone()

        tvSaltoLoading?.visible()
        // The progress bar stays visible until a lock event or another show* call replaces this
        // view.
        pbSaltoLoading?.visible()
    }
}
