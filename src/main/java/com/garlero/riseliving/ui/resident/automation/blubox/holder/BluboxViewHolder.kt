/*
 * Drives one Blubox card in a RecyclerView list through a chain of login, credential, person-card
 * and door-scan steps, and shows each step's progress, retry or login prompt on the card. The init
 * block registers one observer per view-model LiveData, and then initiateBluboxSetup picks the
 * first step from the state kept in the BluboxHelper singleton. Each observer's success starts the
 * next step: credentials lead to login, login to credential checking or generation, generation to
 * person-card sync, sync to shared-card sync. Device discovery results rebuild the door list
 * fragment. tvShowHideDoor is both the show/hide toggle and the retry or login button, and its tag
 * decides which action onClick runs.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BluboxItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.view.BluboxDoorListFragment
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Both view models are nullable and every call on them is safe-called, so a null bluboxViewModel
 * leaves the card with no observers and no requests sent through it.
 */
class BluboxViewHolder(
    val context: Context,
    private val activity: MkaListActivity,
    itemView: View,
    val binding: BluboxItemBinding,
    private val dataManager: DataManager,
    val fragmentManager: FragmentManager,
    val bluboxViewModel: BluboxViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    /**
     * Replaced by a fresh instance on each device discovery emission, so it refers only to the
     * fragment most recently committed into flBluboxDoor.
     */
    var bluboxDoorFragment: BluboxDoorListFragment? = null
    /**
     * Cached from the credentials response so the "login" button can repeat bluboxLogin; it stays
     * empty until a Success with loginData arrives.
     */
    private var userEmail: String = ""
    private var userPassword: String = ""

    init {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        val locationManager = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        binding.pbBluboxLoading.gone()
        // Hands this holder's view model to the shared BluboxHelper instance before any step of
        // the chain runs.
        BluboxHelper.getInstance(context).updateBluboxViewModel(bluboxViewModel)
        binding.tvShowHideDoor.setOnClickListener(this)
        binding.ivLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tordafen_logo))
        binding.tvUserName.text = dataManager.userName
        // Card number and issuer are shown from stored values before any request, so the card is
        // filled in even while setup is pending.
        displayBluBoxCardInformation()

        //bluBox live data observer
        if (bluboxViewModel?.observeOnBluboxState()?.hasActiveObservers() == true) {
            bluboxViewModel.observeOnBluboxState().removeObservers(lifecycleOwner)
        }
        bluboxViewModel?.observeOnBluboxState()?.observe(lifecycleOwner) {
            Timber.d("BluboxViewHolder - observeOnBluboxState - state: %s", it)
            binding.tvBluboxState.text = it
            // The states a successful login or sync leaves start the next step of the chain.
            when (it) {
                "GENERATE_CREDENTIALS_PROGRESS" -> bluboxViewModel.generateCredential()
                "GENERATE_CREDENTIALS_SUCCESS" -> bluboxViewModel.syncPersonCard()
                "GET_PERSONCARDS_SUCCESS" -> scanDoors()
            }
        }

        //mobile key live data observer
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner){
        }

        // distinctUntilChanged passes only values that differ from the previous one, so an
        // identical repeated Result does not restart login.
        bluboxViewModel?.getBluBoxLoginCredentialLiveData()?.distinctUntilChanged()?.observe(lifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showLoading()
                    binding.tvBluboxState.text = Utils.getStringWithEllipsize(context, R.string.dallanex_authorizing_user)
                }

                is Result.Success -> {
                    // A Success whose data or loginData is null does nothing, which leaves the
                    // loader on screen.
                    it.data?.loginData?.let { loginData ->
                        userEmail = loginData.email.orEmpty()
                        userPassword = loginData.password.orEmpty()

                        bluboxViewModel.bluboxLogin(userEmail, userPassword)
                    }

                }

                is Result.Failure -> {
                    // The tag "login_credentials" makes the next tap fetch the credentials again
                    // rather than retry login with the cached values.
                    showLogin("login_credentials", it.exception.message)
                }
            }
        }

        //bluBox login response observer
        bluboxViewModel?.getBluboxLoginEvent()?.distinctUntilChanged()?.observe(lifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showLoading()
                    binding.tvBluboxState.text = Utils.getStringWithEllipsize(context, R.string.dallanex_authorizing_user)
                }
                is Result.Success -> {
                    // After a successful login there are three outcomes: a pending reset restarts
                    // setup through the helper; no stored credential leads to verification; a
                    // stored credential skips generation and sets the state the state observer
                    // maps to scanDoors.
                    if (BluboxHelper.getInstance(context).isResetCredentialNeeded) {
                        BluboxHelper.getInstance(context).resetBluboxSetup()
                    } else {
                        if(!dataManager.isBluboxCredentialReceived()){
                            binding.pbBluboxLoading.visible()
                            BluboxHelper.getInstance(context).verifyAvailableBluboxCredentials()
                        }else{
                            BluboxHelper.getInstance(context).isMobileCredentialGenerated = true
                            BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_SUCCESS")
                        }
                    }
                }
                is Result.Failure -> {
                    showLogin("login", it.exception.message)
                }
            }
        }

        //bluBox generate credential response observer
        bluboxViewModel?.getGenerateBluboxCredentialEvent()?.distinctUntilChanged()?.observe(lifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                }

                is Result.Success -> {
                    // The response is stored before the state moves to GET_PERSONCARDS_PROGRESS,
                    // so a restart from that state finds the credential already saved.
                    BluboxHelper.getInstance(context).saveUserDallanexCredentialResponse(it.data)
                    BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_PROGRESS")
                    bluboxViewModel.syncPersonCard()
                }

                is Result.Failure -> {
                    // Recording the failed state lets initiateBluboxSetup resume with
                    // generateCredential on a later start.
                    BluboxHelper.getInstance(context).updateState("GENERATE_CREDENTIALS_FAILED")
                    showRetry(it.exception.message, "generate_credential_retry")
                }
            }
        }

        //bluBox refresh login response observer
        bluboxViewModel?.getBluboxRefreshLoginEvent()?.distinctUntilChanged()?.observe(lifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showLoading()
                    binding.tvBluboxState.text = Utils.getStringWithEllipsize(context, R.string.dallanex_authorizing_user)
                }

                is Result.Success -> {
                    // Same three-way outcome as the login observer above.
                    if (BluboxHelper.getInstance(context).isResetCredentialNeeded) {
                        BluboxHelper.getInstance(context).resetBluboxSetup()
                    } else {
                        if(!dataManager.isBluboxCredentialReceived()){
                            binding.pbBluboxLoading.visible()
                            BluboxHelper.getInstance(context).verifyAvailableBluboxCredentials()
                        }else{
                            BluboxHelper.getInstance(context).isMobileCredentialGenerated = true
                            BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_SUCCESS")
                        }
                    }
                }

                is Result.Failure -> {
                    // A failure whose exception is not a BluboxApiException, or whose error type
                    // is missing from loginFailedErrorList, is treated as retryable: the state
                    // becomes REFRESH_LOGIN and the button retries refreshLogin. A listed type
                    // forces a full login from fresh credentials.
                    val bluboxApiException = it.exception as? BluboxApiException
                    Timber.d("BluboxViewHolder - observeRefreshLoginResponse - exception type: " + bluboxApiException?.bluBoxError?.type)
                    if (bluboxApiException != null && BluboxHelper.getInstance(context).loginFailedErrorList.contains(bluboxApiException.bluBoxError?.type)) {
                        displayBluBoxCardInformation()
                        showLogin("login_credentials", bluboxApiException.message)
                    } else {
                        BluboxHelper.getInstance(context).updateState("REFRESH_LOGIN")
                        showRetry(it.exception.message, "refresh_login_retry")
                    }
                }
            }
        }

        //bluBox sync person card response observer
        bluboxViewModel?.getSyncPersonCardEvent()?.distinctUntilChanged()?.observe(lifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                }

                is Result.Success -> {
                    // Person-card data is saved and shared cards are synced next; no state is set
                    // here.
                    BluboxHelper.getInstance(context).saveUserDallanexPersonCardResponse(it.data)
                    bluboxViewModel.syncSharedCards()
                }

                is Result.Failure -> {
                    // The failed state lets initiateBluboxSetup resume with syncPersonCard on a
                    // later start.
                    BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_FAILED")
                    showRetry(it.exception.message, "sync_person_card_retry")
                }
            }
        }

        //bluBox device discovery data observer
        bluboxViewModel?.mutableDeviceDiscoveryData?.observe(lifecycleOwner) {
            // Every emission restarts scanning, rebuilds the door list and schedules a stop, so
            // frequent emissions queue several delayed stops.
            Timber.d("BluboxViewHolder - %s, %s", "observeDeviceDiscoveryResponse", it.toString())
            BluboxHelper.getInstance(context).updateState("SCANNING_PROGRESS")
            scanDoors()
            // Each discovery emission builds a new fragment that replaces the previous one in
            // flBluboxDoor.
            bluboxDoorFragment = BluboxDoorListFragment()
            fragmentManager.beginTransaction().apply {
                // The listener is set just after commit; commit is asynchronous, so the fragment
                // gets its listener before or around the time it is attached.
                replace(R.id.flBluboxDoor, bluboxDoorFragment!!)
                commit()
            }
            bluboxDoorFragment?.setListener(
                BluboxDoorListFragment.BluboxDoorListener(
                    activity,
                    it.toTypedArray()
                )
            )

            // After 2000 ms discovery is stopped and the loader hidden, whichever fragment is
            // showing by then.
            Handler(Looper.getMainLooper()).postDelayed({
                BluboxHelper.getInstance(context).apply {
                    stopDeviceDiscovery()
                }
                hideLoading()
            }, 2000L)
        }

        // Runs after all observers are registered, so every response LiveData already has its
        // handler when setup sends the first request.
        initiateBluboxSetup()
    }

    fun displayBluBoxCardInformation(){
        // An empty stored value shows the "not set" text in place of a blank field.
        binding.tvCardNumber.text = dataManager.bluBoxCardNumber.ifEmpty { itemView.resources.getString(R.string.mka_not_set) }
        binding.tvIssuedBy.text = dataManager.bluBoxIssuedBy.ifEmpty { itemView.resources.getString(R.string.mka_not_set) }
    }

    fun hideLoading() {
        binding.tvBluboxState.gone()
        binding.pbBluboxLoading.gone()
    }

    /**
     * Chooses the next step from the state stored in BluboxHelper; every state not listed in the
     * inner when, including REFRESH_LOGIN, does nothing once the user is logged in and no refresh
     * is needed.
     */
    fun initiateBluboxSetup() {
        val bluBoxState = BluboxHelper.getInstance(context).getBluboxCurrentState()
        Timber.d(
            "BluboxViewHolder - initiateBluboxSetup - bluBoxState: $bluBoxState," +
                    " dataManager.isBluboxUserLoggedIn: ${dataManager.isBluboxUserLoggedIn()}"
        )
        when (bluBoxState) {
            "IDEAL" -> {
                showLoading()
                binding.tvBluboxState.text = Utils.getStringWithEllipsize(context, R.string.blubox_initializing)

                BluboxHelper.getInstance(context).apply {
                    registerDeviceStateObserver()
                    startBluSDKService()
                    initializeBluboxSDK(activity)
                    updateUserPreference()
                }

                // True only when a positive time is stored and the day difference from now is -1
                // or more; a stored 0 yields false without calling BaseUtil.
                val tokenValid = dataManager.bluboxTokenTime.let {
                    it > 0 && BaseUtil.daysDifferenceFromCurrentTime(it) >= -1
                }

                if (!dataManager.isBluboxUserLoggedIn() ||
                    tokenValid ||
                    BluboxHelper.getInstance(context).isRefreshLoginRequired
                ) {
                    initiateBluboxSetup()
                }
            }

            else -> {
                // A user who is not logged in always starts from fetching login credentials,
                // whatever the stored state.
                if (!dataManager.isBluboxUserLoggedIn()) {
                    bluboxViewModel?.getBluBoxLoginCredentials()
                } else {
                    val tokenValid = dataManager.bluboxTokenTime.let {
                        it > 0 && BaseUtil.daysDifferenceFromCurrentTime(it) >= -1
                    }

                    when {
                        // Order matters: a valid token or a required refresh wins over the resume
                        // states listed below.
                        tokenValid ||
                                BluboxHelper.getInstance(context).isRefreshLoginRequired -> bluboxViewModel?.refreshLogin()

                        bluBoxState == "GENERATE_CREDENTIALS_PROGRESS" ||
                                bluBoxState == "GENERATE_CREDENTIALS_FAILED" -> bluboxViewModel?.generateCredential()

                        bluBoxState == "GET_PERSONCARDS_PROGRESS" ||
                                bluBoxState == "GET_PERSONCARDS_FAILED" ||
                                bluBoxState == "RESET_CREDENTIAL" -> bluboxViewModel?.syncPersonCard()

                        bluBoxState == "SCANNING_PROGRESS" -> {
                            scanDoors()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the show and hide tags skip the connection check; every other tag needs a connection,
     * and when offline the snackbar is shown and the method returns before toggling anything.
     */
    override fun onClick(view: View?) {
        when {
            view?.tag == "hideDoor" -> {
                // handled below, no connection needed
            }

            view?.tag == "showDoor" -> {
                // handled below, no connection needed
            }

            !BaseUtil.checkConnection(context) -> {
                SnackbarUtil.displaySnackbar(view, context.resources.getString(R.string.common_enable_internet))
                return
            }

            view?.tag == "login" -> bluboxViewModel?.bluboxLogin(userEmail, userPassword)

            view?.tag == "login_credentials" -> bluboxViewModel?.getBluBoxLoginCredentials()

            view?.tag == "refresh_login_retry" -> bluboxViewModel?.refreshLogin()

            view?.tag == "generate_credential_retry" -> bluboxViewModel?.generateCredential()

            view?.tag == "sync_person_card_retry" -> bluboxViewModel?.syncPersonCard()
        }

        // The toggle runs after the when, so it sees the tag set before this tap; a retry or login
        // tag matches neither branch.
        if (view?.tag == "showDoor") {
            binding.tvShowHideDoor.text = context.resources.getString(R.string.hide_door)
            binding.tvShowHideDoor.tag = "hideDoor"
            binding.flBluboxDoor.visible()
        } else if (view?.tag == "hideDoor") {

            binding.tvShowHideDoor.visible()
            binding.tvShowHideDoor.text = context.resources.getString(R.string.show_door)
            binding.tvShowHideDoor.tag = "showDoor"
            binding.flBluboxDoor.gone()
            // Hiding the doors also stops discovery, so no scan runs while the list is collapsed.
            BluboxHelper.getInstance(context).stopDeviceDiscovery()
        }
    }


    fun restartScanning() {
        // Waits 3000 ms and then runs a full scanDoors, including its Bluetooth checks.
        Handler(Looper.getMainLooper()).postDelayed({
            scanDoors()
        }, 3000L)
    }


    /**
     * The loader is hidden and the key number shown before the checks, so with Bluetooth off,
     * unauthorized or a null SDK the card stays idle and no scan starts.
     */
    fun scanDoors() {
        hideLoading()
        binding.tvBluboxState.gone()
        binding.tvKeyOrderNumber.visible()
        BluboxHelper.getInstance(context).apply {
            if (bluIdSDK?.isBluetoothTurnedON() != true) {
                return
            }
            if (bluIdSDK?.isBluetoothAuthorized() != true) {
                return
            }
            // The scanning flag and the mobile key setup value are set before authentication and
            // scanning begin.
            isBluboxScanning = true
            mkaViewModel?.observeOnMobileKeySetup()?.value = true
            startGestureBaseAuthentication()
            scanDevices()
        }
    }

    fun setKeyCardNumber(position: Int) {
        // The position starts at 0 and is shown from 1: position 2 gives the key text followed by
        // " 3".
        binding.tvKeyOrderNumber.text = (itemView.context.resources.getString(R.string.key) + " " + (position + 1))

    }

    /**
     * The toggle button is hidden while loading, so no action can be tapped in the middle of a
     * step.
     */
    fun showLoading() {
        binding.tvShowHideDoor.gone()
        binding.tvBluboxState.visible()
        binding.pbBluboxLoading.visible()
    }

    /**
     * The tag set here routes the next tap in onClick; a null message falls back to the generic
     * login-failed text.
     */
    fun showLogin(clickAction: String, errorMessage: String?) {
        hideLoading()
        binding.tvShowHideDoor.visible()
        binding.tvShowHideDoor.text = itemView.context.resources.getString(R.string.blubox_login)
        binding.tvShowHideDoor.tag = clickAction
        SnackbarUtil.displaySnackbar(binding.tvShowHideDoor, errorMessage?: itemView.context.resources.getString(R.string.blubox_login_failed))
    }

    /**
     * Like showLogin, but the button reads retry and its tag repeats the step that failed.
     */
    fun showRetry(errorMessage: String?, clickAction: String) {
        hideLoading()
        binding.tvBluboxState.gone()
        binding.tvShowHideDoor.visible()
        binding.tvShowHideDoor.text = itemView.context.resources.getString(R.string.common_retry)
        binding.tvShowHideDoor.tag = clickAction
        SnackbarUtil.displaySnackbar(binding.tvShowHideDoor, errorMessage)
    }
}
