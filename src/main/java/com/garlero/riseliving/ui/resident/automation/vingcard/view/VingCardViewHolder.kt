/*
 * Runs a mobile key card's setup flow inside a RecyclerView row and shows its current step. On
 * creation it restores any in-progress step saved in the VingCardHelper singleton, or starts the
 * next step chosen from DataManager flags. Afterwards, state strings arriving through
 * VingCardViewModel LiveData switch the row between loading, retry and reset layouts. Failure and
 * reset handlers record a step name in the action button's tag. Observers are registered with the
 * shared lifecycleOwner, so each new holder first removes the ones left by the previous holder.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard.view

import android.bluetooth.BluetoothAdapter
import android.content.Context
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
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * All setup calls go to VingCardHelper.getInstance(context), so every holder created with the same
 * context drives the same helper state.
 */
class VingCardViewHolder(
    val context: Context,
    itemView: View,
    val dataManager: DataManager,
    vingCardViewModel: VingCardViewModel,
    val mkaViewModel: MkaViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view lookup uses a safe cast, so a missing or differently typed view becomes null, and
     * every later use goes through ?. and is skipped.
     */
    private val pbVingCardLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    private val tvVingCardLoading: TextView? = itemView.findViewById<View>(R.id.tvLoadingInfo) as? TextView
    val tvVingCardAction: TextView? = itemView.findViewById<View>(R.id.tvLogin) as? TextView
    private val tvKeyOrderNumber: TextView? = itemView.findViewById<View>(R.id.tvKeyOrderNumber) as? TextView
    private val tvExpirationDate: TextView? = itemView.findViewById<View>(R.id.tvExpirationDate) as? TextView
    private val tvMobileId: TextView? = itemView.findViewById<View>(R.id.tvMobileId) as? TextView
    private val tvCardCode: TextView? = itemView.findViewById<View>(R.id.tvCardCode) as? TextView
    private val clVingCardKeysInfo: ConstraintLayout? = itemView.findViewById<View>(R.id.clKeyInfo) as? ConstraintLayout

    /**
     * getDefaultAdapter gives null on a device without Bluetooth; checkPermission counts a null
     * adapter as enabled, because it only tests isEnabled != false.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * A hard cast, unlike the view lookups; the field is still nullable, and checkPermission
     * counts null as a GPS provider that is enabled.
     */
    private var locationService: LocationManager? = itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var mobileAccessKey: MobileAccessKey? = null

    init {
        val ivLogo = itemView.findViewById<View>(R.id.ivLogo) as? ImageView
        // mutate() gives this button its own drawable state, so setting the corner radius does not
        // change other views that share the same background resource.
        val vingCardButton = tvVingCardAction?.background as? GradientDrawable
        vingCardButton?.mutate()
        vingCardButton?.cornerRadius =
            context.resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()
        ivLogo?.setImageResource(R.drawable.seos)

        // The view model is passed to the helper before any of the setup calls below run on that
        // same instance.
        VingCardHelper.getInstance(context).updateVingcardViewModel(vingCardViewModel)

        tvVingCardAction?.setOnClickListener(VingCardActionClickListener(this))
        itemView.setOnClickListener(ItemClickListener(this))

        Timber.d("VingCard, vingCardState: ${VingCardHelper.getInstance(context).vingcardState}")
        // A saved in-progress state only redraws its loading view and starts no new helper call.
        // The one exception is END_POINT_UPDATE_PROGRESS, because updateVingCardEndPoint calls
        // updateEndpoint again.
        when (VingCardHelper.getInstance(context).vingcardState) {
            "RESET_PROGRESS" -> showVingCardReset()
            "REVOKE_PROGRESS" -> showVingCardRevoking()
            "INVITATION_CODE_SETUP_PROGRESS" -> showInvitationCodeProcess()
            "END_POINT_SETUP_PROGRESS" -> showEndPointSetupProcess()
            "SAVE_CARD_CODE_PROGRESS" -> showSaveCredentialsProcess()
            "END_POINT_UPDATE_PROGRESS" -> updateVingCardEndPoint()
            else -> {
                // With no saved state, the flags are checked in this order. They are nullable
                // Booleans compared with == true or == false, so null matches neither. For
                // example, with isVingCardEndPointSetup null, the branches at 77, 80 and 86 are
                // all skipped, and the result depends only on isVingCardCredentialsSaved: false
                // leads to saving, anything else to updateVingCardEndPoint.
                if (dataManager.isVingCardKeyWasRevoked == true) {
                    showVingCardKeyRevokeReset()
                } else if (!dataManager.vingCardInvitationCode.isNullOrEmpty() && dataManager.isVingCardEndPointSetup == false) {
                    showEndPointSetupProcess()
                    VingCardHelper.getInstance(context).setupInvitationCode(dataManager.vingCardInvitationCode)
                }else if (dataManager.isVingCardEndPointSetup == false) {
                    showInvitationCodeProcess()
                    VingCardHelper.getInstance(context).getVingCardInvitationCode()
                }else if (dataManager.isVingCardCredentialsSaved == false) {
                    // Here the helper call comes before the view change, unlike the two branches
                    // above.
                    VingCardHelper.getInstance(context).saveVingCardCredentials()
                    showSaveCredentialsProcess()
                }else if (dataManager.isVingCardEndPointSetup == true && !BaseUtil.checkConnection(
                        context)
                ) {
                    // This offline branch only asks for the offline credential and changes no
                    // view.
                    VingCardHelper.getInstance(context).getOfflineCredential()
                }else {
                    updateVingCardEndPoint()
                }
            }
        }

        // The same LiveData instance is shared across holders through the view model, so a new
        // holder can see observers that an earlier holder registered.
        Timber.d("observeOnVingCardState, hasActiveObservers: ${vingCardViewModel.observeOnVingcardState().hasActiveObservers()}")
        // Drop observers left by a previously bound holder before observing again
        if (vingCardViewModel.observeOnVingcardState().hasActiveObservers()) {
            vingCardViewModel.observeOnVingcardState().removeObservers(lifecycleOwner)
        }
        // Events that arrive while a setup step is running replace the layout chosen during
        // initialization.
        vingCardViewModel.observeOnVingcardState().observe(lifecycleOwner, { vingCardState ->
            Timber.d("observeOnVingcardState, vingCardState: $vingCardState")
            when (vingCardState) {
                "VINGCARD_INVITATION_CODE_SETUP_SUCCESS" -> {
                    showEndPointSetupProcess()
                }
                "VINGCARD_END_POINT_SETUP_ERROR" -> {
                    // After the endpoint setup fails, the stored card data is cleared, and the
                    // retry is tagged so that it starts again from the invitation code.
                    dataManager.resetVingCardData()
                    showRetryOption()
                    // The tag is set after showRetryOption because that method sets the tag to
                    // "retry"; in the reverse order the step name would be overwritten.
                    tvVingCardAction?.tag = "invitation_code"
                }
                "VINGCARD_END_POINT_UPDATE_ERROR" -> {
                    showRetryOption()
                }
                "VINGCARD_INVITATION_CODE_SETUP_ERROR" -> {
                    showRetryOption()
                    tvVingCardAction?.tag = "invitation_code"
                }
                "VINGCARD_RESETTING_PROGRESS" -> {
                    showVingCardReset()
                }
                "VINGCARD_REVOKE_SUCCESS" -> {
                    showVingCardKeyRevokeReset()
                    // Posting false tells the mobile key setup observers that this key is no
                    // longer set up.
                    mkaViewModel.observeOnMobileKeySetup().postValue(false)
                }
                "VINGCARD_REVOKE_ERROR" -> {
                    showRetryOption()
                    tvVingCardAction?.tag = "revoke"
                }
                "VINGCARD_REVOKING_PROGRESS" -> {
                    showVingCardRevoking()
                }
                "VINGCARD_SAVE_CARD_CODE_PROGRESS" -> {
                    // This progress event is only shown when the endpoint exists and the key is
                    // not revoked, so a stale event cannot hide the reset layout.
                    if (dataManager.isVingCardEndPointSetup == true && dataManager.isVingCardKeyWasRevoked == false) {
                        showSaveCredentialsProcess()
                    }
                }
                "VINGCARD_INVITATION_CODE_SETUP_PROGRESS" -> {
                    showInvitationCodeProcess()
                }
                "VINGCARD_END_POINT_UPDATE_PROGRESS" -> {
                    // The info loading view is only shown once credentials are saved and the key
                    // is not revoked.
                    if (dataManager.isVingCardCredentialsSaved == true && dataManager.isVingCardKeyWasRevoked == false) {
                        showGetVingCardInfoProcess()
                    }
                }
                "VINGCARD_SAVE_CARD_CODE_ERROR" -> {
                    showRetryOption()
                    tvVingCardAction?.tag = "save_card"
                }
            }
        })

        // A null or empty key list counts as a failure and shows retry. A non-empty list changes
        // nothing here.
        vingCardViewModel.observeOnVingcardKeysList()?.observe(lifecycleOwner) { vingcardKeysList ->
            if (vingcardKeysList.isNullOrEmpty()) {
                showRetryOption()
            }
        }

        // Only the previous holder's observer goes: the other access cards observe the same
        // permission LiveData with the same owner.
        vingCardViewModel.bluetoothPermissionObserver?.let { mkaViewModel.observeOnBluetoothLocationPermission().removeObserver(it) }
        // The observer is stored in the view model so that the next holder can remove exactly this
        // instance, since removeObservers(lifecycleOwner) would also remove the other cards'
        // observers.
        val bluetoothPermissionObserver = Observer<Boolean> {
            onBluetoothLocationPermissionChanges()
        }
        vingCardViewModel.bluetoothPermissionObserver = bluetoothPermissionObserver
        mkaViewModel.observeOnBluetoothLocationPermission().observe(lifecycleOwner, bluetoothPermissionObserver)
    }

    /**
     * Scanning starts only when all three conditions hold: checkPermission passes, the key info
     * panel is visible, and the endpoint is set up.
     */
    private fun onBluetoothLocationPermissionChanges() {
        Timber.d("onBluetoothLocationPermissionChanges: ${checkPermission(false)}")
        if (checkPermission(false)) {
            if (clVingCardKeysInfo?.isVisible() == true) {
                if (dataManager.isVingCardEndPointSetup == true) {
                    VingCardHelper.getInstance(context).startScanning()
                }
            }
        }
    }

    /**
     * Returns true only when the location permission is granted, Bluetooth is not reported as
     * disabled, and the GPS provider is not reported as disabled.
     */
    fun checkPermission(checkOnly: Boolean): Boolean {
        if (ContextCompat.checkSelfPermission(context,
                BaseUtil.locationPermission) == PackageManager.PERMISSION_GRANTED) {
            if (bluetoothAdapter?.isEnabled != false) {
                if (locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != false) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * position is zero-based, so position 0 is shown as key number 1.
     */
    fun setKeyCardNumber(position: Int) {
        tvKeyOrderNumber?.let {
            it.text = String.format(context.getString(R.string.mka_key_number), (position + 1))
        }
    }

    /**
     * The key is always stored, but the views are filled only when it has a mobileKey; otherwise
     * they keep whatever they showed before.
     */
    fun setVingCardKeyInformation(mobileAccessKey: MobileAccessKey) {
        this.mobileAccessKey = mobileAccessKey
        val mobileKey = mobileAccessKey.mobileKey
        if (mobileKey != null){
            // bringToFront is called so the key info panel draws above the other children of its
            // parent.
            clVingCardKeysInfo?.bringToFront()
            clVingCardKeysInfo?.visible()
            tvCardCode?.text = if (mobileKey.cardNumber.isNullOrEmpty()){
                context.getString(R.string.none)
            }else {
                mobileKey.cardNumber
            }
            try {
                Timber.d("mobileKey.getEndDate().getTime(): ${mobileKey.endDate?.time}")
                // A null end date makes the !! below throw, and a formatted string shorter than 6
                // characters makes substring throw. Both are caught, and the date is shown as
                // "none".
                val endDate = DateUtils.getDateToFormat(
                    "MMM d yyyy",
                    mobileKey?.endDate)
                // The two substrings join into the first min(11, length) characters. The "MMM d
                // yyyy" format gives 10 characters for a one-digit day and 11 for a two-digit day,
                // so the whole string is kept.
                tvExpirationDate?.text =
                    endDate!!.substring(0, 6) + endDate.substring(6, minOf(11, endDate.length))
            }catch (ex: Exception){
                Timber.d("Exception: ${ex.message}")
                tvExpirationDate?.text =
                    context.getString(R.string.none)
            }
            tvMobileId?.text = mobileKey.externalId
        }
    }

    fun showEndPointSetupProcess() {
        showLoading()
        tvVingCardLoading?.text = itemView.context.getString(R.string.mka_setting_up_endpoint)
    }

    fun showGetVingCardInfoProcess() {
        showLoading()
        tvVingCardLoading?.text = itemView.context.getString(R.string.mka_getting_card_info)
    }

    fun showInvitationCodeProcess() {
        showLoading()
        tvVingCardLoading?.text = itemView.context.getString(R.string.mka_creating_virtual_key_card)
    }

    /**
     * Sets a generic text, shows the spinner and text, and hides the action button. Callers must
     * set their own text after calling it, or the generic text remains.
     */
    private fun showLoading() {
        tvVingCardLoading?.text = itemView.context.getString(R.string.salto_setting_up)
        tvVingCardLoading?.visible()
        pbVingCardLoading?.visible()
        tvVingCardAction?.gone()
    }

    /**
     * Hides the spinner, shows the failure text, and turns the action button into Retry tagged
     * "retry". Callers that need a step-specific tag set it afterwards.
     */
    fun showRetryOption() {
        tvVingCardLoading?.gone()
        pbVingCardLoading?.gone()
        tvVingCardLoading?.text = itemView.context.getString(R.string.operation_failed_try_again)
        tvVingCardLoading?.visible()
        tvVingCardAction?.visible()
        tvVingCardAction?.text = itemView.context.getString(R.string.common_retry)
        tvVingCardAction?.tag = "retry"
    }

    fun showSaveCredentialsProcess() {
        showLoading()
        tvVingCardLoading?.text = itemView.context.getString(R.string.mka_save_card_info)
    }

    /**
     * Uses no spinner; the action button becomes Reset with the tag "reset".
     */
    fun showVingCardKeyRevokeReset() {
        pbVingCardLoading?.gone()
        tvVingCardLoading?.visible()
        tvVingCardLoading?.text =
            itemView.context.getString(R.string.common_support_reset_mobile_credential)
        tvVingCardAction?.visible()
        tvVingCardAction?.text = itemView.context.getString(R.string.common_reset)
        tvVingCardAction?.tag = "reset"
    }

    fun showVingCardReset() {
        showLoading()
        tvVingCardLoading?.text = itemView.context.getString(R.string.mka_setting_up)
    }

    fun showVingCardRevoking() {
        showLoading()
        tvVingCardLoading?.text = itemView.context.getString(R.string.mka_revoking)
    }

    /**
     * The loading view is set before the helper call, so it is already showing when update events
     * start to arrive.
     */
    fun updateVingCardEndPoint() {
        showGetVingCardInfoProcess()
        VingCardHelper.getInstance(context).updateEndpoint()
    }
}
