/*
 * Shows a work order's payment report or its closing form, chosen by a launch argument, using the
 * work order held in an activity-scoped shared view model and property settings read from
 * dbHelper. onViewCreated decides which cards, amount fields and cost rows are visible, fills the
 * fields from the work order, and wires the save button to either paymentReportUpdate or
 * closeWorkOrder on the fragment's own view model. That view model's workOrderDetailsEvent then
 * drives the progress indicator, a toast on failure, or an alert whose OK button navigates back
 * and asks the shared view model to refetch. newInstance only attaches the argument bundle.
 */
package com.garlero.riseliving.ui.resident.paymentReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPaymentReportBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert

class PaymentReportFragment : BaseFragment() {

    lateinit var binding: FragmentPaymentReportBinding
    /**
     * Scoped to this fragment, so save results arrive only here; the shared view model is scoped
     * to the activity, so the work order loaded by another screen is visible here and a refetch
     * reaches that screen too.
     */
    val viewModel by viewModels<PaymentReportViewModel>()
    val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    /**
     * Null when there are no arguments, and Bundle.getBoolean gives false for a missing key. Only
     * true saves amounts, and only false switches the texts to the close wording, so null keeps
     * the payment texts while the save button closes the work order.
     */
    val isPaymentReport: Boolean? by lazy {
        arguments?.getBoolean("wo.payment.report")
    }
    var validateSettingPropertyData: PropertyData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        validateSettingPropertyData = dbHelper.getValidateSettingPropertyData()
        // IS_PAYMENT_NOTES_SHOW wins when present. Either way the save card shows only when the
        // read value is false; a bundle without IS_PAYMENT_REPORT_EDITABLE reads false and shows
        // it, while a null bundle hides it.
        if(arguments?.containsKey("IS_PAYMENT_NOTES_SHOW") == true) {
            binding.cardSavePaymentReport.setVisible(arguments?.getBoolean("IS_PAYMENT_NOTES_SHOW") == false)
        }else{
            binding.cardSavePaymentReport.setVisible(arguments?.getBoolean("IS_PAYMENT_REPORT_EDITABLE") == false)}
        // Only the setting value 2 shows the notes and the amount fields. Missing settings give
        // false and hide both.
        val isShowWoClosingNotesTo = validateSettingPropertyData?.showWoClosingNotesTo == 2
        binding.llPaymentReportNotes.setVisible(isShowWoClosingNotesTo)
        val isShowWoAmountFieldsTo = validateSettingPropertyData?.showWoAmountFieldsTo == 2
        binding.tvAmountPaidLabel.setVisible(isShowWoAmountFieldsTo)
        binding.llAmountPaid.setVisible(isShowWoAmountFieldsTo)
        binding.tvAmountDueLabel.setVisible(isShowWoAmountFieldsTo)
        binding.llAmountDue.setVisible(isShowWoAmountFieldsTo)

        // Expand and collapse swap the two icons, so exactly one of them is visible after either
        // click.
        binding.ivExpandCostBreakup.setOnClickListener {
            binding.tvCostBreakupLabel.visible()
            binding.clBreakupCost.visible()
            binding.ivExpandCostBreakup.gone()
            binding.ivCollapseCostBreakUp.visible()
        }
        binding.ivCollapseCostBreakUp.setOnClickListener {
            binding.tvCostBreakupLabel.gone()
            binding.clBreakupCost.gone()
            binding.ivExpandCostBreakup.visible()
            binding.ivCollapseCostBreakUp.gone()
        }

