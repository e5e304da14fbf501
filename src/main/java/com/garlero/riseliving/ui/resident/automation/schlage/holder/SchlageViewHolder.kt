/*
 * Drives one Schlage mobile-key card in a RecyclerView: it shows the user, property and credential
 * expiry, a spinner, and one action button whose string tag records what the next tap does. The
 * constructor first replays the shared SchlageHelper's current state, then observes the view
 * model's state LiveData. Each progress state shows the spinner with a status text, and each
 * failure state shows a retry button tagged for the matching helper call. The click listener reads
 * that tag and calls back into SchlageHelper or the local show and hide helpers. Observers left by
 * an earlier holder on the same lifecycle owner are removed before new ones are added.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragmentObserver1
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorFragment
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import timber.log.Timber

/**
 * When model is null, no state, door-list or permission observer is registered, and the card only
 * shows the static info plus what the shared helper state replays.
 */
class SchlageViewHolder(
    val context: Context,
    itemView: View,
    val dataManager: DataManager,
    val fragmentManager: FragmentManager,
    model: SchlageViewModel?,
    val mkaViewModel: MkaViewModel?,
    val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(itemView) {

    val pbSchlageLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbSchlageLoading) as? ProgressBar
    val tvShowHideDoor: TextView? = itemView.findViewById<View>(R.id.tvShowHideDoor) as? TextView
    val flSchlageDoor: FrameLayout? = itemView.findViewById<View>(R.id.flSchlageDoor) as? FrameLayout
    val tvExpirationDate: TextView? = itemView.findViewById<View>(R.id.tvExpirationDate) as? TextView
    var schlageDoorFragment: SchlageDoorFragment? = null
    var transaction: FragmentTransaction? = null
    /**
     * Comes from getInstance rather than being built here, so its schlageState and progress
     * outlive this holder; a new holder for the same card resumes from it.
     */
    var schlageHelper = SchlageHelper.getInstance(context)
    var bluetoothAdapter: BluetoothAdapter? = null
    var locationService: LocationManager? = null

    init {
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvPropertyName: TextView? = itemView.findViewById<View>(R.id.tvPropertyName) as? TextView
        val ivLogo: ImageView? = itemView.findViewById<View>(R.id.ivLogo) as? ImageView

        // Both services are read once here and only checked later by the permission observer to
        // decide whether the door list may be shown.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        locationService = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        pbSchlageLoading?.gone()
        schlageHelper.updateSchlageViewModel(model)
        // The button's action depends on the tag set for the current state
        tvShowHideDoor?.setOnClickListener {
            // getTag returns Any?, so a tag that has not been set yet matches no branch and the
            // tap does nothing.
            when (tvShowHideDoor.getTag()) {
                "showDoor" -> {
                    showDoorList()
                }
                "hideDoor" -> {
                    // Order matters: hideDoorListButton runs last and sets the tag and text to
                    // "showDoor". The next tap therefore shows the list again.
                    hideFrame()
                    hideDoorListButton()

                }
                "noDoorExist" -> {
                    // Starts a new door search without changing the button text or tag.
                    schlageDoorFragment?.searchDoor()
                }
                "scanning" -> {
                    // These two calls run in sequence and hideFrame overwrites the text and tag,
                    // so after a scan retry the button ends up tagged "noDoorExist" while the
                    // search runs.
                    hideDoorListButton()
                    hideFrame()
                    schlageDoorFragment?.searchDoor()
                }
                "register" -> {
                    schlageHelper.enrollDevice()
                }
                "fetchingRights" -> schlageHelper.fetchRights()
                "fetchingPayloads" -> {
                    schlageHelper.fetchCredentialPayload()
                }
                "resetCredentials" -> {
                    // As with a scan retry, the button is left tagged "noDoorExist" before the SDK
                    // setup starts again.
                    hideDoorListButton()
                    hideFrame()
                    initSdkInitializeProcess()
                }
                "gettingCredentials" -> {
                    schlageHelper.generateCredentials()
                }
                "initializing" -> {
                    initSdkInitializeProcess()
                }
            }
        }
        tvUserName?.text = dataManager.userName
        tvPropertyName?.text = dataManager.propertyName
        ivLogo?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_schlage_logo))
        setCredentialsExpiryInfo()
        // Only an explicit true shows the reset button; any other value goes through the normal
        // initialization path.
        if (dataManager.isSchlageCredentialsRevoked == true) {
            showSchlageCredentialsReset()
        } else {
            initSdkInitializeProcess()
        }
        Timber.d("SchlageViewHolder - initiateSchlageSetup - state: ${SchlageHelper.getInstance(context).schlageState}")
        // Rebuilds the progress UI from the helper's stored state straight away; only progress
        // states are handled here, and failure states get their retry button only from the
        // observer below.
        when(schlageHelper.schlageState) {
            "SCANNING_PROGRESS" -> {
                searchingDevice()
            }
            "REGISTER_PROGRESS" -> {
                // Registering may change the stored expiry, so the date label is refreshed along
                // with the spinner.
                setCredentialsExpiryInfo()
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.registering_device)
            }
            "FETCH_RIGHTS_PROGRESS" -> {
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.fetching_rights)
            }
            "INITIALIZE_PROGRESS" -> {
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.initializing_schlage)
            }
            "GENERATE_CREDENTIALS_PROGRESS" -> {
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.getting_credentials)
            }
            "FETCH_PAYLOADS_PROGRESS" -> {
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.fetching_payloads)
            }
        }
        // removeObservers drops every observer bound to this lifecycle owner, which includes any
        // earlier holder's observer, so that holder's views stop reacting to state changes.
        if (model?.observeOnSchlageState()?.hasActiveObservers() == true) {
            model.observeOnSchlageState()?.removeObservers(lifecycleOwner)
        }
        model?.observeOnSchlageState()?.observe(lifecycleOwner, Observer { schlageState ->
            Timber.d("SchlageViewHolder - observeOnSchlageState - schlageState: $schlageState")
            when (schlageState) {
                "SCANNING_PROGRESS" -> {
                    // postValue hands the true to the main thread asynchronously, so observers of
                    // mobile-key setup see it after this callback returns.
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    searchingDevice()
                }
                "SCANNING_SUCCESS" -> {
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    // The list collapses to the "no door" state only when both the nearby and the
                    // online lists are empty; the second call leaves the button tagged
                    // "noDoorExist".
                    if (schlageDoorFragment?.deviceItemListNearby.isNullOrEmpty() && schlageDoorFragment?.deviceItemListOnline.isNullOrEmpty()) {
                        hideDoorListButton()
                        hideFrame()
                    }
                }
                "SCANNING_FAILED" -> {
                    hideLoading()
                    tvShowHideDoor?.visible()
                    tvShowHideDoor?.text = context.getString(R.string.common_retry)
                    // Each failure branch pairs a retry label with a tag handled by the click
                    // listener; for example, "scanning" leads back to searchDoor and "register" to
                    // enrollDevice.
                    tvShowHideDoor?.tag = "scanning"
                }
                "REGISTER_PROGRESS" -> {
                    setCredentialsExpiryInfo()
                    showLoading()
                    tvShowHideDoor?.text = context.getString(R.string.registering_device)
                }
                "REGISTER_FAILED" -> {
                    hideLoading()
                    tvShowHideDoor?.visible()
                    tvShowHideDoor?.text = context.getString(R.string.register)
                    tvShowHideDoor?.tag = "register"
                }
                "FETCH_PAYLOADS_PROGRESS" -> {
                    showLoading()
                    tvShowHideDoor?.text = context.getString(R.string.fetching_payloads)
                }
                "FETCH_RIGHTS_PROGRESS" -> {
                    showLoading()
                    tvShowHideDoor?.text = context.getString(R.string.fetching_rights)
                }
                "FETCH_RIGHTS_FAILED" -> {
                    hideLoading()
                    tvShowHideDoor?.visible()
                    tvShowHideDoor?.text = context.getString(R.string.common_retry)
                    tvShowHideDoor?.tag = "fetchingRights"
                }
                "FETCH_PAYLOADS_FAILED" -> {
                    hideLoading()
                    tvShowHideDoor?.visible()
                    tvShowHideDoor?.text = context.getString(R.string.common_retry)
                    tvShowHideDoor?.tag = "fetchingPayloads"
                }
                "CREDENTIALS_REVOKED" -> {
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    // Revocation replaces whatever button state was showing with the reset action.
                    showSchlageCredentialsReset()
                }
                "GENERATE_CREDENTIALS_PROGRESS" -> {
                    showLoading()
                    tvShowHideDoor?.text = context.getString(R.string.getting_credentials)
                }
                "INITIALIZE_FAILED" -> {
                    hideLoading()
                    tvShowHideDoor?.visible()
                    tvShowHideDoor?.text = context.getString(R.string.common_retry)
                    tvShowHideDoor?.tag = "initializing"
                }
                "INITIALIZE_PROGRESS" -> {
                    showLoading()
                    tvShowHideDoor?.text = context.getString(R.string.initializing_schlage)
                }
                "GENERATE_CREDENTIALS_FAILED" -> {
                    hideLoading()
                    tvShowHideDoor?.visible()
                    tvShowHideDoor?.text = context.getString(R.string.common_retry)
                    tvShowHideDoor?.tag = "gettingCredentials"
                }
            }
        })
        model?.observeOnSchlageDoorList()?.removeObservers(lifecycleOwner)
        // Only the previous Schlage holder's observer goes: the other access cards observe the
        // same permission LiveData with the same owner.
        model?.bluetoothPermissionObserver?.let { mkaViewModel?.observeOnBluetoothLocationPermission()?.removeObserver(it) }
        model?.observeOnSchlageDoorList()?.observe(lifecycleOwner, UserProfileFragmentObserver1(this, 5))
        // The list is hidden when Bluetooth is off or the GPS provider is disabled. When there is
        // no Bluetooth adapter at all, the isEnabled check gives null rather than false, so unless
        // GPS is off the list is shown and a search starts.
        val bluetoothPermissionObserver = Observer<Boolean> {
            Timber.d("SchlageHelper - bleLocationPermission - $it")
            if (bluetoothAdapter?.isEnabled == false || locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                hideFrame()
                hideDoorListButton()
            } else {
                showDoorList()
            }
        }
        // Stored on the shared model so the next holder can remove exactly this observer without
        // touching the other cards' observers.
        model?.bluetoothPermissionObserver = bluetoothPermissionObserver
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner, bluetoothPermissionObserver)
    }

    fun initSdkInitializeProcess() {
        // The SDK is set up directly only for a registered user whose credential expiry is more
        // than 5 minutes away by the helper's minute difference. A difference of 5 or less, or an
        // unregistered user, goes back to fetching config info.
        if (dataManager.isUserRegisteredOnSchlage && BaseUtil.minutesDifferenceFromCurrentTimeInMs(dataManager.getSchlageCredentialsExpiryTime) > 5) {
            schlageHelper.initializeSchlageSDK()
            schlageHelper.fetchRights()
        } else {
            schlageHelper.getSchlageConfigInfo()
        }
    }

    /**
     * Leaves the button tagged "noDoorExist", so the next tap starts a door search instead of
     * toggling the list.
     */
    fun hideFrame() {
        hideLoading()
        flSchlageDoor?.gone()
        tvShowHideDoor?.text = context.getString(R.string.no_door_exist)
        tvShowHideDoor?.tag = ("noDoorExist")
    }

    /**
     * Does not touch the spinner, so a loading indicator that is already visible stays up.
     */
    fun hideDoorListButton(){
        tvShowHideDoor?.text = context.getString(R.string.show_door)
        tvShowHideDoor?.tag = "showDoor"
        flSchlageDoor?.gone()
    }

    /**
     * Sets the tag to "hideDoor" so the next tap collapses the list, then starts a fresh door
     * search.
     */
    private fun showDoorList(){
        tvShowHideDoor?.text = context.getString(R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
        flSchlageDoor?.visible()
        schlageDoorFragment?.searchDoor()
    }

    /**
     * Only the text changes; the tag keeps its previous value, so a tap during a scan runs
     * whatever action was last assigned.
     */
    fun searchingDevice(){
        tvShowHideDoor?.text = context.getString(R.string.scanning_doors)
        showLoading()
    }

    fun showLoading() {
        pbSchlageLoading?.visible()
    }
    fun hideLoading() {
        pbSchlageLoading?.gone()
    }

    /**
     * The spinner is hidden first so a stuck progress state does not cover the reset button.
     */
    fun showSchlageCredentialsReset() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.getString(R.string.reset_credentials)
        tvShowHideDoor?.tag = "resetCredentials"
    }

    fun setCredentialsExpiryInfo() {
        val expiryTime = dataManager.getSchlageCredentialsExpiryTime
        // A stored value of 0 means no expiry is known and shows the "not set" text. Any other
        // value is formatted with the full weekday, short month, day and four-digit year.
        if (expiryTime != 0L) {
            tvExpirationDate?.text = TimeUtil.msToFormat(expiryTime, "EEEE, MMM d, yyyy")
        } else {
            tvExpirationDate?.text = context.resources.getString(R.string.mka_not_set)
        }
    }
}
