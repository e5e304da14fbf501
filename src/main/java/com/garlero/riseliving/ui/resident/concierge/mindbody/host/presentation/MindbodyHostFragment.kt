/*
 * Hosts the Mindbody section: a view pager whose pages depend on configuration read from Realm,
 * plus a back button and a register-user icon. onViewCreated wires everything together: it
 * collects the host view model's state to toggle the icon, show or dismiss the register dialog and
 * show messages. It also observes the activity-scoped classes-list view model, which can ask the
 * host view model to display the register option. Finally it builds the pager through initAdapter.
 * Because that classes-list view model lives at activity scope, acknowledging a titled message
 * here can refresh a list held there.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMindbodyHomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.utils.MindbodyPagerAdapter
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import kotlinx.coroutines.launch
import timber.log.Timber

class MindbodyHostFragment : BaseFragment() {

    /**
     * Set in onCreateView; touching it before then throws an UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMindbodyHomeBinding

    private val viewModel: MindbodyHostViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity obtain this same instance.
     */
    private val sharedViewModel: MindbodyClassesListViewModel by activityViewModels()

    var adapter: MindbodyPagerAdapter? = null

    /**
     * Kept so hideRegisterDialog can dismiss the dialog that showRegisterDialog created.
     */
    var alertDialog: AlertDialog? = null

    /** Leaves the Mindbody screen for the one it was opened from. */
    private fun closeFragment() {
        activity?.onBackPressed()
    }

    /** A titled message with an OK button; [onOk] runs when it is pressed. */
    private fun displayAlertDialog(title: String?, content: String?, onOk: () -> Unit) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onOk()
            }
            .show()
    }

    private fun showRegisterDialog() {
        // Prevents stacking a second dialog when consecutive states both report loading.
        if (alertDialog?.isShowing == true) return
        val builder = context?.let { AlertDialog.Builder(it) }
        val view = layoutInflater.inflate(R.layout.dialog_mindbody_register_user, null)
        builder?.setView(view)

        alertDialog = builder?.create()
        val wmlp = WindowManager.LayoutParams()
        alertDialog?.window?.setBackgroundDrawable(
            context?.applicationContext?.let {
                ColorDrawable(ContextCompat.getColor(it, R.color.themeBackgroundColor))
            }
        )
        alertDialog?.show()
        // The attributes are copied only after show(), so the width override is applied to the
        // window the dialog actually uses.
        wmlp.copyFrom(alertDialog?.window?.attributes)
        // The width comes from an integer resource read as dp and converted to pixels for this
        // device.
        wmlp.width = ViewUtil.dpToPx(resources.getInteger(R.integer.dialog_width_300), context?.applicationContext)

        alertDialog?.window?.attributes = wmlp
    }

    private fun hideRegisterDialog() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMindbodyHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen counts as a new view.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentMindbodyHome)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Collection is tied to the view lifecycle and ends when the view is destroyed, so it
        // never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mindbodyHostEvent.collect {
                if (it.shouldShowRegisterOption) {
                    binding.ivRegisterUser.visible()
                } else {
                    binding.ivRegisterUser.gone()
                }
                
                if (it.isLoading) {
                    // While the state reports loading, the register dialog stays up; any
                    // non-loading state dismisses it.
                    showRegisterDialog()
                } else {
                    hideRegisterDialog()
                }
                
                // A titled message opens an alert whose OK refreshes the shared classes list; an
                // untitled one goes to the base showDialog. The message is then cleared in the
                // view model either way.
                if (it.message.isNullOrEmpty().not()) {
                    it.titleId?.let { titleId ->
                        displayAlertDialog(
                            title = Utils.getStringWithExclamationMark(context, titleId),
                            content = it.message
                        ) {
                            sharedViewModel.refreshMindbodyClassesList()
                        }
                    } ?: run {
                        showDialog(it.message)
                    }
                    viewModel.clearErrorMessage()
                }
            }
        }

        // A true value makes the host view model display the register option; false is ignored.
        sharedViewModel.updateIconAndClassListEvent.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.displayRegisterUser()
            }
        }
        
        binding.ivBack.setOnClickListener {
            closeFragment()
        }

        binding.ivRegisterUser.setOnClickListener {
            registerUser()
        }

        initAdapter()
    }

    fun registerUser() {
        // Offline, a snackbar asks the user to enable internet and no registration request is
        // made.
        if (BaseUtil.checkConnection(context).not()) {
            context?.resources?.getString(R.string.common_enable_internet)?.let { message ->
                view?.let { SnackbarUtil.displaySnackbar(it, message) }
            }
        } else {
            viewModel.registerUser()
        }
    }

    companion object {
        /**
         * Callers pass the arguments bundle, which is attached before the fragment is returned.
         */
        fun newInstance(args: Bundle): MindbodyHostFragment {
            val fragment = MindbodyHostFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun initAdapter() {
        val mindbodyConfigurationData =
            try {
                // Reads the first stored configuration. Any Realm exception is logged and treated
                // as no configuration.
                val result = dbHelper.mRealm.where(MindbodyConfigurationData::class.java).findFirst()
                // copyFromRealm returns an unmanaged copy, so its fields can be read without a
                // live Realm object.
                if (result != null) dbHelper.mRealm.copyFromRealm(result) else result
            } catch (error: Exception) {
                Timber.d("getObjectByClass Exception ${error.message}")
                null
            }
        val isMindbodyHeatMapAllowed =
            mindbodyConfigurationData != null && !mindbodyConfigurationData.heatMapText.isNullOrEmpty()
        val isMindbodyInformationAllowed =
            mindbodyConfigurationData != null && !mindbodyConfigurationData.mindbodyInformationText.isNullOrEmpty()
        // Without a context no adapter is built, and the addFragment calls below do nothing.
        context?.let {
            adapter = MindbodyPagerAdapter(it, childFragmentManager, dbHelper)
        }

        // The classes list is always the first page. The information page is added when either
        // text is non-empty. For example, an empty heatMapText with informationText set still
        // gives two pages.
        if (isMindbodyHeatMapAllowed || isMindbodyInformationAllowed) {
            adapter?.addFragment(
                MindbodyClassesListFragment.newInstance()
            )
            adapter?.addFragment(MindbodyInformationFragment.newInstance())
        } else {
            adapter?.addFragment(
                MindbodyClassesListFragment.newInstance()
            )
        }
        binding.vpPager.adapter = adapter
        binding.vpPager.currentItem = 0

        // A single page (or no adapter) hides the tab strip; two pages get coloured tabs linked to
        // the pager.
        if ((adapter?.count ?: 0) <= 1) {
            binding.tlTabs.gone()
        } else {
            context?.let {
                binding.tlTabs.setTabTextColors(
                    ContextCompat.getColor(it, R.color.inactiveTabTextColor),
                    ContextCompat.getColor(it, R.color.activeTabTextColor)
                )
                binding.tlTabs.setupWithViewPager(binding.vpPager)
            }
        }
    }
}