        binding.ivClose.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnSaveWorkOrderInfo.setOnClickListener {
            // Read at click time, so a work order that loads after the view was created is still
            // saved.
            val workOrder = sharedWorkOrderViewModel.mutableWorkOrderItem.value
            val notes =
                binding.etPaymentReportNotes.text?.trim()?.toString()
            val request = WorkorderEmergencyUpdateCloseRequest().apply {
                closureNote = notes
                if (isPaymentReport == true) {
                    // Text is parsed as Float and turned back into a String, so "12" is sent as
                    // "12.0" and empty or non-numeric input is sent as null.
                    amountPaid = binding.etAmountPaid.text.toString().toFloatOrNull()?.toString()
                    amountDue = binding.etAmountDue.text.toString().toFloatOrNull()?.toString()
                }
            }

            // With no loaded work order, the click does nothing. A payment report saves the
            // amounts; otherwise the work order is closed with the note.
            workOrder?.let {
                if (isPaymentReport == true) viewModel.paymentReportUpdate(it, request)
                else viewModel.closeWorkOrder(it, request)
            }
        }

        // A snapshot taken once. If the shared LiveData has no value yet, the fields stay empty
        // and no breakdown is shown.
        val workOrder = sharedWorkOrderViewModel.mutableWorkOrderItem.value

        if(isPaymentReport == false) {
            binding.tvPaymentReportLabel.text = context?.resources?.getString(R.string.workorder_close_order)
            binding.etPaymentReportNotes.hint = context?.resources?.getString(R.string.workorder_closing_note)
            binding.btnSaveWorkOrderInfo.text = context?.resources?.getString(R.string.common_close)
        }

        // Set when at least one breakdown value is positive. Without one, the whole group is
        // hidden further down.
        var hadBreakup = false
        // Enhanced billing replaces the editable amount fields with the read-only breakdown. The
        // settings are read again here instead of reusing the cached field.
        val enhancedBillingEnabled = dbHelper.getValidateSettingPropertyData()?.enhancedBillingEnabled == true

