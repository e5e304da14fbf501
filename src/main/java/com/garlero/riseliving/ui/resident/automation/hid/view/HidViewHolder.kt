/*
 * Drives one access-card row in a list: it mirrors the shared HidHelper's progress and the saved
 * DataManager flags into a loading text, a spinner and a single action button, whose tag selects
 * what a tap does. The init block wires the button and row clicks and picks a starting screen from
 * the helper's current state or the saved setup flags, often starting a helper call. It then
 * observes the view model's state strings, the key list and the Bluetooth/location permission
 * LiveData. setHidKeyInformation and setKeyCardNumber are called from outside with the bound key
 * and its list position to fill the card details.
 */
package com.garlero.riseliving.ui.resident.automation.hid.view

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * The button's click handler and the state observer match tags as literal strings equal to these
 * values.
 */
const val TAG_INVITATION_CODE = "invitation_code"
const val TAG_REGISTER = "register"
const val TAG_RETRY = "retry"
const val TAG_RESET = "reset"

/**
 * hidViewModel is not kept as a field; it is only used in init to register with the helper and to
 * observe its LiveData.
 */
class HidViewHolder(
    val context: Context, itemView: View,
    val dataManager: DataManager, hidViewModel: HidViewModel,
    val mkaViewModel: MkaViewModel, val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Views are found with safe casts, so a layout lacking an id or holding another view type
     * leaves the field null, and every later use through ?. does nothing.
     */
    val pbHidLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    val tvHidLoading: TextView? = itemView.findViewById<View>(R.id.tvLoadingInfo) as? TextView
    val tvHidAction: TextView? = itemView.findViewById<View>(R.id.tvLogin) as? TextView
    val tvKeyOrderNumber: TextView? = itemView.findViewById<View>(R.id.tvKeyOrderNumber) as? TextView
    val tvExpirationDate: TextView? = itemView.findViewById<View>(R.id.tvExpirationDate) as? TextView
    val tvMobileId: TextView? = itemView.findViewById<View>(R.id.tvMobileId) as? TextView
    val tvCardCode: TextView? = itemView.findViewById<View>(R.id.tvCardCode) as? TextView
    val clHidKeysInfo: ConstraintLayout? = itemView.findViewById<View>(R.id.clKeyInfo) as? ConstraintLayout
    /**
     * Set by setHidKeyInformation and null until then, so row taps do nothing before a key is
     * bound.
     */
    var mobileAccessKey: MobileAccessKey? = null
    var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    var locationService: LocationManager? = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Returns true only when the location permission is granted and neither Bluetooth nor the GPS
     * provider is reported off. A null adapter or location manager makes the comparison with false
     * fail, so that check passes.
     */
    fun checkPermission(requestPermission: Boolean): Boolean {
        if (ContextCompat.checkSelfPermission(context, BaseUtil.locationPermission) !=
            PackageManager.PERMISSION_GRANTED) {
            return false
        } else if (bluetoothAdapter?.isEnabled == false) {
            return false
        } else if (locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            return false
        }
        return true
    }

    init {
        val ivLogo: ImageView? = itemView.findViewById<View>(R.id.ivLogo) as? ImageView
        val drawable = tvHidAction?.background as? GradientDrawable
        drawable?.mutate() // mutate to only apply for this background
        drawable?.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()
        ivLogo?.setImageResource(R.drawable.seos)
        // Done ahead of every helper call in this block.
        HidHelper.getInstance(context).updateHidViewModel(hidViewModel)
        tvHidAction?.setOnClickListener {
            // The tag was last set by showRetryOption ("retry"), showHidKeyRevokeReset ("reset"),
            // the keys-list observer ("retry") or an error state ("invitation_code"); an unknown
            // or null tag ignores the tap.
            when (tvHidAction.tag) {
                "retry" -> {
                    // Only when the button shows the setup text is the saved invitation code
                    // reused. Otherwise the stored HID data is wiped and a new code requested,
                    // with no permission check on that path.
                    if (tvHidAction.text == context.getString(R.string.common_setup)) {
                        if (checkPermission(true)) {
                            showEndPointSetupProcess()
                            HidHelper.getInstance(context)
                                .setupInvitationCode(dataManager.hidInvitationCode)
                        }
                    } else {
                        dataManager.resetHidData()
                        showInvitationCodeProcess()
                        HidHelper.getInstance(context).getHidInvitationCode()
                    }
                }
                "reset" -> {
                    // The reset call is started before the loading view is shown.
                    if (checkPermission(true)) {
                        HidHelper.getInstance(context).resetHidSetup()
                        showHidCardReset()
                    }
                }
                "invitation_code" -> {
                    if (checkPermission(true)) {
                        showInvitationCodeProcess()
                        HidHelper.getInstance(context).getHidInvitationCode()
                    }
                }
            }
        }

        // The login screen opens only when both the bound key and its mobileKey are non-null.
        itemView.setOnClickListener {
            mobileAccessKey?.let { mobileAccessKey ->
                mobileAccessKey.mobileKey?.let {
                    val intent = Intent(context, HidLoginActivity::class.java)
                    intent.putExtra("user_name", context.getString(R.string.hid_instdoCapital))
                    context.startActivity(intent)
                }
            }
        }

        when {
            // The helper's in-progress states are checked first, so rebinding a row while an
            // operation runs only redraws its progress instead of starting the operation again.
            HidHelper.getInstance(context).hidState == "RESET_PROGRESS" -> {
                showHidCardReset()
            }
            HidHelper.getInstance(context).hidState == "INVITATION_CODE_SETUP_PROGRESS" -> {
                showInvitationCodeProcess()
            }
            HidHelper.getInstance(context).hidState == "END_POINT_SETUP_PROGRESS" -> {
                showEndPointSetupProcess()
            }
            HidHelper.getInstance(context).hidState == "END_POINT_UPDATE_PROGRESS" -> {
                updateHidEndPoint()
            }
            // A saved, non-empty invitation code with no finished endpoint resumes setup from that
            // code. This branch must come before the !isHidEndPointSetup branch, which would fetch
            // a new code.
            dataManager.hidInvitationCode != null && dataManager.hidInvitationCode?.isNotEmpty() == true && !dataManager.isHidEndPointSetup -> {
                showEndPointSetupProcess()
                HidHelper.getInstance(context).setupInvitationCode(dataManager.hidInvitationCode)
            }
            // A revoked card shows the reset button and starts no helper call.
            dataManager.isHidCardRevoked -> {
                showHidKeyRevokeReset()
            }
            !dataManager.isHidEndPointSetup -> {
                showInvitationCodeProcess()
                HidHelper.getInstance(context).getHidInvitationCode()
            }
            // When offline with a finished endpoint, only the offline credential is loaded and no
            // endpoint update is tried.
            dataManager.isHidEndPointSetup && !BaseUtil.checkConnection(context) -> {
                HidHelper.getInstance(context).getOfflineCredential()
            }
            else -> {
                updateHidEndPoint()
            }
        }

        // Null states are skipped, and unlisted state strings leave the row unchanged.
        hidViewModel.observeOnHidState().observe(lifecycleOwner) {
            Timber.d("observeOnHidState, hidState: $it")
            it?.let {
                when (it) {
                    "HID_END_POINT_SETUP_SUCCESS" -> {
                        showGetHidInfoProcess()
                    }
                    "HID_END_POINT_UPDATE_ERROR" -> {
                        showRetryOption()
                    }
                    "HID_REVOKE_SUCCESS" -> {
                        showHidKeyRevokeReset()
                        // Posts false to the mobile-key setup LiveData when the MKA view model
                        // returns one.
                        mkaViewModel.observeOnMobileKeySetup()?.postValue(false)
                    }
                    "HID_RESETTING_PROGRESS" -> {
                        showHidCardReset()
                    }
                    "HID_INVITATION_CODE_SETUP_PROGRESS" -> {
                        showInvitationCodeProcess()
                    }
                    "HID_INVITATION_CODE_SETUP_SUCCESS" -> {
                        showEndPointSetupProcess()
                    }
                    "HID_INVITATION_CODE_SETUP_ERROR" -> {
                        showRetryOption()
                        // Must follow showRetryOption, which sets the tag to "retry". The new tag
                        // makes the next tap request a fresh invitation code after a permission
                        // check.
                        tvHidAction?.tag = "invitation_code"
                    }
                    "HID_END_POINT_SETUP_ERROR" -> {
                        // The stored HID data is cleared before the retry is offered, so the state
                        // restore in a later init no longer finds a saved invitation code.
                        dataManager.resetHidData()
                        showRetryOption()
                        tvHidAction?.tag = "invitation_code"
                    }
                    else -> {
                    }
                }
            }
        }

        // A null or empty list switches the row to the retry state. A non-empty list changes
        // nothing here.
        hidViewModel.observeOnHidKeysList()?.observe(lifecycleOwner) { hidKeysList ->
            if (hidKeysList.isNullOrEmpty()){
                tvHidLoading?.gone()
                pbHidLoading?.gone()
                tvHidLoading?.text = itemView.context.getString(R.string.access_key_generation_in_progress)
                tvHidLoading?.visible()
                tvHidAction?.visible()
                tvHidAction?.text = itemView.context.getString(R.string.common_retry)
                tvHidAction?.tag = "retry"
            }
        }

        // Only the previous holder's observer goes: the other access cards observe the same
        // permission LiveData with the same owner.
        hidViewModel.bluetoothPermissionObserver?.let { mkaViewModel.observeOnBluetoothLocationPermission().removeObserver(it) }
        // Scanning starts only when the permissions pass, the key details are showing (which
        // setHidKeyInformation does once a mobileKey is bound) and the endpoint is set up.
        val bluetoothPermissionObserver = Observer<Boolean> {
            Timber.d("onBluetoothLocationPermissionChanges: ${checkPermission(false)}")
            if (checkPermission(false) && clHidKeysInfo?.isVisible() == true && dataManager.isHidEndPointSetup) {
                HidHelper.getInstance(context).startScanning()
            }
        }
        // Stored on the view model so the next holder built with it can remove this observer
        // first.
        hidViewModel.bluetoothPermissionObserver = bluetoothPermissionObserver
        mkaViewModel.observeOnBluetoothLocationPermission().observe(lifecycleOwner, bluetoothPermissionObserver)
    }

    fun setHidKeyInformation(mobileAccessKey: MobileAccessKey) {
        this.mobileAccessKey = mobileAccessKey
        val mobileKey = mobileAccessKey.mobileKey
        mobileKey?.let {
            clHidKeysInfo?.bringToFront()
            clHidKeysInfo?.visible()

            // Falls back to the "none" string when the card number is null or empty.
            tvCardCode?.text =
                if (!mobileKey.cardNumber.isNullOrEmpty()) mobileKey.cardNumber else context.resources.getString(
                    R.string.none
                )
            try {
                Timber.d("mobileKey.getEndDate().getTime(): ${mobileKey.endDate?.time}")
                // With "Jan 15 2025" (11 chars) the parts "Jan 15" and " 2025" rebuild the same
                // text. With "Jan 5 2025" (10 chars) they are "Jan 5 " and "2025".
                val dateToFormat = DateUtils.getDateToFormat("MMM d yyyy", mobileKey.endDate)
                // a single-digit day gives a shorter date, so the end is clamped
                tvExpirationDate?.text = dateToFormat!!.substring(
                    0,
                    6
                ) + dateToFormat.substring(6, minOf(11, dateToFormat.length))

            } catch (e: Exception) {
                // A null formatted date (through !!) or a string shorter than 6 chars lands here
                // and shows "none".
                Timber.d("Exception: ${e.message}")
                tvExpirationDate?.text = context.getString(R.string.none)
            }
            tvMobileId?.text = mobileKey.externalId
        }
    }

    /**
     * The position is zero-based, so index 0 is shown as key 1.
     */
    fun setKeyCardNumber(cardNumberInList: Int) {
        tvKeyOrderNumber?.text =
            String.format(
                context.getString(R.string.mka_key_number),
                cardNumberInList + 1
            )
    }

    /**
     * Each show*Process method calls showLoading and then replaces its generic text with a
     * step-specific message.
     */
    fun showEndPointSetupProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.getString(R.string.mka_setting_up_endpoint)
    }

    fun showGetHidInfoProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.getString(R.string.mka_getting_card_info)
    }

    fun showHidCardReset() {
        showLoading()
        tvHidLoading?.text = itemView.context.getString(R.string.mka_setting_up)
    }

    /**
     * Unlike the loading states, this hides the spinner and shows the button tagged "reset", so a
     * tap goes to the reset branch.
     */
    fun showHidKeyRevokeReset() {
        pbHidLoading?.gone()
        tvHidLoading?.visible()
        tvHidLoading?.text =
            itemView.context.getString(R.string.common_support_reset_mobile_credential)
        tvHidAction?.visible()
        tvHidAction?.text = itemView.context.getString(R.string.common_reset)
        tvHidAction?.tag = "reset"
    }

    fun showInvitationCodeProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.getString(R.string.mka_creating_virtual_key_card)
    }

    /**
     * Hiding the action button keeps it from being tapped while an operation runs.
     */
    fun showLoading() {
        tvHidLoading?.text = itemView.context.getString(R.string.salto_setting_up)
        tvHidLoading?.visible()
        pbHidLoading?.visible()
        tvHidAction?.gone()
    }

    /**
     * The text is set between hiding and showing the label. The end state is the label and the
     * button visible, the spinner hidden, and the button tagged "retry".
     */
    fun showRetryOption() {
        tvHidLoading?.gone()
        pbHidLoading?.gone()
        tvHidLoading?.text = itemView.context.getString(R.string.operation_failed_try_again)
        tvHidLoading?.visible()
        tvHidAction?.visible()
        tvHidAction?.text = itemView.context.getString(R.string.common_retry)
        tvHidAction?.tag = "retry"
    }

    /**
     * The info-loading view is shown before the helper's endpoint update starts.
     */
    fun updateHidEndPoint() {
        showGetHidInfoProcess()
        HidHelper.getInstance(context).updateEndpoint()
    }
}
