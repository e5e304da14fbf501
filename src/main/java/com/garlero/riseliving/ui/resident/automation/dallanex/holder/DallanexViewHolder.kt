/*
 * Drives the list card for a Dallanex mobile key. On construction the holder fills in the user
 * details and picks a first display from the helper singleton's dallanexState. It then wires
 * observers for the state, permission-result and Bluetooth/location-permission LiveData. The card
 * is one status TextView plus a ProgressBar, and the show* methods set its text, visibility and
 * tag; the tag records which step the card is showing, for the click listener built with this
 * holder. checkPermission gates both starting BLE and opening the lock, and the reader callback
 * registered here turns the card back into the key card on errors.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragmentObserver
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.interfaces.DallanexReaderListener
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

/**
 * dataManager and dallanexViewModel are only used inside init. When mkaViewModel is null, no
 * Bluetooth/location permission observer is attached.
 */
class DallanexViewHolder(
    itemView: View,
    dataManager: DataManager,
    dallanexViewModel: DallanexViewModel,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner,
    val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Status label whose text and tag every show* method rewrites. It is null when the layout
     * lacks the id, because of the safe cast, and then all display calls do nothing.
     */
    val tvDallanexLoading: TextView?
    private val pbDallanexLoading: ProgressBar?
    var dallanexPosition = 0
    /**
     * Null on devices without Bluetooth; checkPermission counts a null adapter as passing.
     */
    private var bluetoothAdapter : BluetoothAdapter? = null
    private var locationService: LocationManager? = null

    init {
        tvDallanexLoading = itemView.findViewById<View>(R.id.tvLoadingInfo) as? TextView
        pbDallanexLoading = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
        val tvUserName = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvPropertyName = itemView.findViewById<View>(R.id.tvPropertyName) as? TextView
        val tvEmailId = itemView.findViewById<View>(R.id.tvEmail) as? TextView
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        locationService = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        tvUserName?.text = dataManager.userName
        tvPropertyName?.text = dataManager.propertyName
        tvEmailId?.text = dataManager.userEmail
        // Hands this view model to the helper singleton, so helper state changes can reach the
        // DallanexStateObserver attached below.
        DallanexHelper.getInstance(itemView.context).updateDallanexViewModel(dallanexViewModel)
        tvDallanexLoading?.setOnClickListener(DallanexClickListener(itemView = itemView, dallanexViewHolder = this))
        Timber.d("DallanexViewHolder, dallanexState: ${DallanexHelper.getInstance(itemView.context).dallanexState}, dallanexUserGUID: ${dataManager.dallanexUserGUID}")
        Timber.d("initiateDallanexSetup, dataManager.hasDallanexAccessProfile: ${dataManager.hasDallanexAccessProfile}")
        // Without a Dallanex user GUID no key can be set up, so the helper flow never starts.
        if (dataManager.dallanexUserGUID.isNullOrEmpty()) {
            setLoadingTextFont()
            pbDallanexLoading?.gone()
            tvDallanexLoading?.visible()
            tvDallanexLoading?.text = itemView.context.resources.getString(R.string.no_mobile_key_available)
            tvDallanexLoading?.tag = "TAG_NO_KEY_AVAILABLE"
        } else {
            // Each branch maps a helper state string to a display. Any state not listed, including
            // one never set, shows the authorizing step and starts the integration from scratch.
            when (DallanexHelper.getInstance(itemView.context).dallanexState) {
                "LOG_IN_PROGRESS" -> {
                    showDallanexUserAuthorizing()
                }
                "REGISTER_DALLANEX_PROGRESS" -> {
                    showLoading()
                }
                "INIT_BLE", "LOGGED_IN_SUCCESS" -> {
                    // The check runs without a snackbar. If permission, Bluetooth or GPS is
                    // missing, BLE is not started and the key card is shown instead.
                    if (checkPermission(false)) {
                        DallanexHelper.getInstance(itemView.context).initBLE()
                        showLoading()
                    } else {
                        showDallanexKeyCard()
                    }
                }
                "DOOR_OPEN_PROGRESS" -> {
                    if (checkPermission(false)) {
                        openLock()
                    } else {
                        showDallanexKeyCard()
                    }
                }
                else -> {
                    showDallanexUserAuthorizing()
                    DallanexHelper.getInstance(itemView.context).initDallanexIntegration()
                }
            }
        }
        // Registered for every new holder. removeDallanexLockListener unregisters the helper's
        // reader callback.
        addDallanexLockListener()
        // Observers still attached from an earlier holder would also react to state changes. They
        // are removed, after reset() on the view model, so only the observer added next stays.
        if (dallanexViewModel.observeOnDallanexState().hasActiveObservers()){
            dallanexViewModel.reset()
            dallanexViewModel.observeOnDallanexState().removeObservers(lifecycleOwner)
        }
        dallanexViewModel.observeOnDallanexState().observe(lifecycleOwner, DallanexStateObserver(dallanexViewHolder = this))
        // Cleared before re-adding, so building another holder for the same lifecycle owner does
        // not stack duplicate observers.
        dallanexViewModel.observeOnDallanexPermissionResult().removeObservers(lifecycleOwner)
        dallanexViewModel.observeOnDallanexPermissionResult().observe(lifecycleOwner, ChatFragmentObserver(this, 8))
        // The Bluetooth LiveData is shared with the other integrations' cards, so only the
        // previous Dallanex card's observer is removed.
        dallanexViewModel.bluetoothPermissionObserver?.let { mkaViewModel?.observeOnBluetoothLocationPermission()?.removeObserver(it) }
        // Stored on the view model so the next holder built can find and remove exactly this
        // observer.
        val bluetoothPermissionObserver = ChatFragmentObserver(this, 14)
        dallanexViewModel.bluetoothPermissionObserver = bluetoothPermissionObserver
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner, bluetoothPermissionObserver)
    }

    fun addDallanexLockListener() {
        // onDallanexLockFound does nothing here; only error notifications change the card.
        DallanexHelper.getInstance(itemView.context).registerReaderCallBack(object : DallanexReaderListener {
                override fun onDallanexLockFound() {}
                override fun onNotifyStateError(errorType: Int?, message: String?) {
                    // Error codes 0 and 7 leave the current state shown
                    if (errorType != 0 && errorType != 7) {
                        // The callback may arrive off the main thread, so the view update is
                        // posted to the UI thread.
                        itemView.context.runOnUiThread {
                            showDallanexKeyCard()
                        }
                    }
                }
            })
    }

    /**
     * Returns true only when the location permission is granted, the adapter is absent or enabled,
     * and the location manager is absent or has the GPS provider on. If any part fails and
     * isShowError is true, a snackbar is anchored on the status label.
     */
    fun checkPermission(isShowError: Boolean): Boolean {
        return if (ContextCompat.checkSelfPermission(itemView.context, BaseUtil.locationPermission) == PackageManager.PERMISSION_GRANTED &&
            (bluetoothAdapter == null || bluetoothAdapter?.isEnabled!!) &&
            (locationService == null || locationService!!.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
            true
        } else {
            if (isShowError) {
                SnackbarUtil.displaySnackbar(tvDallanexLoading, itemView.context.resources.getString(R.string.salto_permission_error))
            }
            false
        }
    }

    /**
     * Null when the status label is missing; otherwise whatever text the last show* call or
     * openLock set.
     */
    fun getDallanexCurrentDisplayableStatus() = tvDallanexLoading?.text?.toString()

    fun openLock() {
        // If the helper reports no logged-in user, nothing changes and the card keeps its current
        // display. When logged in, the label switches to plain black text naming the key.
        if (DallanexHelper.getInstance(itemView.context.applicationContext).isUserLoggedIn) {
            tvDallanexLoading?.setTypeface(null, Typeface.NORMAL)
            tvDallanexLoading?.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            // The label is 1-based, so dallanexPosition 0 shows the key string followed by " 1".
            tvDallanexLoading?.text = "${itemView.context.resources.getString(R.string.key)} " + (dallanexPosition + 1)
            tvDallanexLoading?.tag = "TAG_KEY_NAME"
            tvDallanexLoading?.visible()
            pbDallanexLoading?.gone()
        }
    }

    fun removeDallanexLockListener() {
        DallanexHelper.getInstance(itemView.context).unregisterReaderCallback()
    }

    /**
     * Styles the status label as a highlighted action or progress line. The typeface is loaded
     * from the app's assets on every call.
     */
    fun setLoadingTextFont() {
        tvDallanexLoading?.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_sky_blue))
        tvDallanexLoading?.let {
            it.setTypeface(Typeface.createFromAsset(it.context?.assets, "fonts/sf_pro_display_bold.ttf"))
        }
    }

    /**
     * Ends with the open-lock label, tag "open_lock", the label visible and the progress bar
     * hidden.
     */
    fun showDallanexKeyCard() {
        setLoadingTextFont()
        tvDallanexLoading?.text = itemView.context.resources.getString(R.string.dallanex_key_access_card)
        val openLock = itemView.context.resources.getString(R.string.open_lock)
        setLoadingTextFont()
        tvDallanexLoading?.text = openLock
        tvDallanexLoading?.tag = "open_lock"
        tvDallanexLoading?.visible()
        pbDallanexLoading?.gone()
    }

    /**
     * Keeps the progress bar visible next to the label. The tag is what tells this step apart from
     * showLoading.
     */
    fun showDallanexUserAuthorizing() {
        setLoadingTextFont()
        tvDallanexLoading?.text = itemView.context.resources.getString(R.string.dallanex_authorizing_user) + "\u2026"
        tvDallanexLoading?.visible()
        pbDallanexLoading?.visible()
        tvDallanexLoading?.tag = "TAG_AUTHORISING_USER"
    }

    /**
     * Same layout as the authorizing step, but with the registering text and its own tag.
     */
    fun showLoading() {
        setLoadingTextFont()
        tvDallanexLoading?.text = itemView.context.resources.getString(R.string.dallanex_registering_user) + "\u2026"
        tvDallanexLoading?.visible()
        pbDallanexLoading?.visible()
        tvDallanexLoading?.tag = "TAG_REGISTERING_USER"
    }

    /**
     * Ends with only the retry label visible and the progress bar hidden. The tag "retry" marks
     * this state for whatever handles taps on the label.
     */
    fun showRetryOption() {
        setLoadingTextFont()
        tvDallanexLoading?.gone()
        pbDallanexLoading?.gone()
        tvDallanexLoading?.text = itemView.context.resources.getString(R.string.common_retry)
        tvDallanexLoading?.visible()
        tvDallanexLoading?.tag = "retry"
    }
}
