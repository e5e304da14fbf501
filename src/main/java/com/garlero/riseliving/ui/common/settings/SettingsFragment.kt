/*
 * Shows a settings screen where residents set chat, visitor-call, kiosk and proximity preferences,
 * and where any user can open system app settings, notification settings, language change or
 * account deletion. onViewCreated reads stored flags from dataManager and feature rows from
 * dbHelper to choose which rows appear and to seed the switches, then subscribes to the save and
 * delete events. Saving packs the switch states into an UpdateUserProfileRequest for
 * SettingsViewModel. On success it refreshes home data through the activity-scoped SharedViewModel
 * and goes back once the snackbar closes. Account deletion asks for a password in a custom dialog
 * and, on success, logs out using the Auth0 values captured when the view was built.
 */
package com.garlero.riseliving.ui.common.settings

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogEmailAlertConfirmPasswordBinding
import com.garlero.riseliving.databinding.FragmentSettingsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel
import com.garlero.riseliving.ui.common.userProfile.logoutFromAuth0
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert

/**
 * Implements View.OnClickListener so that a single onClick handles every row registered in
 * onViewCreated, telling them apart by view id.
 */
class SettingsFragment : BaseFragment(), View.OnClickListener {

// region Declaration
    lateinit var binding: FragmentSettingsBinding
    /**
     * Fragment-scoped, so its save events live only as long as this fragment.
     */
    private val viewModel: SettingsViewModel by viewModels()
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    /**
     * Activity-scoped, so homeCheckApi reaches the instance shared with the host activity and its
     * other fragments.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Read once in onViewCreated and reused by the delete-success handler, so logout uses the
     * values present when the view was created.
     */
    private var isLoggedInViaAuth0 = false
    private var auth0ClientId: String = ""
// endregion


// region Overriding and variables-------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets FLAG_SECURE on the host activity's window as this fragment is destroyed, so the
     * activity's content stays excluded from screenshots and non-secure displays afterward.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on the user's role: resident or staff.
        if (dataManager.isResident)
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileSettings)
        else
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileSettings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isLoggedInViaAuth0 = dataManager.isLoggedInViaAuth0
        auth0ClientId = dataManager.auth0ClientId
        binding.ivBack.setOnClickListener(this)
        binding.tvSaveSettings.setOnClickListener(this)
        binding.clManageLocationSettings.setOnClickListener(this)
        binding.clManageAppPermission.setOnClickListener(this)
        binding.clManageNotificationSetting.setOnClickListener(this)
        binding.clChangeLanguage.setOnClickListener(this)
        binding.clDeleteAccount.setOnClickListener(this)
        // For non-residents the visitor and messaging rows are hidden and their switches are never
        // seeded, yet a save still sends whatever state those switches hold.
        if (dataManager.isResident.not()) {
            binding.clVisitors.gone()
            binding.clMessaging.gone()
        } else {
            // Each row is visible only when the local DB holds a feature with the given slug.
            binding.clVisitors.setVisible(dbHelper.getFeatureBySlugFromDB("bgfd") != null)

            binding.clMessaging.setVisible(dbHelper.getFeatureBySlugFromDB("chat") != null)
            // The delete row is hidden only for integrated properties. If the settings data or its
            // flag is null, the elvis yields true and the row shows. Example:
            // isUserIntegratedProperty = true gives not() = false, so the row is hidden.
            binding.clDeleteAccount.setVisible(
                dbHelper.validateSettingPropertyData?.isUserIntegratedProperty?.not()
                    ?: true
            )
            // Comparing with == true treats a null stored value as unchecked.
            binding.switchGroupChat.isChecked =
                dataManager.availableForGroupChat == true
            binding.switchPublicChat.isChecked =
                dataManager.availableForChat == true

            binding.switchDisplayOnVisitorKiosk.isChecked = dataManager.isAllowedInKiosk


            // show the visitor video call setting only if the property enables visitor video calls
            if (dataManager.isPropertyEnableCallForVisitorVideo == true) {
                binding.llVisitorCallVideo.visible()
                binding.switchVisitorCallVideo.isChecked =
                    dataManager.isUserEnableCallForVisitorVideo == true
            } else {
                binding.llVisitorCallVideo.gone()
            }

            // Follows the same pattern as the video row. A hidden row's switch keeps its layout
            // default but is still read on save.
            if (dataManager.isPropertyEnableCallForVisitorPhone == true) {
                binding.switchVisitorCall.isChecked =
                    dataManager.isUserEnableCallForVisitorPhone == true
                binding.llVisitorCall.visible()
            } else {
                binding.llVisitorCall.gone()
            }
        }

        // The proximity row appears only for residents whose beacon flag is exactly true; a null
        // flag hides it.
        if (dataManager.isResident && dataManager.isBeaconEnable != null && dataManager.isBeaconEnable == true) {
            binding.clProximityNotification.visible()

            // Seeded before the change listener is attached, so this initial value does not start
            // or stop the beacon service.
            binding.switchProximityNotification.isChecked =
                dataManager.isBeaconBackGroundPermissionGranted

            // Tapping anywhere on the row flips the switch, which runs the listener below.
            binding.clProximityNotification.setOnClickListener {
                binding.switchProximityNotification.toggle()
            }

            // Checking stores the grant and asks BeaconHelper to check the service and location
            // permission, but only when the host is a BaseActivity. Unchecking does not store
            // anything yet; it waits for the confirmation dialog.
            binding.switchProximityNotification.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    dataManager.setBeaconBackGroundPermissionGranted(true)
                    (activity as? BaseActivity)?.let {
                        BeaconHelper.getInstance(it.applicationContext)?.checkBeaconService(dataManager)
                        BeaconHelper.getInstance(it.applicationContext)?.checkBeaconLocationPermission(
                            it,
                            true
                        )
                    }
                } else {
                    activity?.let { activityInstance ->
                        activityInstance.alert(
                            activityInstance.resources.getString(R.string.user_beacon_permission_deny_confirmation),
                            context?.resources?.getString(R.string.user_beacon_alert)

                        ) {
                            // Only an explicit confirm stores the revoked grant and stops the
                            // beacon service.
                            positiveButton(activityInstance.resources.getString(R.string.common_confirm)) { dialog ->
                                dialog.dismiss()
                                dataManager.setBeaconBackGroundPermissionGranted(false)
                                BeaconHelper.getInstance(activityInstance.applicationContext)?.stopBeaconService()
                            }
                            negativeButton(activityInstance.resources.getString(R.string.common_cancel)) {
                                it.dismiss()
                                // Re-checking the switch fires this listener again with isChecked
                                // true, so the grant is stored again and the beacon checks run
                                // again.
                                binding.switchProximityNotification.isChecked =  true
                            }
                        }.show()
                    }

                }
            }
        } else {
            binding.clProximityNotification.gone()
        }

        // A failure shows the exception message, or a generic fallback, with an empty title.
        // Loading shows the progress indicator.
        viewModel.updateSettingsEvent.observe(viewLifecycleOwner) { result ->
            if (result is Result.Failure) {
                showDialogAlert(
                    result.exception.message
                        ?: context?.resources?.getString(R.string.common_something_went_wrong),
                    ""
                )
                hideProgress()
            } else if (result is Result.Success) {
                // Asks the shared model to re-query home data so other screens pick up the new
                // settings.
                sharedViewModel.homeCheckApi()
                hideProgress()
                this.view?.let { rootView ->
                    context?.let { ctx ->
                        SnackbarUtil.displaySnackbarShortWithListener(ctx, rootView,
                            ctx.resources.getString(R.string.user_message_settings_updated),
                            object : SnackbarUtil.OnSnackbarDismissListener {
                                override fun onSnackbarDismissed() {
                                    // Going back is skipped if the activity is already finishing
                                    // by the time the snackbar closes.
                                    if (activity?.isFinishing != true) {
                                        activity?.onBackPressed()
                                    }
                                }
                            })
                    }
                }
            } else if (result == Result.Loading) {
                showProgress()
            }
        }

        // A successful deletion logs the user out through logoutFromAuth0 with the cached Auth0
        // flag and client id.
        userProfileViewModel.userAccountDeleteEvent.observe(viewLifecycleOwner, Observer { result ->
            if (result is Result.Failure) {
                hideProgress()
                showDialogAlert(
                    result.exception.message
                        ?: context?.resources?.getString(R.string.common_something_went_wrong),
                    ""
                )
            } else if (result is Result.Success) {
                hideProgress()
                logoutFromAuth0(isLoggedInViaAuth0, auth0ClientId)
            } else if (result == Result.Loading) {
                showProgress()
            }
        })

    }