        if (enhancedBillingEnabled) {
            binding.tvAmountPaidLabel.gone()
            binding.llAmountPaid.gone()
            binding.tvAmountDueLabel.gone()
            binding.llAmountDue.gone()

            workOrder?.amountBreakup?.let { breakup ->
                binding.groupCostBreakdown.visible()
                // In payment report mode with a breakdown, the save card follows the closing-notes
                // setting, overriding the argument-based choice made above.
                if (isPaymentReport == true) binding.cardSavePaymentReport.setVisible(isShowWoClosingNotesTo)

                // Each row is made visible only when its value converts to a Double above zero;
                // zero or negative values leave the row as the layout sets it. Values are
                // formatted to two places with grouping by the pattern given to MathUtil.
                breakup.labor?.totalCost?.let {
                    if (it.toDouble() > 0) {
                        binding.tvLaborCostLabel.visible()
                        binding.tvLaborCost.visible()
                        binding.tvLaborCost.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
                breakup.labor?.totalTax?.let {
                    if (it.toDouble() > 0) {
                        binding.tvLaborTaxLabel.visible()
                        binding.tvLaborTax.visible()
                        binding.tvLaborTax.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
                breakup.labor?.totalMarkup?.let {
                    if (it.toDouble() > 0) {
                        binding.tvLaborMarkupLabel.visible()
                        binding.tvLaborMarkup.visible()
                        binding.tvLaborMarkup.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
                breakup.material?.totalCost?.let {
                    if (it.toDouble() > 0) {
                        binding.tvMaterialsCostLabel.visible()
                        binding.tvMaterialsCost.visible()
                        binding.tvMaterialsCost.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
                breakup.material?.totalTax?.let {
                    if (it.toDouble() > 0) {
                        binding.tvMaterialsTaxLabel.visible()
                        binding.tvMaterialsTax.visible()
                        binding.tvMaterialsTax.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
                breakup.material?.totalMarkup?.let {
                    if (it.toDouble() > 0) {
                        binding.tvMaterialsMarkupLabel.visible()
                        binding.tvMaterialsMarkup.visible()
                        binding.tvMaterialsMarkup.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
                breakup.subtotal?.let {
                    if (it.toDouble() > 0) {
                        binding.tvSubtotalLabel.visible()
                        binding.tvSubtotal.visible()
                        binding.tvSubtotal.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
                breakup.salesTax?.let {
                    if (it.toDouble() > 0) {
                        binding.tvSalesTaxLabel.visible()
                        binding.tvSalesTax.visible()
                        binding.tvSalesTax.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
                breakup.markupCost?.let {
                    if (it.toDouble() > 0) {
                        binding.tvMarkupCostLabel.visible()
                        binding.tvMarkupCost.visible()
                        binding.tvMarkupCost.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
                // The total follows the same positive-only rule, so a zero total hides its row
                // even when other rows are shown.
                breakup.total?.let {
                    if (it.toDouble() > 0) {
                        binding.tvTotal.visible()
                        binding.tvTotalLabel.visible()
                        binding.tvTotal.text = "${resources.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(it.toDouble(), 2, "###,###,##0.00")}"
                        hadBreakup = true
                    }
                }
            }
        }

            // These run whether or not enhanced billing is on, so hidden amount fields are still
            // filled. Each value passes through Float before rounding to two places, which limits
            // its precision to that of a Float.
            workOrder?.amountDue?.let {
                binding.etAmountDue.setText(MathUtil.roundAndShowDouble(it.toFloat().toDouble(), 2).toString())
            }

            workOrder?.amountPaid?.let {
                binding.etAmountPaid.setText(MathUtil.roundAndShowDouble(it.toFloat().toDouble(), 2).toString())
            }
            // A null closure note clears the field.
            binding.etPaymentReportNotes.setText(workOrder?.closureNote)

        // Also covers the case with enhanced billing off or no amountBreakup, since hadBreakup
        // then stays false.
        if (!hadBreakup) {
            binding.groupCostBreakdown.gone()
        }

        // Observed with the view's lifecycle owner, so events stop once the view is destroyed.
        viewModel.workOrderDetailsEvent.observe(viewLifecycleOwner){ event ->
            event.let { resource ->
                when (resource) {
                    is Result.Success -> {
                        // Progress is hidden whatever the response carries. Only a non-empty
                        // message shows the alert.
                        hideProgress()
                        resource.data?.msg?.let {
                            if(it.isNotEmpty()) {
                                showAlertDialog(
                                    it,
                                    resources.getString(R.string.common_alert)
                                ) {
                                    // Runs only after OK is pressed, which happens after the back
                                    // navigation in showAlertDialog, so it touches only the
                                    // activity-scoped view model.
                                    sharedWorkOrderViewModel.isUpdated = true
                                    sharedWorkOrderViewModel.fetchWorkOrderDetails()
                                }
                            }
                        }
                    }
                    is Result.Loading -> {
                        // Loading is the only state that shows progress; Success and Failure both
                        // hide it.
                        showProgress(context?.resources?.getString(R.string.workorder_saving_data))
                    }
                    is Result.Failure -> {
                        hideProgress()
                        // A failure without a message only hides progress and shows nothing to the
                        // user.
                        resource.exception.message?.let {
                            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * With no context no dialog appears and onClick never runs. On OK the dialog is dismissed, the
     * screen goes back unless the activity is finishing, and only then is onClick invoked.
     */
    private fun showAlertDialog(msg: String, title: String, onClick: () -> Unit) {
        context?.alert(msg, title) {
            positiveButton(R.string.common_ok) { di ->
                di.dismiss()
                if(activity?.isFinishing != true) {
                    activity?.onBackPressed()
                }
                onClick.invoke()
            }
        }?.show()
    }

    /**
     * Launch Payment Report fragment
     * **/
    companion object {

        /**
         * Bundle keys read by the fragment are "wo.payment.report", "IS_PAYMENT_NOTES_SHOW" and
         * "IS_PAYMENT_REPORT_EDITABLE". isPaymentReport is lazy, so the value first read is kept
         * for the fragment's lifetime.
         */
        fun newInstance(args: Bundle): PaymentReportFragment {
            val fragment = PaymentReportFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
