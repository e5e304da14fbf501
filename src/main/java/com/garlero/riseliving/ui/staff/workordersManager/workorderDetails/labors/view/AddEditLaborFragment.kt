/*
 * Lets staff pick a labor rate and a duration in hours and minutes, shows the resulting cost
 * breakdown, and saves the labor. Outside estimate mode it saves to a work order through
 * AddEditLaborViewModel; in estimate mode it hands the item to SharedEstimateViewModel. The rate
 * names load first, and only then are the edit values from the LABOR_ITEM argument filled in,
 * because the chosen rate is found by its index in laborsNameList. Picking a rate asks for a unit
 * exception price, whose reply may overwrite that rate item's tax, markup and rate before the
 * figures are recomputed. Every selection or switch change goes through checkAndCalculateData and
 * then updateInfo, which share the cost fields below.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditLaborBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.LaborList
import com.garlero.riseliving.models.common.workorders.LaborRateId
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.utils.AppConstants
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.SharedEstimateViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import kotlin.math.roundToInt

class AddEditLaborFragment : BaseFragment(), View.OnClickListener {

    /**
     * Labor being edited, read from the LABOR_ITEM argument once the rate list loads;
     * calculateDataForEdit uses its rate and percentages while no rate index has been resolved.
     */
    var labor: Labor? = null
    var binding: FragmentAddEditLaborBinding? = null
    /**
     * Cost figures shared by the calculate methods, updateInfo and the save request. Example: rate
     * 40 and 1.5 h give laborCost 60. Markup 10% gives markUpTax 6. Basic tax 8% is charged on 60
     * + 6, giving 5.28. With both switches on, totalCost is 71.28.
     */
    private var laborCost = 0.0f
    private var rate = 0.0f
    private var basicTax = 0.0f
    private var markupTaxPercentage = 0.0f
    private var basicTaxPercentage = 0.0f
    private var markUpTax = 0.0f
    private var totalCost = 0.0f
    /**
     * True only when the arguments carry the IS_ESTIMATE key; saving then posts to the estimate
     * view model instead of calling the work order request.
     */
    private var isEstimateLabor = false
    /**
     * Rate items from the last labor list result, or null when that result was not a Success; the
     * exception price reply edits these items in place.
     */
    var laborList: ArrayList<LaborList>? =  null
    // 65535 means no labor rate has been picked from the list yet
    private var positionLaborRate = 65535
    /**
     * Id of the chosen rate item; emptied whenever the rate field text stops matching a loaded
     * name, and sent with the save request.
     */
    var laborRateId: String = ""
    /**
     * Set when a unit exception price arrives for the chosen rate, reset before each new price
     * request, and sent with the save.
     */
    private var isExceptionRate = false
    /**
     * Names of the rate items that have one, in laborList order; positionLaborRate is used as an
     * index into both lists.
     */
    val laborsNameList = ArrayList<String>()
    val addEditLaborViewModel by viewModels<AddEditLaborViewModel>()
    val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    private val sharedEstimateViewModel by activityViewModels<SharedEstimateViewModel>()
    /**
     * Reused across saves and filled just before each submit.
     */
    private val addEditLaborRequest = AddLaborRequest()
    /**
     * Dropdown entries: index 0 holds a prompt string and index i + 1 holds the number i. Hours
     * therefore run 0 to 200 in 202 entries, and minutes run 0 to 59 in 61 entries.
     */
    val laborHoursList = ArrayList<String>()
    val laborMinsList = ArrayList<String>()

    companion object {
        // Arguments read later include IS_ESTIMATE, LABOR_ITEM, SALES_TAX_EXEMPTION,
        // MARKUP_TAX_EXEMPTION, REDIRECT_WO, service_id, isEdit and unitId.
        fun newInstance(bundle: Bundle): AddEditLaborFragment {
            val fragment = AddEditLaborFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_labor, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAddLaborFragmentScreen)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset before the argument check so that only the presence of IS_ESTIMATE decides the
        // mode.
        isEstimateLabor = false

        context?.resources?.let {
            laborHoursList.add(it.getString(R.string.common_select_hours))
            laborMinsList.add(it.getString(R.string.common_select_minutes))
            for (i in 0..200) {
                laborHoursList.add(i.toString())
            }
            for (i in 0..59) {
                laborMinsList.add(i.toString())
            }
        }

        // Draws the figures as zero amounts before any rate or time is chosen.
        updateInfo()

        if (isAdded) {

            // Only the key's presence matters, not its value; estimate labor is always saved as
            // billable, so the billable row is hidden.
            if (arguments?.containsKey("IS_ESTIMATE") == true) {
                isEstimateLabor = true
                binding?.llBillable?.gone()
            }

            binding?.apply {

                ivLaborRate.setOnClickListener(this@AddEditLaborFragment)
                ivHour.setOnClickListener(this@AddEditLaborFragment)
                ivMinute.setOnClickListener(this@AddEditLaborFragment)

                etLaborRate.onItemClickListener = laborSelectedListener
                actHour.onItemClickListener = hoursSelectedListener
                actMinute.onItemClickListener = minutesSelectedListener

                // Typed text that exactly equals a rate name selects that rate as if it were
                // picked, which also requests its exception price; any other text, including
                // empty, clears laborRateId.
                etLaborRate.onTextChanged {
                    if (it.isNotEmpty()) {
                        if (laborsNameList.contains(it)) {
                            positionLaborRate = laborsNameList.indexOf(it)

                            getLaborExceptionPrice()
                        } else {
                            laborRateId = ""
                        }
                    } else {
                        laborRateId = ""
                    }
                }

                // Text matching a minutes entry becomes the selection, and its list index goes to
                // verifySelectedMinutes, so the prompt at index 0 turns into 0 minutes; any other
                // text leaves the minutes empty.
                actMinute.onTextChanged {
                    if (it.isNotEmpty() && laborMinsList.contains(it)) {
                        addEditLaborViewModel.laborSelectedMinute = it.toString()
                        updateSelectedPositionLabor()
                        verifySelectedMinutes(laborMinsList.indexOf(it.toString()))
                    } else {
                        addEditLaborViewModel.laborSelectedMinute = ""
                    }
                }

                // Same rule as minutes: for example "5" sits at index 6, while the prompt at index
                // 0 is turned into 0 hours by verifySelectedHours.
                actHour.onTextChanged {
                    if (it.isNotEmpty() && laborHoursList.contains(it)) {
                        addEditLaborViewModel.laborSelectedHour = it.toString()
                        val pos = laborHoursList.indexOf(it.toString())
                        updateSelectedPositionLabor()
                        verifySelectedHours(pos)
                    } else {
                        addEditLaborViewModel.laborSelectedHour = ""
                    }
                }

                // Adapters and the user header are set only while a context is available.
                context?.let { context ->
                    val hoursAdapter = ArrayAdapter(
                        context,
                        R.layout.simple_list_item_1_black,
                        laborHoursList
                    )
                    actHour.setAdapter(hoursAdapter)

                    val minutesAdapter = ArrayAdapter(
                        context,
                        R.layout.simple_list_item_1_black,
                        laborMinsList
                    )
                    actMinute.setAdapter(minutesAdapter)

                    tvUserName.text = dataManager.userName
                    val avatar = dataManager.avatar
                    val symbolName = dataManager.symbolName
                    ViewUtil.loadAvatarImage(avatar, symbolName, ivAvatar, context, progressBarAvatar)
                }

                // The calculate methods always recompute basicTax, so turning the switch off
                // zeroes it afterwards; updateInfo then shows $0 and a save sends 0.
                switchBasicTax.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        checkAndCalculateData()
                        if (!isChecked) {
                            basicTax = 0F
                        }
                        updateInfo()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // Same as the basic tax switch: markUpTax is zeroed after recalculation while this
                // switch is off.
                switchMarkupTaxRate.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        checkAndCalculateData()
                        if (!isChecked) {
                            markUpTax = 0F
                        }
                        updateInfo()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }

        // The edit fill-in lives in this observer because positionLaborRate is resolved from
        // laborsNameList, which is only filled here.
        addEditLaborViewModel.getLaborListEvent().observe(viewLifecycleOwner, Observer { laborList ->

            this.laborList = (laborList as? Result.Success)?.data?.laborListResponseData?.laborList

            context?.let { ctx ->
                this.laborList?.forEach {
                    it.labor?.let { it1 -> laborsNameList.add(it1) }
                }
                val adapter = ArrayAdapter(ctx, R.layout.simple_list_item_1_black, laborsNameList)
                // Suggestions appear after one typed character.
                binding?.etLaborRate?.threshold = 1
                binding?.etLaborRate?.setAdapter(adapter)
            }

            // Existing labor values are loaded only outside estimate mode.
            if (!isEstimateLabor && arguments != null) {
                labor = arguments?.getParcelable(AppConstants.LABOR_ITEM)
                labor?.let {
                    binding?.apply {
                        etLaborRate.setText(it.laborRate?.labor, false)
                        updateSelectedPositionLabor()
                        laborRateId = it.laborRateId.toString()
                        switchBillable.isChecked = it.isBillable
                        etNotes.setText(it.notes)
                        // Setting these runs the switch listeners above whenever the state
                        // changes, which recalculates the figures.
                        switchMarkupTaxRate.isChecked = true
                        switchBasicTax.isChecked = true
                    }

                    // laborSelectedHour first holds the full stored hours as text, such as "2.5";
                    // the minutes text is derived from the same value by the view model.
                    addEditLaborViewModel.laborSelectedHour = it.hours.toString()
                    addEditLaborViewModel.laborSelectedMinute = addEditLaborViewModel.setMinutesInText(it.hours)

                    val pos: Int

                    // The stored whole hours sit one index past their value because of the
                    // prompt, falling back to 0 (the prompt) when they are beyond the list.
                    if (addEditLaborViewModel.laborSelectedHour.toFloat().toInt() + 1 < laborHoursList.size) {
                        pos = addEditLaborViewModel.laborSelectedHour.toFloat().toInt() + 1
                    } else {
                        pos = 0
                    }

                    // For 2.5 hours, 2 + 1 = 3 selects entry "2", and pos 3 means
                    // verifySelectedHours does not clear it; passing 0 to verifySelectedMinutes
                    // clears only when the minutes text equals the minutes prompt.
                    binding?.actHour?.setText(laborHoursList[pos], false)
                    verifySelectedHours(pos)
                    binding?.actMinute?.setText(addEditLaborViewModel.laborSelectedMinute, false)
                    verifySelectedMinutes(0)

                    // While positionLaborRate is still the sentinel, this recomputes from the
                    // edited labor's own rate and percentages.
                    calculateDataForEdit()
                    updateInfo()
                }
            }
        })

        // Requested after the observer is attached, so the result reaches it.
        addEditLaborViewModel.getLaborList()

        addEditLaborViewModel.getLaborUnitExceptionPriceEvent.observe(viewLifecycleOwner, Observer {
            // Runs on every emission, and Loading shows the spinner again, so it stays visible
            // only while loading.
            hideProgress()
            when (it) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    val exceptionResponse = it.data as UnitExceptionPriceResponse
                    // Unit-specific values replace the tax, markup and rate on the rate item in
                    // laborList itself, so calculateData and later picks of the same item read
                    // them.
                    exceptionResponse.unitExceptionData?.let { data ->
                        isExceptionRate = true
                        laborList?.let { list ->
                            if (positionLaborRate >= 0 && positionLaborRate < list.size) {
                                list[positionLaborRate].tax = data.tax
                                list[positionLaborRate].markUpRate = data.markup
                                list[positionLaborRate].rate = data.rate
                            }
                        }
                    }

                    // Exemptions apply only when both keys are present; each true flag zeroes that
                    // percentage on the same item, after any exception values.
                    arguments?.let { bundle ->
                        if (bundle.containsKey("SALES_TAX_EXEMPTION") && bundle.containsKey("MARKUP_TAX_EXEMPTION")) {
                            laborList?.let { list ->
                                if (positionLaborRate >= 0 && positionLaborRate < list.size) {
                                    if (bundle.getBoolean("SALES_TAX_EXEMPTION", false)) {
                                        list[positionLaborRate].tax = 0.0f
                                    }

                                    if (bundle.getBoolean("MARKUP_TAX_EXEMPTION", false)) {
                                        list[positionLaborRate].markUpRate = 0.0f
                                    }
                                }
                            }
                        }
                    }

                    checkAndCalculateData()
                    updateInfo()
                }

                is Result.Failure -> {
                    // A failed price request leaves the previous figures unchanged.
                    displayError(it.exception.message)
                }
            }
        })
    }

    /**
     * Each of the three icons opens the dropdown next to it.
     */
    override fun onClick(view: View?) {
        binding?.let { binding ->
            when (view?.id) {
                binding.ivLaborRate.id -> {
                    showDropDown(binding.etLaborRate)
                }

                binding.ivHour.id -> {
                    showDropDown(binding.actHour)
                }

                binding.ivMinute.id -> {
                    showDropDown(binding.actMinute)
                }
            }
        }
    }

    /**
     * Opens the list only if it is closed, and hides the keyboard of the fragment's root view.
     */
    private fun showDropDown(view: AutoCompleteTextView) {
        if (!view.isPopupShowing) {
            view.showDropDown()
            hideKeyboard(this.view)
        }
    }

    override fun toolbarActionButtonClickEvent() {
        binding?.apply {
            hideKeyboard(view)

            // Saving goes ahead only when validate returns false for laborRateId and the rate
            // field text exactly matches a loaded name; otherwise the field validation message is
            // shown.
            if (!addEditLaborViewModel.validate(laborRateId) && laborsNameList.contains(etLaborRate.text.toString())) {
                // The result observer is attached before sending. On Success with item data, it
                // shows the reply message, pushes the item and update flags to the shared work
                // order view model, refetches details when REDIRECT_WO is true, and closes the
                // screen.
                addEditLaborViewModel.getAddEditLaborEvent().observe(
                    viewLifecycleOwner,
                    Observer {
                        hideProgress()
                        when (it) {
                            is Result.Loading -> {
                                showProgress()
                            }
                            is Result.Success -> {
                                val response = it.data as AddEditLaborResponse
                                response.workOrderItemData?.let { workOrderItemData ->
                                    displayError(response.msg)
                                    sharedWorkOrderViewModel.workOrderLaborUpdated.value = workOrderItemData
                                    sharedWorkOrderViewModel.workOrderListUpdate.value = true
                                    sharedWorkOrderViewModel.isUpdated = true
                                    if (arguments?.getBoolean("REDIRECT_WO") == true) {
                                        sharedWorkOrderViewModel.fetchWorkOrderDetails()
                                    }
                                    activity?.onBackPressed()
                                }
                            }

                            is Result.Failure -> {
                                displayError(it.exception.message)
                            }
                        }
                    }
                )

                // Filled in both modes from the current figures: name is the rate name at
                // positionLaborRate, and hours come from the selected hours and minutes.
                addEditLaborRequest.apply {
                    laborRateId = this@AddEditLaborFragment.laborRateId
                    isBillable = binding?.switchBillable?.isChecked == true
                    basicTaxPercentage = this@AddEditLaborFragment.basicTaxPercentage
                    basicTaxAmount = basicTax
                    markupTaxPercentage = this@AddEditLaborFragment.markupTaxPercentage
                    markupTaxAmount = markUpTax
                    laborCost = this@AddEditLaborFragment.laborCost
                    totalCost = this@AddEditLaborFragment.totalCost
                    isExceptionRate = this@AddEditLaborFragment.isExceptionRate
                    rate = this@AddEditLaborFragment.rate
                    hours = addEditLaborViewModel.getTimeInHours()
                    name = laborsNameList[positionLaborRate]
                    notes = binding?.etNotes?.text.toString()
                }

                if (isEstimateLabor) {
                    // Keeps the edited labor's id and position and is always billable; the rate
                    // name is attached only when positionLaborRate is a valid index.
                    val laborItem = Labor().apply {
                        id = labor?.id
                        labor?.let { position = it.position }
                        laborRateId = this@AddEditLaborFragment.laborRateId
                        isBillable = true
                        basicTaxPercentage = this@AddEditLaborFragment.basicTaxPercentage
                        basicTaxAmount = basicTax
                        markupTaxPercentage = this@AddEditLaborFragment.markupTaxPercentage
                        markupTaxAmount = markUpTax
                        laborCost = this@AddEditLaborFragment.laborCost
                        totalCost = this@AddEditLaborFragment.totalCost
                        rate = this@AddEditLaborFragment.rate
                        hours = addEditLaborViewModel.getTimeInHours()
                        if (positionLaborRate >= 0 && positionLaborRate < laborsNameList.size) {
                            laborRate = LaborRateId().apply {
                                labor = laborsNameList[positionLaborRate]
                            }
                        }
                        notes = binding?.etNotes?.text.toString()
                    }

                    // In estimate mode nothing is sent to the server from here; the item goes to
                    // the shared estimate view model before the screen closes.
                    sharedEstimateViewModel.mutableLaborItem.postValue(laborItem)

                    activity?.onBackPressed()
                } else {
                    // Passes the service_id argument, the edited labor's id (null when none was
                    // loaded) and the isEdit flag along with the request.
                    addEditLaborViewModel.addEditWorkOrder(
                        addEditLaborRequest,
                        arguments?.getString("service_id"),
                        labor?.id,
                        arguments?.getBoolean("isEdit")
                    )
                }
            } else {
                displayError(
                    context?.resources?.getString(
                        R.string.common_field_validator
                    )
                )
            }
        }
    }

    /**
     * Rebuilds the four figure texts. The cost line reads like $60.00($40.00*time), where the time
     * part comes from the total minutes, so 1.5 h passes 90. Each tax line shows its amount and
     * percentage while its switch is on, and $0 otherwise.
     */
    @SuppressLint("StringFormatMatches", "SetTextI18n")
    private fun updateInfo() {
        binding?.let { binding ->
            binding.tvCost.text = context?.resources?.getString(R.string.common_currency_dollar) +
                MathUtil.roundToDigit(laborCost, "###,###,##0.00") + "(" +
                context?.resources?.getString(R.string.common_currency_dollar) + MathUtil.roundToDigit(rate, "###,###,##0.00") + "*" +
                TimeUtil.getHoursMinutesFromMinutes(context, (addEditLaborViewModel.getTimeInHours() * 60).roundToInt()) + ")"

            binding.tvBasicTask.text = if (binding.switchBasicTax.isChecked) {
                context?.resources?.getString(R.string.common_currency_dollar) +
                    MathUtil.roundToDigit(basicTax, "###,###,##0.00") + "(" + basicTaxPercentage + "%)"
            } else {
                context?.resources?.getString(R.string.common_currency_dollar) + String.format("%s", "0")
            }

            binding.tvMarkUpTax.text = if (binding.switchMarkupTaxRate.isChecked) {
                context?.resources?.getString(R.string.common_currency_dollar) +
                    MathUtil.roundToDigit(markUpTax, "###,###,##0.00") + "(" + markupTaxPercentage + "%)"
            } else {
                context?.resources?.getString(R.string.common_currency_dollar) + String.format("%s", "0")
            }

            binding.tvTotalCost.text =
                context?.resources?.getString(R.string.common_currency_dollar) +
                MathUtil.roundToDigit(totalCost, "###,###,##0.00")
        }
    }

    /**
     * Uses the edited labor's rate with the currently selected time, not its stored cost, plus its
     * stored percentages; when labor or a value is null, the earlier field value stays. Each tax
     * enters totalCost only while its switch is on.
     */
    fun calculateDataForEdit() {
        labor?.let {
            it.rate?.let { rate ->
                laborCost = (rate.toFloat() * addEditLaborViewModel.getTimeInHours())
                this.rate = rate.toFloat()
            }
            it.markupTaxPercentage?.let {
                markupTaxPercentage = it.toFloat()
            }
            it.basicTaxPercentage?.let {
                basicTaxPercentage = it.toFloat()
            }
        }

        markUpTax = (markupTaxPercentage / 100) * laborCost
        // Basic tax is charged on cost plus markup: laborCost 100, markup 5% and tax 10% give
        // markUpTax 5 and basicTax 10.5, so with only the basic switch on totalCost is 110.5.
        basicTax = (laborCost + markUpTax) * (basicTaxPercentage / 100)
        totalCost = laborCost
        if (binding?.switchBasicTax?.isChecked == true) {
            totalCost += basicTax
        }
        if (binding?.switchMarkupTaxRate?.isChecked == true) {
            totalCost += markUpTax
        }
    }

    /**
     * Works from the rate item at positionLaborRate. Both percentages reset to 0 and are taken
     * from the item only when isMarkupRate or isTaxable is true, so a non-taxable item gives no
     * basic tax even if tax is set. laborRateId follows the item's id, and the totals use the same
     * formulas as calculateDataForEdit.
     */
    private fun calculateData() {
        laborList?.let { it ->
            it[positionLaborRate]?.let { laborRateItem ->
                laborRateItem.rate?.let { rate ->
                    laborCost = (rate.toFloat() * addEditLaborViewModel.getTimeInHours())
                    this.rate = rate.toFloat()
                }
                markupTaxPercentage = 0f
                basicTaxPercentage = 0f
                laborRateItem.id?.let {
                    laborRateId = it
                }
                if (laborRateItem.isMarkupRate == true) {
                    laborRateItem.markUpRate?.let {
                        markupTaxPercentage = it.toFloat()
                    }
                }
                if (laborRateItem.isTaxable == true) {
                    laborRateItem.tax?.let {
                        basicTaxPercentage = it.toFloat()
                    }
                }
                markUpTax = (markupTaxPercentage / 100) * laborCost
                basicTax = (laborCost + markUpTax) * (basicTaxPercentage / 100)
                totalCost = laborCost
                if (binding?.switchBasicTax?.isChecked == true) {
                    totalCost += basicTax
                }
                if (binding?.switchMarkupTaxRate?.isChecked == true) {
                    totalCost += markUpTax
                }
            }
        }
    }

    /**
     * In edit mode, once names are loaded and while the sentinel is still set, the index is looked
     * up from the edited labor's rate name; later calls keep whatever index is already set.
     */
    fun updateSelectedPositionLabor() {
        arguments?.let { bundle ->
            if (bundle.getBoolean("isEdit") && laborsNameList.isNotEmpty() && positionLaborRate == 65535) {
                positionLaborRate = laborsNameList.indexOf(labor?.laborRate?.labor)
            }
        }
    }

    /**
     * A resolved rate index means the list item is used; the sentinel means the edited labor's
     * values are used. Any exception during calculation is printed and not rethrown.
     */
    private fun checkAndCalculateData() {
        try {
            if (positionLaborRate != 65535) {
                calculateData()
            } else {
                calculateDataForEdit()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Index 0 together with the prompt text as the selection means no hours were chosen, so the
     * hours become "0" and the field is emptied. In every case the figures are then recomputed and
     * redrawn.
     */
    private fun verifySelectedHours(pos: Int) {
        if (pos == 0 && addEditLaborViewModel.laborSelectedHour == context?.resources?.getString(R.string.common_select_hours)) {
            addEditLaborViewModel.laborSelectedHour = "0"
            binding?.actHour?.text?.clear()
        }

        checkAndCalculateData()
        updateInfo()
    }

    /**
     * Same rule as verifySelectedHours, applied to the minutes prompt and field.
     */
    private fun verifySelectedMinutes(pos: Int) {
        if (pos == 0 && addEditLaborViewModel.laborSelectedMinute == context?.resources?.getString(R.string.common_select_minutes)) {
            addEditLaborViewModel.laborSelectedMinute = "0"
            binding?.actMinute?.text?.clear()
        }

        checkAndCalculateData()
        updateInfo()
    }

    /**
     * Makes a dropdown icon unclickable and disabled, fades it to 60 percent opacity, and tints it
     * grey when a context is available.
     */
    fun disableDropImage(image: AppCompatImageView) {
        image.apply {
            isClickable = false
            alpha = 0.6f
            isEnabled = false
            context?.let {
                setColorFilter(
                    ContextCompat.getColor(it, R.color.grey),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * Clears the exception flag. For a valid index whose item has an id, it takes that id as
     * laborRateId and asks for the price for the unitId argument; the observer in onViewCreated
     * handles the reply.
     */
    private fun getLaborExceptionPrice() {
        isExceptionRate = false
        laborList?.let { list ->
            if (positionLaborRate >= 0 && positionLaborRate < list.size) {
                list[positionLaborRate].id?.let { id ->
                    laborRateId = id
                    addEditLaborViewModel.getLaborUnitExceptionPrice(
                        arguments?.getString("unitId"),
                        laborRateId
                    )
                }
            }
        }
    }

    /**
     * The clicked item is matched by its text because the adapter position counts filtered
     * suggestions, not entries of laborsNameList.
     */
    private val laborSelectedListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        positionLaborRate = laborsNameList.indexOf(parent.getItemAtPosition(position) as String)

        getLaborExceptionPrice()
    }

    /**
     * Position is the adapter position, so it equals 0 for the prompt only while the list is
     * unfiltered; verifySelectedHours also checks the text before clearing.
     */
    private val hoursSelectedListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        addEditLaborViewModel.laborSelectedHour = (parent.getItemAtPosition(position) as String)
        updateSelectedPositionLabor()
        verifySelectedHours(position)
    }

    /**
     * Same flow as the hours listener, for the minutes selection.
     */
    private val minutesSelectedListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        addEditLaborViewModel.laborSelectedMinute = (parent.getItemAtPosition(position) as String)
        updateSelectedPositionLabor()
        verifySelectedMinutes(position)
    }
}