// endregion


// region User Defined Function----------------------------------------------------------
    override fun onClick(v: View?) {
        // A null view or an unregistered id matches no branch, so the tap is ignored.
        when (v?.id) {
            binding.ivBack.id -> activity?.onBackPressed()

            binding.clManageNotificationSetting.id -> {
                startActivity(
                    Intent(
                        context,
                        NotificationsSettingsActivity::class.java
                    )
                )
            }
            // Both rows open the system app-details page for this package. The action string is
            // the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the URI uses the
            // "package" scheme.
            binding.clManageLocationSettings.id, binding.clManageAppPermission.id -> {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context?.packageName, null)
                startActivity(intent)
            }

            binding.clChangeLanguage.id -> {
                // Toolbar options for the language screen. The bottom tabs are hidden, and the
                // fragment is pushed onto the back stack of the currently active menu.
                val bundle = bundleOf(
                    "toolbarType" to "toolbarWithBackIcon",
                    "isDefaultToolbarVisible" to false
                )
                bundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    ChangeLanguageFragment.newInstance(bundle)
                )
            }
            binding.tvSaveSettings.id -> {
                // All five switches are sent whether or not their rows are visible, so hidden rows
                // contribute their current unchecked or default state.
                val userProfileRequest = UpdateUserProfileRequest().apply {
                    availableForChat = binding.switchPublicChat.isChecked
                    availableForGroupChat = binding.switchGroupChat.isChecked
                    enableCallForVisitor = binding.switchVisitorCall.isChecked
                    enableCallForVisitorVideo = binding.switchVisitorCallVideo.isChecked
                    isAllowedInKiosk = binding.switchDisplayOnVisitorKiosk.isChecked
                }
                // Without a connection nothing is sent here; any offline message comes from
                // checkConnection itself.
                if (checkConnection(context)) {
                    viewModel.uploadSettingsToServer(
                        userProfileRequest
                    )
                }
            }
            binding.clDeleteAccount.id -> {
                // Reuses a confirm-password dialog layout, replacing its header, message and
                // button texts for the delete warning.
                val builder = AlertDialog.Builder(requireActivity())
                val dialogBinding =
                    DialogEmailAlertConfirmPasswordBinding.inflate(LayoutInflater.from(requireActivity()))
                builder.setView(dialogBinding.root)
                val dialog = builder.create()
                dialogBinding.headerText.text =
                    context?.resources?.getString(R.string.user_delete_account_warning)
                dialogBinding.textAuthMessage.text =
                    context?.resources?.getString(R.string.user_delete_warning_message)
                dialogBinding.btnSubmit.text =
                    context?.resources?.getString(R.string.common_delete)
                // Stretches the message to the dialog width so that the centered gravity applies
                // across the full width.
                dialogBinding.textAuthMessage.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                dialogBinding.textAuthMessage.gravity = Gravity.CENTER_HORIZONTAL
                dialogBinding.btnCancel.setOnClickListener {
                    dialog.dismiss()
                }

                // Submit is enabled only while the password field is non-empty. Until the first
                // text change, its state comes from the layout.
                dialogBinding.etPasswordConfirm.onTextChanged {
                    if (it.isEmpty()) {
                        dialogBinding.btnSubmit.isClickable = false
                        dialogBinding.btnSubmit.isEnabled = false
                    } else {
                        dialogBinding.btnSubmit.isClickable = true
                        dialogBinding.btnSubmit.isEnabled = true
                    }
                }

                dialogBinding.btnSubmit.setOnClickListener {
                    // Checks for emptiness again because the button can still receive clicks in
                    // its initial layout state. The dialog is dismissed before the request starts.
                    if (dialogBinding.etPasswordConfirm.text.toString().isNotEmpty()) {
                        dialog.dismiss()
                        if (checkConnection(context)) {

                            // The trimmed password is sent. If dataManager has no userId, no
                            // delete call is made and nothing is shown.
                            val request = AccountDeleteRequest()
                            request.password =
                                dialogBinding.etPasswordConfirm.text.toString().trim()

                            dataManager.userId?.let {
                                userProfileViewModel.deleteUserAccount(it, request)
                            }
                        }
                    } else {
                        // Shown when submit is pressed with an empty field.
                        context?.resources?.getString(R.string.user_incorrect_password)?.let { it1 ->
                            displayMessage(
                                it1
                            )
                        }
                    }
                }

                val params = WindowManager.LayoutParams()
                // A transparent window background, so only the inflated layout's own background is
                // drawn.
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.transparent
                        )
                    )
                )
                dialog.show()
                // Called after show; back presses and outside taps no longer close the dialog,
                // leaving only Cancel or a valid Submit.
                dialog.setCancelable(false)
                // Copies the shown dialog's current window attributes and writes them back
                // unchanged.
                params.copyFrom(dialog.window?.attributes)
                dialog.window?.attributes = params
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with the caller's bundle as its arguments.
         */
        fun newInstance(args: Bundle): SettingsFragment = SettingsFragment().apply {
            arguments = args
        }
    }
// endregion

}
