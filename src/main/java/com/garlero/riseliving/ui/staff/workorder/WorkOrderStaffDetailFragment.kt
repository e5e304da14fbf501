/*
 * Shows a staff detail screen for one work order. It reads the service and property ids from its
 * arguments, builds a two-tab pager, and loads the order through WorkOrderDetailViewModel. Several
 * LiveData sources and a "workOrderUpdated" fragment result either request the order again through
 * getWorkOrderDetails or pass a WorkOrderItemData straight to setDetailsData. setDetailsData
 * stores that order in workOrderItemData, binds it, and picks the visible action buttons and their
 * margins from its status code and the property settings. It then hands the order to
 * SharedWorkOrderViewModel. Click handlers read workOrderItemData, so they always act on the order
 * that was bound last.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentStaffWorkorderDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportFragment
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportViewModel
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.workorder.adapter.WorkOrderDetailPagerAdapter
import com.garlero.riseliving.ui.util.MathUtil

import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.okButton
import org.jetbrains.anko.yesButton

class WorkOrderStaffDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    lateinit var binding: FragmentStaffWorkorderDetailBinding
    /**
     * viewModels() scopes these models to this fragment, while the activityViewModels() models are
     * shared with other fragments in the same activity.
     */
    val workOrderDetailViewModel: WorkOrderDetailViewModel by viewModels()
    val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()
    private val paymentReportViewModel: PaymentReportViewModel by viewModels()
    /**
     * Both ids stay empty unless the arguments carry the matching key, and getWorkOrderDetails
     * sends serviceId exactly as stored.
     */
    private var serviceId: String = ""
    private var propertyId: String = ""
    /**
     * Null until the first successful bind, so actions taken before then pass a null id to the
     * view model.
     */
    var workOrderItemData: WorkOrderItemData? = null
    var adapter: WorkOrderDetailPagerAdapter? = null
    /**
     * Detail events can arrive many times, so this flag lets showAlertForNewIntent show its
     * message only once per fragment instance.
     */
    private var isWOCreationMsgShown = false
    /**
     * Copied once in onViewCreated and never refreshed here. When it is null, every settings check
     * in this class is false.
     */
    var validateSettingPropertyData: PropertyData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentStaffWorkorderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning to the screen logs
        // another view.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffWorkOrdersDetailsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These resets run before any observer below is registered on the activity-scoped models.
        sharedWorkOrderViewModel.resetWorkOrderDetailPreviousInstances()
        sharedWorkOrderViewModel.resetWorkOrderEstimateReportInstances()
        sharedWorkOrderViewModel.resetWorkOrderLaborUpdatePreviousInstances()
        sharedTaskViewModel.resetTaskDetailPreviousInstances()
        // With only two pages added, this keeps both tab fragments alive while switching tabs.
        binding.vpPager.offscreenPageLimit = 2
        validateSettingPropertyData = workOrderDetailViewModel.validateSettingPropertyData
        // Hidden until data arrives. setDetailsData shows the header, and the status branches
        // decide on accept, approve and decline.
        binding.clHeaderInfo.gone()
        binding.btnAcceptWorkOrder.gone()
        binding.btnApproveWorkOrder.gone()
        binding.btnDeclineWorkOrder.gone()
        // One listener is handed to the layout through data binding, and the when matches the
        // clicked view by identity.
        binding.clickListener = View.OnClickListener { clickedView ->
            when (clickedView) {
                binding.btnAcceptWorkOrder -> showDialogAcceptReOpenWorkOrder(false)
                binding.btnReopenWorkOrder -> showDialogAcceptReOpenWorkOrder(true)
                binding.btnCompleteCloseWorkOrder -> completeWorkOrder()
                binding.btnPaymentReport -> openPaymentReport(serviceId, propertyId, true)
                // Status 6 passes false (resume) and any other status passes true (hold). A null
                // order also gives true, since null != 6.
                binding.btnHoldResumeWorkOrderPending, binding.btnHoldResumeWorkOrderInProgress ->
                    holdResumeWorkOrder(workOrderItemData?.workOrderStatus != 6)
            }
        }
        arguments?.let {
            it.getString("service_id")?.let { mServiceId ->
                serviceId = mServiceId
            }
        }
        arguments?.let {
            it.getString("property_id")?.let { mPropertyId ->
                propertyId = mPropertyId
            }
        }
        // Both tabs receive this bundle. resident_id is forwarded only if the arguments contain
        // it.
        val bundleData = Bundle()
        bundleData.putString("service_id", serviceId)
        bundleData.putString("property_id", propertyId)
        arguments?.let {
            it.getString("resident_id")?.let { residentId ->
                bundleData.putString("resident_id", residentId)
            }
        }
        // If there is no context, adapter stays null: the addFragment calls do nothing and the
        // pager gets a null adapter.
        adapter = context?.let {
            WorkOrderDetailPagerAdapter(it, childFragmentManager)
        }
        // The order of addFragment sets the tab order: details first, then activity.
        adapter?.addFragment(WorkOrderDetailTabFragment.newInstance(bundleData))
        adapter?.addFragment(WorkOrderActivityTabFragment.newInstance(bundleData))
        context?.let {
            binding.tlTabs.setTabTextColors(
                ContextCompat.getColor(it, R.color.inactiveTabTextColor),
                ContextCompat.getColor(it, R.color.activeTabTextColor)
            )
        }
        binding.vpPager.adapter = adapter
        binding.tlTabs.visible()
        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        binding.tlTabs.setupWithViewPager(binding.vpPager)

        // This event triggers a fresh fetch instead of using a payload.
        workOrderDetailViewModel.workOrderDetailsUpdatedEvent.observe(viewLifecycleOwner) {
            getWorkOrderDetails()
        }
        // Loading and error results are ignored here. Only a success binds data and may show the
        // creation message.
        workOrderDetailViewModel.workOrderDetailsEvent.observe(viewLifecycleOwner) { result ->
            if (result !is Result.Success) return@observe
            setDetailsData(result.data.data)
            showAlertForNewIntent()
        }
        sharedWorkOrderViewModel.workOrderLaborUpdated.observe(viewLifecycleOwner) {
            getWorkOrderDetails()
        }
        // The shared estimate item is bound directly, with no new request.
        sharedWorkOrderViewModel.mutableEstimateWorkOrderItem.observe(viewLifecycleOwner) { estimateWorkOrder ->
            setDetailsData(estimateWorkOrder)
        }
        // Refreshes only the amount section, and only once an order has been bound.
        sharedWorkOrderViewModel.updatedAmountDue.observe(viewLifecycleOwner) {
            workOrderItemData?.let { currentWorkOrder -> setAmountDue(currentWorkOrder) }
        }
        sharedWorkOrderViewModel.mutableStartWorkOrderDetailEvent.observe(viewLifecycleOwner) {
            getWorkOrderDetails()
        }
        // Receives the result of the direct close made in the else branch of openPaymentReport and
        // binds the returned order.
        paymentReportViewModel.workOrderDetailsEvent.observe(viewLifecycleOwner) { closedWorkOrder ->
            if (closedWorkOrder is Result.Success) setDetailsData(closedWorkOrder.data?.data)
        }

        // Any fragment that sets the "workOrderUpdated" result on this fragment manager causes a
        // reload.
        setFragmentResultListener("workOrderUpdated") { _, _ ->
            getWorkOrderDetails()
        }

        // The first request is sent after every observer is registered, so its result is always
        // observed.
        getWorkOrderDetails()
    }

    @Suppress("UNUSED_EXPRESSION")
    private fun setDetailsData(workOrderData: WorkOrderItemData?) {
        workOrderData?.let {
            // Must be stored first, because isClosingNotesVisibleForStaff, isEstimationNotApproved
            // and setPaymentReportVisibility read this field, not the parameter.
            workOrderItemData = it
            binding.isClosingNotesVisibleToStaff = isClosingNotesVisibleForStaff()
            binding.workOrderItem = it
            // Applies the binding expressions now, before the manual visibility changes below,
            // instead of on the next frame.
            binding.executePendingBindings()
            binding.clHeaderInfo.visible()
            setAmountDue(it)
            binding.clActions.visible()
            // Without a context the whole button block is skipped, but the shared-model updates
            // after it still run.
            context?.let { ctx ->
                binding.btnApproveWorkOrder.gone()
                binding.btnDeclineWorkOrder.gone()
                // Buttons shown depend on the work order status code
                when (it.workOrderStatus) {
                    0 -> {
                        binding.btnAcceptWorkOrder.gone()
                        binding.btnPaymentReport.gone()
                        binding.clCompleteCloseCTA.gone()
                        binding.btnCompleteCloseWorkOrder.gone()
                        binding.btnChangeStatus.gone()
                        binding.btnApproveWorkOrder.visible()
                        binding.btnDeclineWorkOrder.visible()
                    }
                    1 -> {
                        binding.btnPaymentReport.gone()
                        binding.clCompleteCloseCTA.gone()
                        binding.btnCompleteCloseWorkOrder.gone()
                        binding.btnChangeStatus.gone()
                        binding.btnAcceptWorkOrder.visible()

                        // The pending hold button is considered only for catSlug "nwo". It shows
                        // only if the property flag is exactly true, and its text is set either
                        // way.
                        if (it.catSlug == "nwo") {
                            binding.btnHoldResumeWorkOrderPending.setVisible(
                                it.propertyData?.isOnHoldWorkOrderStatusEnabled == true
                            )
                            binding.btnHoldResumeWorkOrderPending.text =
                                ctx.resources.getString(R.string.workorder_hold)
                        }
                    }
                    3 -> {
                        binding.btnAcceptWorkOrder.gone()
                        binding.btnCompleteCloseWorkOrder.gone()
                        binding.btnChangeStatus.gone()

                        binding.clCompleteCloseCTA.setMargins(
                            ctx.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0, 0, 0
                        )

                        // A billed order hides complete and reopen, and the payment report button
                        // loses its margin to fill the row. An unbilled one keeps a 5dp right gap
                        // beside the shown CTA.
                        if (it.isBilled) {
                            binding.clCompleteCloseCTA.gone()
                            binding.btnReopenWorkOrder.gone()
                            binding.btnPaymentReport.setMargins(0, 0, 0, 0)
                        } else {
                            binding.clCompleteCloseCTA.visible()
                            binding.btnReopenWorkOrder.visible()
                            binding.btnPaymentReport.setMargins(
                                0, 0, ctx.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0
                            )
                        }
                        binding.btnPaymentReport.visible()
                    }
                    4 -> {
                        binding.btnPaymentReport.visible()
                        binding.btnAcceptWorkOrder.gone()
                        binding.btnCompleteCloseWorkOrder.gone()
                        binding.btnReopenWorkOrder.gone()
                        // The estimate gate holds when an estimate is needed and either no
                        // estimation exists or at least one has accepted 0 or 2. For example,
                        // estimations with accepted [1, 2] give a count of 1, so change-status and
                        // the CTA are hidden.
                        if (it.estimateNeeded == true &&
                            (it.estimation.isNullOrEmpty() || isEstimationNotApproved() > 0)
                        ) {
                            binding.btnChangeStatus.gone()
                            binding.clCompleteCloseCTA.gone()
                            binding.btnPaymentReport.setMargins(0, 0, 0, 0)
                        } else {
                            binding.btnPaymentReport.setMargins(
                                0, 0, ctx.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0
                            )
                            binding.btnChangeStatus.visible()
                            binding.clCompleteCloseCTA.visible()
                            binding.clCompleteCloseCTA.setMargins(
                                ctx.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0, 0, 0
                            )
                        }
                    }
                    2 -> {
                        binding.btnAcceptWorkOrder.gone()
                        binding.btnReopenWorkOrder.gone()
                        binding.btnHoldResumeWorkOrderPending.gone()

                        // A null or false flag gives the close label.
                        if (it.propertyData?.isCompleteWorkOrderEnabled == true) {
                            binding.btnCompleteCloseWorkOrder.text =
                                ctx.resources.getString(R.string.workorder_complete_button_text)
                        } else {
                            binding.btnCompleteCloseWorkOrder.text =
                                ctx.resources.getString(R.string.workorder_close_order)
                        }

                        // Must run before the margin and visibility checks below, which read the
                        // payment report button's visibility.
                        setPaymentReportVisibility()

                        // The == false check means a null flag leaves the CTA margin untouched,
                        // unlike a false flag.
                        if (binding.btnPaymentReport.isGone() && it.propertyData?.isOnHoldWorkOrderStatusEnabled == false) {
                            binding.clCompleteCloseCTA.setMargins(0, 0, 0, 0)
                        }

                        if (it.estimateNeeded == true &&
                            (it.estimation.isNullOrEmpty() || isEstimationNotApproved() > 0)
                        ) {
                            binding.clCompleteCloseCTA.gone()
                            binding.btnCompleteCloseWorkOrder.gone()
                            binding.btnPaymentReport.setMargins(0, 0, 0, 0)

                            // When the gate hides the CTA, the whole action bar is hidden too,
                            // unless the payment report button is still visible.
                            binding.clActions.setVisible(binding.btnPaymentReport.isVisible())
                        } else {
                            binding.clCompleteCloseCTA.visible()
                            binding.btnCompleteCloseWorkOrder.visible()

                            binding.btnPaymentReport.setMargins(
                                0, 0, ctx.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0
                            )
                        }
                        // Runs after the estimate gate and can show the CTA and action bar again
                        // even when the gate hid them.
                        if (it.catSlug == "nwo" && it.propertyData?.isOnHoldWorkOrderStatusEnabled == true) {
                            binding.clCompleteCloseCTA.visible()
                            binding.clActions.visible()
                            binding.btnPaymentReport.setMargins(
                                0, 0, ctx.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0
                            )
                            // If either the payment report or the complete button is hidden, hold
                            // takes the place of change-status. Its left margin is 5dp only while
                            // the complete button is visible; for example, if the gate hid the
                            // complete button, hold sits at margin 0.
                            if (binding.btnPaymentReport.isVisible().not() || binding.btnCompleteCloseWorkOrder.isVisible().not()) {
                                binding.btnChangeStatus.gone()
                                binding.btnHoldResumeWorkOrderInProgress.visible()
                                binding.btnHoldResumeWorkOrderInProgress.text =
                                    ctx.resources.getString(R.string.workorder_hold)
                                binding.btnHoldResumeWorkOrderInProgress.setMargins(
                                    ctx.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)
                                        ?.takeIf { binding.btnCompleteCloseWorkOrder.isVisible() } ?: 0,
                                    0, 0, 0
                                )
                            } else {
                                binding.clCompleteCloseCTA.setMargins(
                                    ctx.resources?.getDimensionPixelSize(R.dimen.dimen_5dp), 0, 0, 0
                                )
                                binding.btnChangeStatus.visible()
                            }
                        } else {
                            // Change-status is hidden whenever catSlug is not "nwo" or the hold
                            // feature is not exactly true.
                            binding.btnChangeStatus.gone()
                        }
                    }
                    6 -> {
                        // A previous status of 2 puts Resume in the in-progress slot, and any
                        // other previous status uses the pending slot. Either way the click passes
                        // false because the status is 6.
                        if (it.previousWorkOrderStatus == 2) {
                            setPaymentReportVisibility()
                            binding.clCompleteCloseCTA.visible()
                            binding.btnCompleteCloseWorkOrder.gone()
                            binding.btnChangeStatus.gone()
                            binding.btnHoldResumeWorkOrderInProgress.visible()
                            binding.btnHoldResumeWorkOrderInProgress.text =
                                ctx.resources.getString(R.string.common_resume)
                        } else {
                            binding.btnAcceptWorkOrder.gone()
                            binding.clCompleteCloseCTA.gone()
                            binding.btnHoldResumeWorkOrderPending.visible()
                            binding.btnHoldResumeWorkOrderPending.text =
                                ctx.resources.getString(R.string.common_resume)
                        }
                    }
                }
            }

            // value is set synchronously, while postValue delivers the item later on the main
            // thread. Observers may therefore see the list flag before the item.
            sharedWorkOrderViewModel.workOrderListUpdate.value = true
            sharedWorkOrderViewModel.workOrderItemData = it
            sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(it)
            // The label follows isBilled. Without a context the text becomes null.
            binding.btnChangeStatus.text = if (it.isBilled) {
                context?.resources?.getString(R.string.workorder_close_order)
            } else {
                context?.resources?.getString(R.string.workorder_change_status)
            }

            // The amount paid row shows only when amount fields are set to 2 and amountPaid is
            // non-null and not 0.
            binding.clAmountPaid.setVisible(
                (validateSettingPropertyData?.showWoAmountFieldsTo == 2 &&
                        it.amountPaid != null && it.amountPaid != 0F)
            )
        }
    }

    /**
     * Has no offline message of its own, unlike completeWorkOrder and holdResumeWorkOrder.
     */
    fun getWorkOrderDetails() {
        if (checkConnection(context)) workOrderDetailViewModel.getWorkOrderDetails(serviceId)
    }

    fun completeWorkOrder() {
        if (checkConnection(context)) {
            // Sends a null id if no order has been bound yet.
            workOrderDetailViewModel.completeWorkOrder(workOrderItemData?.id)
        } else {
            displayError(context?.resources?.getString(R.string.common_offline))
        }
    }

    /**
     * The button always passes editable = true, so clicks here always navigate. With editable
     * false, it navigates only if isPaymentReportEnable holds; otherwise it closes the order
     * directly, and the result arrives through the observer in onViewCreated.
     */
    fun openPaymentReport(mServiceId: String, mPropertyId: String, editable: Boolean) {
        if (editable || isPaymentReportEnable()) {
            val bundle = Bundle()
            bundle.putString("service_id", mServiceId)
            bundle.putString("property_id", mPropertyId)
            bundle.putBoolean("wo.payment.report", editable)
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)

            // The report is marked editable only for status 3.
            bundle.putBoolean(
                "IS_PAYMENT_REPORT_EDITABLE",
                (workOrderItemData?.workOrderStatus == 3)
            )

            // The notes flag is added only on the editable path, so the non-editable bundle leaves
            // it out.
            if (editable) {
                bundle.putBoolean(
                    "IS_PAYMENT_NOTES_SHOW",
                    (workOrderItemData?.workOrderStatus == 3) ||
                            (validateSettingPropertyData?.enhancedBillingEnabled == true
                                    && validateSettingPropertyData?.showWoClosingNotesTo == 1)
                )
            }
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu, PaymentReportFragment.newInstance(bundle)
            )
        } else {
            val workOrderEmergencyUpdateCloseRequest = WorkorderEmergencyUpdateCloseRequest()
            workOrderEmergencyUpdateCloseRequest.closureNote = workOrderItemData?.closureNote
            // Null amounts become 0F before rounding, so the close request always carries numbers.
            workOrderEmergencyUpdateCloseRequest.amountDue =
                MathUtil.roundToDigit(workOrderItemData?.amountDue?.toFloat() ?: 0F)
            workOrderEmergencyUpdateCloseRequest.amountPaid =
                MathUtil.roundToDigit(workOrderItemData?.amountPaid?.toFloat() ?: 0F)
            paymentReportViewModel.closeWorkOrder(workOrderItemData, workOrderEmergencyUpdateCloseRequest)
        }
    }

    /**
     * With enhanced billing, the report is available if closing notes are set to 2 or an amount
     * breakdown exists. Without it, the report needs closing notes or amount fields set to 2. Null
     * settings give false.
     */
    private fun isPaymentReportEnable(): Boolean {
        return if (validateSettingPropertyData?.enhancedBillingEnabled == true) {
            validateSettingPropertyData?.showWoClosingNotesTo == 2 ||
                    workOrderItemData?.amountBreakup != null
        } else {
            validateSettingPropertyData?.showWoClosingNotesTo == 2
                    || validateSettingPropertyData?.showWoAmountFieldsTo == 2
        }

    }

    fun showDialogAcceptReOpenWorkOrder(isReOpenVisible: Boolean) {
        // The ask-accept text is used when the current user is the assignee or belongs to the
        // assigned group. A null user list makes contains yield null, which counts as not a
        // member.
        val mMessase = if (workOrderItemData?.assignedTo == dataManager.getUserId() ||
            (workOrderItemData?.assignedGroup?.associatedUsersList?.contains(dataManager.getUserId()) == true)
        ) {
            context?.resources?.getString(R.string.workorder_ask_accept_question)
        } else {
            context?.resources?.getString(R.string.workorder_accept_question)
        }
        // For reopen, the reopen text replaces the accept text. If the chosen string is null, no
        // dialog is shown.
        var mMessaseReopen = if (isReOpenVisible) {
            context?.resources?.getString(R.string.workorder_reopen_validation)
        } else {
            mMessase
        }

        mMessaseReopen?.let { title ->
            context?.alert(title) {
                // Yes hands this fragment and the reopen flag to StartWorkOrderClickListener, and
                // No only dismisses the dialog.
                yesButton(StartWorkOrderClickListener(this@WorkOrderStaffDetailFragment, isReOpenVisible))
                noButton {}
            }?.show()
        }
    }

    /**
     * The reason is sent only when declining, and approval ignores it.
     */
    fun approveDeclineWO(reason: String?, isApprove: Boolean) {
        if (isApprove) {
            workOrderDetailViewModel.approveWorkOrder(workOrderItemData?.id)
        } else {
            workOrderDetailViewModel.declineWorkOrder(workOrderItemData?.id, reason)
        }
    }

    /**
     * Adds the close item with group 0, id menu_close and order 1, then recolors its whole title.
     */
    fun getCloseMenuItem(menu: Menu) {
        val item =
            menu.add(
                0,
                R.id.menu_close,
                1,
                context?.takeIf { it.resources != null }?.resources?.getString(R.string.workorder_close_order)
            )
        // The span covers the title from 0 to its full length with flags 0.
        val s = SpannableString(item.title)
        context?.let {
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.textColorPrimary)),
                0,
                s.length,
                0
            )
        }
        item.title = s
    }

    /**
     * Sends a null id if nothing is bound, and shows the offline message instead of calling when
     * there is no connection.
     */
    fun holdResumeWorkOrder(isHold: Boolean) {
        if (checkConnection(context)) {
            workOrderDetailViewModel.holdResumeWorkOrder(
                workOrderItemData?.id,
                isHold
            )
        } else {
            displayError(context?.resources?.getString(R.string.common_offline))
        }
    }


    /**
     * Differs from isPaymentReportEnable: amount fields set to 2 are enough even with enhanced
     * billing. For example, enhanced billing on, no breakdown, amount fields 2 and closing notes 1
     * make this visible while isPaymentReportEnable is false.
     */
    private fun setPaymentReportVisibility() {
        binding.btnPaymentReport.setVisible(
            (validateSettingPropertyData?.enhancedBillingEnabled == true && workOrderItemData?.amountBreakup != null) ||
                    validateSettingPropertyData?.showWoAmountFieldsTo == 2
                    || validateSettingPropertyData?.showWoClosingNotesTo == 2
        )
    }


    /**
     * Closing notes show to staff only when the setting is exactly 2.
     */
    private fun isClosingNotesVisibleForStaff(): Boolean {
        return validateSettingPropertyData?.showWoClosingNotesTo == 2
    }

    /**
     * Returns a count rather than a Boolean, so callers test > 0. A null estimation list gives 0.
     */
    fun isEstimationNotApproved(): Int {
        return workOrderItemData?.estimation?.count {
            it.accepted == 0 || it.accepted == 2
        } ?: 0
    }


    companion object {
        /**
         * The arguments may carry service_id, property_id, resident_id and is_add_new_item, which
         * this class reads.
         */
        fun newInstance(args: Bundle): WorkOrderStaffDetailFragment {
            val mWorkOrderStaffDetailFragment = WorkOrderStaffDetailFragment()
            mWorkOrderStaffDetailFragment.arguments = args
            return mWorkOrderStaffDetailFragment
        }
    }

    /**
     * Enhanced billing is read from dbHelper here, while row visibility uses
     * validateSettingPropertyData, so the two can come from different sources.
     */
    private fun setAmountDue(workOrderItemData: WorkOrderItemData) {
        var amountDue = 0.toDouble()
        val isEnhancedBillingEnable =
            dbHelper.getValidateSettingPropertyData()?.enhancedBillingEnabled == true
        val isAmountBreakUpNotNull = workOrderItemData.amountBreakup != null

        if (isEnhancedBillingEnable && isAmountBreakUpNotNull) {
            // Uses the breakdown total, falls back to amountDue, then to 0. Each value is rounded
            // to 2 digits and parsed back to Double.
            amountDue = workOrderItemData.amountBreakup?.total?.toDouble()
                ?.let { MathUtil.roundAndShowDouble(it, 2).toDouble() }
                ?: workOrderItemData.amountDue?.toFloat()
                    ?.let { MathUtil.roundAndShowDouble(it.toDouble(), 2).toDouble() }
                        ?: 0.toDouble()
            binding.tvAmountDueLabel.text = context?.resources?.getString(R.string.common_total)
        } else {
            amountDue = workOrderItemData.amountDue?.toFloat()
                ?.let { MathUtil.roundAndShowDouble(it.toDouble(), 2).toDouble() }
                ?: 0.toDouble()
            binding.tvAmountDueLabel.text =
                context?.resources?.getString(R.string.common_amount_due_small)
        }
        // An amount of zero or below hides the row even when amount fields are set to 2.
        if (amountDue > 0) {
            binding.tvAmountDue.text =
                context?.resources?.getString(R.string.common_currency_dollar)
                    .plus(MathUtil.roundToDigit(amountDue.toFloat(), "###,###,##0.00"))
            // A positive amount still shows only when amount fields are set to 2.
            binding.clAmountDue.setVisible(validateSettingPropertyData?.showWoAmountFieldsTo == 2)
        } else {
            binding.clAmountDue.gone()
        }
    }

    private fun showAlertForNewIntent() {
        // Runs only for the is_add_new_item argument. An approvalStatus of 1 shows the pending
        // text, and anything else shows the created text, both through displayError.
        if (arguments?.getBoolean("is_add_new_item") == true && !isWOCreationMsgShown) {
            val message: String? = if (workOrderItemData?.approvalStatus == 1) {
                context?.resources?.getString(R.string.common_pending)
            } else {
                context?.resources?.getString(R.string.workorder_created_success_message)
            }
            displayError(message)
            isWOCreationMsgShown = true
        }
    }


    /**
     * Builds an OK-only dialog, and does nothing without a context.
     */
    private fun showAlertDialog(message: String, title: String) {
        context?.alert(message = message, title = title) {
            okButton {}
        }?.show()
    }
}
