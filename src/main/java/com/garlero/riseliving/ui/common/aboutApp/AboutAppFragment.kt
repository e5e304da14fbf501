/*
 * Shows the app's about screen. onViewCreated sends taps on four views to the single onClick
 * handler and fills in the version label, and onClick picks an action by the tapped view's id: go
 * back, open the privacy or terms URL for the build flavor in a web view, or ask AppRater about
 * its rating dialog. onResume logs a screen view whose name depends on whether the user is a
 * resident, and onDestroy sets FLAG_SECURE on the host activity's window.
 */
package com.garlero.riseliving.ui.common.aboutApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.garlero.riseliving.AppRater
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAboutAppBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.utils.FlavorUtil

class AboutAppFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it before then throws, since a lateinit property has no
     * default.
     */
    lateinit var binding: FragmentAboutAppBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener(this)
        binding.clPrivacy.setOnClickListener(this)
        binding.clTermsAndConditions.setOnClickListener(this)
        binding.clRateTheApp.setOnClickListener(this)
        // The version suffix is a string literal, so it stays the same whatever version the build
        // reports.
        binding.tvVersion.text = resources.getString(R.string.common_app_version) + " v24.02.100"
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            binding.ivBack.id -> {
                activity?.onBackPressed()
            }

            binding.clPrivacy.id -> {
                FlavorUtil.getPrivacyPolicyUrl().let {
                    WebViewHelper.openWebUrl(context, it)
                }
            }

            binding.clTermsAndConditions.id -> {
                FlavorUtil.getTermsConditionUrl().let {
                    WebViewHelper.openWebUrl(context, it)
                }
            }

            binding.clRateTheApp.id -> {
                // Skipped when the fragment is detached; inside apply, this is the activity, which
                // AppRater receives with the fragment's dataManager and dbHelper.
                activity?.apply {
                    AppRater.checkForShowRateDialog(this, dataManager, dbHelper)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Residents and staff are logged under different screen names for the same screen.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileAboutApp)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileAboutApp)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restore secure window mode when leaving this screen
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        /**
         * The given bundle becomes the fragment's arguments before the fragment is attached.
         */
        fun newInstance(args: Bundle) = AboutAppFragment().apply {
            arguments = args
        }
    }
}
