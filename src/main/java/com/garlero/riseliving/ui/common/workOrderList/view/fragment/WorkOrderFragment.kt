/*
 * Shows work orders in a tabbed pager whose tabs (normal, emergency, preventive maintenance) are
 * chosen from feature slugs read through WorkOrderViewModel and from the property settings'
 * emergency flag. onViewCreated first resets the activity-scoped SharedWorkOrderViewModel and
 * reads the user type. It then builds the parallel page and title lists and calls setupTab before
 * wiring tab selection, which drives the add button through displayWOCreateButton. The add button
 * leads to addNewEntry: staff go to a property or unit picker, while residents go to the
 * new-work-order form, optionally after a disclaimer dialog. A fragment result under
 * OPEN_WORK_ORDER_DETAIL makes the current list page open the detail of the shared work order
 * item.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogAddNewWorkorderBinding
import com.garlero.riseliving.databinding.FragmentWorkOrderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view.SelectPropertyFragment
import com.garlero.riseliving.ui.staff.workordersManager.WorkorderPagerAdapter
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert

class WorkOrderFragment : BaseFragment() {

    /**
     * Nullable binding set in onCreateView; every access uses safe calls, so calls made before the
     * view exists do nothing.
     */
    var binding: FragmentWorkOrderBinding? = null

    /**
     * Rebuilt on each setupTab call from fragmentList; getFragment(position) on it is how this
     * class reaches the page behind a tab.
     */
    var adapter: WorkorderPagerAdapter? = null

    /**
     * One-shot flag from the "showCreateWorkOrder" argument; the argument is removed once read, so
     * coming back to this screen does not open the create flow again.
     */
    private var showCreateWorkOrder = false

    // 3 for staff users, 4 for resident users
    private var userType = 3

    /**
     * Resident-only disclaimer settings copied from the property settings in onViewCreated; a null
     * setting keeps the current value.
     */
    private var showDisclaimer = false
    private var disclaimer = ""

    /**
     * Pages and tab titles are kept index-aligned: each page add is followed by its title add, and
     * setupTab labels tab i with title i.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()

    val workOrderViewModel: WorkOrderViewModel by viewModels()

    val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()

    /**
     * Label of the last selected tab, passed to the list page's search dialog; it stays "Normal"
     * until a tab is selected.
     */
    private var currentTab = "Normal"

    /**
     * Falls back to 0 when there is no binding or pager, so callers read the first page.
     */
    fun getCurrentItem() = binding?.vpPager?.currentItem ?: 0

    companion object {
        const val OPEN_WORK_ORDER_DETAIL = "openWODetail"
        const val WORK_ORDER_UPDATED: String = "workOrderUpdated"

        /**
         * The bundle becomes the fragment arguments; this class reads "type_wo" and
         * "showCreateWorkOrder" from it.
         */
        fun newInstance(bundle: Bundle?): WorkOrderFragment {
            return WorkOrderFragment().apply {
                arguments = bundle
            }
        }
        const val IS_EDIT_ITEM = "add_edit_item"
        const val WORKORDER_TYPE: String = "workorder_type"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_order, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Only userType 3 reports the staff screen name, and every other value reports the
        // resident one. onResume runs after onViewCreated, so the value read from dataManager
        // there is already in place.
        val key = analyticsNames.staffWorkOrdersScreen.takeIf { userType == 3 } ?: analyticsNames.residentWorkOrdersScreen
        sendFirebaseAnalyticsScreenView(key)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears state left in the activity-scoped shared view model by earlier work-order screens
        // before this list is built.
        sharedWorkOrderViewModel.resetPreviousInstances()
        sharedWorkOrderViewModel.resetWorkOrderDetailPreviousInstances()
        sharedWorkOrderViewModel.resetWorkOrderEstimateReportInstances()
        sharedWorkOrderViewModel.resetWorkOrderLaborUpdatePreviousInstances()
        // A missing or non-numeric stored user type leaves the default of 3, giving the staff
        // behaviour.
        dataManager.userType?.toIntOrNull()?.let { userType = it }
        binding?.userType = userType
        // Keeps up to three pages on each side of the current one alive, which covers every page,
        // since at most three are added.
        binding?.vpPager?.offscreenPageLimit = 3
        // Hidden at first; displayWOCreateButton decides whether the selected page shows it.
        binding?.btnAddNewEntry?.gone()
        binding?.btnAddNewEntry?.setOnClickListener { addNewEntry() }

        if (userType == 4) {
            // For residents, the emergency icon in the host activity's header opens the call
            // confirmation.
            val activity = activity as ResidentHostActivity
            activity.binding?.layoutAppHeader?.ivEmergencyCall?.setOnClickListener {
                showAlertDialog()
            }
        }
        // Defaults to 0 when there are no arguments or no "type_wo" key, and is passed to every
        // page's newInstance.
        val typeWo = arguments?.getInt("type_wo", 0) ?: 0

        // A non-null result means the feature is present. "wom" acts as a parent switch that can
        // enable every tab, while each other slug enables one tab, subject to the conditions
        // below.
        val parentTab = workOrderViewModel.getFeatureBySlugFromDB("wom")
        val normalTab = workOrderViewModel.getFeatureBySlugFromDB("nwo")
        val emergencyTab = workOrderViewModel.getFeatureBySlugFromDB("ewo")
        val pmTab = workOrderViewModel.getFeatureBySlugFromDB("pmwo")

        val settingData = workOrderViewModel.getValidateSettingPropertyData()
        // After a back-stack return the pager reattaches the pages built before, so they are kept.
        val builtPages = fragmentList.toList()
        fragmentList.clear()
        fragmentTitleList.clear()
        context?.let { context ->
           if ((parentTab == null && normalTab == null) && (emergencyTab == null || settingData?.enableEmergencyWorkOrders != true)) {
                binding?.tlTabsType?.gone()
                val taskListFragment = TaskListFragment.newInstance(3, false, typeWo)
                // getOrNull(fragmentList.size) reuses the earlier page at the same slot, so the
                // fresh instance is only used on the first build. Example: on return with three
                // earlier pages, the second add takes builtPages[1].
                fragmentList.add(builtPages.getOrNull(fragmentList.size) ?: taskListFragment)
                fragmentTitleList.add(context.resources.getString(R.string.common_pm))
                setupTab()
            } else {
                if (parentTab != null || normalTab != null) {
                    val resortListFragment = WorkOrderListFragment.newInstance(1, typeWo)
                    fragmentList.add(builtPages.getOrNull(fragmentList.size) ?: resortListFragment)
                    fragmentTitleList.add(context.resources.getString(R.string.common_normal))
                }
                // The emergency tab needs a feature (parent or "ewo") and
                // enableEmergencyWorkOrders == true; null settings leave it out.
                if ((parentTab != null || emergencyTab != null) && settingData?.enableEmergencyWorkOrders == true) {
                    val emergencyListFragment = WorkOrderListFragment.newInstance(2, typeWo)
                    fragmentList.add(builtPages.getOrNull(fragmentList.size) ?: emergencyListFragment)
                    fragmentTitleList.add(context.resources.getString(R.string.common_emergency))
                }
                // In this branch the PM tab is added only for staff (userType 3).
                if ((parentTab != null || pmTab != null) && userType == 3) {
                    val pmListFragment = TaskListFragment.newInstance(3, false, typeWo)
                    fragmentList.add(builtPages.getOrNull(fragmentList.size) ?: pmListFragment)
                    fragmentTitleList.add(context.resources.getString(R.string.common_pm))
                }
                setupTab()
                // Sets the add button for the page selected after setup, since no tab-selected
                // event has been handled yet.
                displayWOCreateButton(getCurrentItem())
                // With a single page the tab strip is hidden, as in the fallback branch. Example:
                // a resident with only "nwo" and emergency disabled sees one Normal list with no
                // tabs.
                binding?.tlTabsType?.run { if (fragmentList.size == 1) gone() }
            }
            binding?.tlTabsType?.setTabTextColors(
                ContextCompat.getColor(context, R.color.inactiveTabTextColor),
                ContextCompat.getColor(context, R.color.activeTabTextColor),
            )
        }
        // Registered after the tabs are set up; the initial button state comes from the explicit
        // call above.
        binding?.tlTabsType?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                displayWOCreateButton(tab.position)
                // Stores the shown label, e.g. the normal or emergency title, for
                // displaySearchForm.
                currentTab = tab.text.toString()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // empty block
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // empty block
            }
        })
        // A missing key reads as false.
        showCreateWorkOrder = arguments?.getBoolean("showCreateWorkOrder") ?: false
        arguments?.remove("showCreateWorkOrder")
        if (userType == 4) {
            // Disclaimer values are read, and the create flow auto-opened, only when settings data
            // exists. With null settings the request is dropped, because the argument was already
            // removed.
            workOrderViewModel.getValidateSettingPropertyData()?.let {
                showDisclaimer = it.showDisclaimer ?: showDisclaimer
                disclaimer = it.woDisclaimer ?: disclaimer
                if (showCreateWorkOrder) addNewEntry()
            }
        }

        // The result bundle is ignored; the work order to open comes from the shared view model's
        // workOrderItemData, and only a WorkOrderListFragment page acts on it.
        setFragmentResultListener(OPEN_WORK_ORDER_DETAIL) { _, _ ->
            val fragment = (adapter?.getFragment(getCurrentItem()))
            if (fragment is WorkOrderListFragment) {
                with(sharedWorkOrderViewModel.workOrderItemData) {
                    // The first notifyIdDetail entry is used as the unit id, or null when the list
                    // is empty or null.
                    val unitId = this?.notifyIdDetail?.takeIf { it.isNotEmpty() }?.first()
                    fragment.onContentLoadStart()
                    // The last argument is false only when the status is 5. A null item passes
                    // null ids and true.
                    fragment.openWorkDetailFragment(
                        this?.id,
                        this?.propertyId,
                        unitId,
                        this?.workOrderStatus != 5,
                    )
                }
            }
        }
    }

    fun setupTab() {
        // Without a context the adapter stays null, so the pager gets no pages.
        adapter = context?.let { WorkorderPagerAdapter(childFragmentManager, lifecycle, fragmentList) }
        binding?.vpPager?.adapter = adapter

        binding?.tlTabsType?.setupWithViewPager(binding?.vpPager)

        // Tabs created from the pager are relabeled from fragmentTitleList, so each title follows
        // its page's position.
        for (i in fragmentTitleList.indices) {
            val tab = binding?.tlTabsType?.getTabAt(i)
            tab?.text = fragmentTitleList[i]
        }
    }

    fun displaySearchForm() {
        // Does nothing without pages; only the two known page types open a search dialog, and any
        // other page is ignored.
        if (adapter?.getFragments()?.isNotEmpty() == true) {
            val fragment = adapter?.getFragment(getCurrentItem())
            if (fragment is WorkOrderListFragment) {
                fragment.showSearchCriteriaDialog(this, currentTab)
            } else if (fragment is TaskListFragment) {
                fragment.showSearchCriteriaDialog()
            }
        }
    }

    fun displayWOCreateButton(currentPosition: Int) {
        when (userType) {
            3 -> {
                // Staff see the button only when "wom" is present and the page's arguments hold
                // WORKORDER_TYPE. Otherwise it is animated away.
                if (workOrderViewModel.getFeatureBySlugFromDB("wom") != null &&
                    adapter?.getFragment(currentPosition)?.arguments?.containsKey(WORKORDER_TYPE) == true
                ) {
                    // Type 1 gives the add-normal text and any other value the add-emergency text.
                    // Example: a page with type 2 shows add emergency.
                    binding?.btnAddNewEntry?.text = if (adapter?.getFragment(currentPosition)?.arguments?.getInt(WORKORDER_TYPE) == 1) {
                        context?.resources?.getString(R.string.workorder_add_normal)
                    } else {
                        context?.resources?.getString(R.string.workorder_add_emergency)
                    }
                    context?.let { context ->
                        binding?.btnAddNewEntry?.let { AnimUtil.showUpView(it, context) }
                    }
                } else {
                    context?.let { context -> binding?.btnAddNewEntry?.let { AnimUtil.hideDownView(it, context) } }
                }
            }
            else -> {
                binding?.btnAddNewEntry?.text = context?.resources?.getString(R.string.workorder_new)
                context?.let { context ->
                    binding?.btnAddNewEntry?.let { view ->
                        AnimUtil.showUpView(view, context)
                        // The button is first shown, then hidden again unless the page's
                        // WORKORDER_TYPE is 1. A missing key reads as 0, so such a page hides it.
                        val normalParentTab = adapter?.getFragment(currentPosition)?.arguments?.getInt(WORKORDER_TYPE) == 1
                        if (!normalParentTab) {
                            AnimUtil.hideDownView(view, context)
                        }
                    }
                }
            }
        }
    }

    fun addNewEntry() {
        if (userType == 3) {
            // The type comes from the current page's arguments, defaulting to 1 when the page or
            // the key is missing.
            val wotype = adapter?.getFragment(getCurrentItem())?.arguments?.takeIf { it.containsKey(WORKORDER_TYPE) }?.getInt(WORKORDER_TYPE) ?: 1
            val bundle = bundleOf(WORKORDER_TYPE to wotype, "service_type" to 1)
            context?.let { context ->
                bundleOf(
                    WORKORDER_TYPE to wotype,
                    "service_type" to 1,
                    "toolbarType" to "toolbarWithBackIcon",
                    "title" to (context.resources?.getString(R.string.workorder_properties)?.takeIf { dataManager.isSuperStaff() == true } ?: BaseUtil.getUnitsString(context)),
                    "toolbarCloseText" to context.resources?.getString(R.string.common_next),
                    "isDefaultToolbarVisible" to true,
                    "isDisplayCloseText" to true,
                    "isVisibleBottomTabs" to false,
                ).also {
                    // Clears the selected work order and earlier detail, estimate and labor state,
                    // so the create flow starts empty.
                    sharedWorkOrderViewModel.workOrderItemData = null
                    sharedWorkOrderViewModel.resetWorkOrderDetailPreviousInstances()
                    sharedWorkOrderViewModel.resetWorkOrderEstimateReportInstances()
                    sharedWorkOrderViewModel.resetWorkOrderLaborUpdatePreviousInstances()
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.getActiveMenu(),
                        SelectPropertyFragment.newInstance(it).takeIf { dataManager.isSuperStaff() == true }
                            ?: SelectUnitFragment.newInstance(it),
                    )
                }
            }
        } else {
            // Stops here when the fragment is not attached, so no dialog or navigation starts from
            // a detached fragment.
            if (!isAdded)
                return
            if (showDisclaimer) {
                activity?.let { activity ->
                    val dialogBuilder = AlertDialog.Builder(activity)
                    val dialogAddNewWorkorderBinding = DialogAddNewWorkorderBinding.inflate(LayoutInflater.from(activity))
                    dialogBuilder.setView(dialogAddNewWorkorderBinding.root)
                    val alertDialog = dialogBuilder.create()
                    // The confirm button closes the dialog and continues to the form; btnBack only
                    // closes it.
                    dialogAddNewWorkorderBinding.tvDescription.text = disclaimer
                    dialogAddNewWorkorderBinding.btnBack.setOnClickListener { alertDialog.dismiss() }
                    dialogAddNewWorkorderBinding.btnUndarstand.setOnClickListener {
                        alertDialog.dismiss()
                        redirectToAddWorkOrderScreen()
                    }
                    // A transparent window background lets the inflated layout's own background
                    // show.
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    if (isAdded)
                        alertDialog.show()
                }
            } else {
                redirectToAddWorkOrderScreen()
            }
        }
    }

    fun redirectToAddWorkOrderScreen() {
        val bundle = bundleOf(
            WORKORDER_TYPE to getCurrentItem() + 1,
            "toolbarType" to "toolbarWithBackIcon",
            "title" to context?.resources?.getString(R.string.workorder_new),
            "isDefaultToolbarVisible" to true,
            "isDisplayAttachmentIcon" to true,
            "isDisplaySendIcon" to true,
            "isVisibleBottomTabs" to false,
        )
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.getActiveMenu(),
            AddEditNormalWorkOrderFragment.newInstance(bundle),
        )
    }

    // Asks the resident to confirm before dialing the property's emergency number
    private fun showAlertDialog() {
        context?.alert {
            positiveButton(resources.getString(R.string.common_yes)) { di ->
                di.dismiss()
                // A missing setting or number becomes an empty string, which runCall reports as no
                // phone number.
                runCall(workOrderViewModel.getValidateSettingPropertyData()?.callEmergency ?: "")
            }
            negativeButton(resources.getString(R.string.common_no)) { di ->
                di.dismiss()
            }
        }?.show()
    }

    private fun runCall(phoneNumber: String) {
        if (phoneNumber.isEmpty()) {
            showDialogAlert(
                context?.resources?.getString(R.string.common_no_phone_number),
                context?.resources?.getString(R.string.common_alert),
            )
        } else {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // FLAG_ACTIVITY_NEW_TASK allows starting it from a non-activity context.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.let { ContextCompat.startActivity(it, intent, null) }
        }
    }
}
