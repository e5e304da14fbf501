/*
 * Shows a support screen whose rows depend on the user's role and on stored feature and
 * integration settings, and sends each row's tap to a support flow, a web page or an integration
 * helper action. The binding is inflated in onCreateView, row visibility is decided once in
 * onViewCreated, and a role-specific analytics screen view is sent on every resume. Mobile-access
 * actions first pass the app, the activity and the data helpers to the IntegrationHelper instance,
 * then call the action on an instance from IntegrationHelper.getInstance. On destroy the host
 * window gets the secure flag again.
 */
package com.garlero.riseliving.ui.common.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.garlero.riseliving.App
import com.garlero.riseliving.databinding.FragmentSupportBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class SupportFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and read by onViewCreated and onClick, so neither may run before
     * inflation.
     */
    lateinit var binding: FragmentSupportBinding

    companion object {
        /**
         * Attaches the caller's bundle as the fragment arguments.
         */
        fun newInstance(args: Bundle): SupportFragment =
            SupportFragment().apply {
                arguments = args
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Put the secure flag back on the host window when this screen is destroyed
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onResume() {
        super.onResume()
        // Residents are logged under the resident profile-support name, and every other user under
        // the staff name.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(
                analyticsNames.residentMyProfileSupport
            )
        } else {
            sendFirebaseAnalyticsScreenView(
                analyticsNames.staffMyProfileSupport
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a resident who opted in, on a property with the mob_access_key feature stored,
        // gets true. A staff user gets true only when isStaffIntegrationEnabledProperty(true)
        // holds. With no such feature row the result is false for everyone, and a null opt-in
        // counts as false.
        val isUseMobileAccessEnabled =
            dbHelper.getFeatureBySlugFromDB("mob_access_key") != null && ((dataManager.isResident() && dataManager.isUserWantsUseMobileAccess() == true) || (dbHelper.isStaffIntegrationEnabledProperty(!dataManager.isResident())))
        if (isUseMobileAccessEnabled) {
            binding.clResetMobileAccess.visible()
            // Shown only for a resident on an OpenPath property who is registered with it. A null
            // registration counts as not registered.
            binding.clSendLockFeedback.setVisible(dataManager.isResident() && dbHelper.isOpenPathProperty() && dataManager.isOpenPathUserRegistered() == true)
            binding.clExportDallanexLogs.gone()
        } else {
            binding.clResetMobileAccess.gone()
            binding.clSendLockFeedback.gone()
            binding.clExportDallanexLogs.gone()
        }

        // All six views share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.ivBack.setOnClickListener(this@SupportFragment)
        binding.tvGetSupport.setOnClickListener(this@SupportFragment)
        binding.tvSubmitYourIdea.setOnClickListener(this@SupportFragment)
        binding.tvResetMobileAccess.setOnClickListener(this@SupportFragment)
        binding.tvSendLockFeedback.setOnClickListener(this@SupportFragment)
        binding.tvExportDallanexLogs.setOnClickListener(this@SupportFragment)
    }

    /**
     * Does nothing unless the host is a BaseActivity. Otherwise it hands the helper the App
     * object, the current activity and dbHelper with dataManager. The cast to App throws if the
     * application is another type.
     */
    fun updateIntegrationHelperComponent() {
        if (activity is BaseActivity) {
            val baseActivity = activity as BaseActivity
            val integrationHelper =
                IntegrationHelper.getInstance(baseActivity.applicationContext) as IntegrationHelper
            integrationHelper.initApp(baseActivity.application as App)
            val integrationHelper1 =
                IntegrationHelper.getInstance(baseActivity.applicationContext) as IntegrationHelper
            integrationHelper1.updateActivityLink(baseActivity)
            val integrationHelper2 =
                IntegrationHelper.getInstance(baseActivity.applicationContext) as IntegrationHelper
            integrationHelper2.initDataHelper(dbHelper, dataManager)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        when (v?.id) {
            binding.ivBack.id -> activity?.onBackPressed()
            // With no context, as after detaching, the tap does nothing.
            binding.tvGetSupport.id -> context?.let { context ->
                BaseUtil.startRiseSupport(
                    context, dataManager, dbHelper = dbHelper
                )
            }

            binding.tvSubmitYourIdea.id -> {
                context?.let {
                    BaseUtil.showWebPage(
                        url = "https://www.company.example/submit-idea", context = it
                    )
                }
            }

            binding.tvResetMobileAccess.id -> {
                // The helper is refreshed before the action, so it has the current activity and
                // data helpers when the action starts.
                if (activity is BaseActivity) {
                    activity?.let { activity ->
                        updateIntegrationHelperComponent()
                        val integrationHelper =
                            IntegrationHelper.getInstance(activity.applicationContext) as IntegrationHelper
                        integrationHelper.showResetMobileAccessOption()
                    }
                }
            }

            binding.tvSendLockFeedback.id -> {
                // Same refresh-then-call order as the reset branch, ending in lock feedback.
                if (activity is BaseActivity) {
                    activity?.let { activity ->
                        updateIntegrationHelperComponent()
                        val integrationHelper =
                            IntegrationHelper.getInstance(activity.applicationContext) as IntegrationHelper
                        integrationHelper.sendLockFeedback()
                    }
                }
            }

            binding.tvExportDallanexLogs.id -> {
                // Same refresh-then-call order, ending in the log export.
                if (activity is BaseActivity) {
                    activity?.let { activity ->
                        updateIntegrationHelperComponent()
                        val integrationHelper =
                            IntegrationHelper.getInstance(activity.applicationContext) as IntegrationHelper
                        integrationHelper.exportDallanexLogs()
                    }
                }
            }
        }
    }
}
