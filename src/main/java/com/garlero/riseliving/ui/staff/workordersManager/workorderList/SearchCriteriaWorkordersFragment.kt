/*
 * Builds the work-order side of the staff search filter on top of SearchCriteriaFragment. It sets
 * up the status checkboxes, the approval-status and property multi-choice dialogs, the category
 * and problem autocomplete fields, and the due-date pickers. Choosing properties changes which
 * categories are fetched, and choosing a category fetches its problems; both fetches go through
 * the activity-scoped AddEditNormalWorkOrderViewModel, whose events refresh the dropdowns. The
 * dialogs are built once in initAdditionalFunc and then reused, so later calls only read their
 * checked items. Property choices reach the host through
 * searchFragmentListener.onPropertySelected, and the checked dialog items set the approval filter
 * codes.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.isItemChecked
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchCriteriaBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.WokorderProblem
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.adapter.WorkOrderCategoryAutoCompleteAdapter
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.adapter.WorkOrderProblemAutoCompleteAdapter
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import com.garlero.riseliving.setVisible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import timber.log.Timber

/**
 * Looks the view up by id on whatever View it is called on, so calls through getView() give null
 * when the fragment has no view.
 */
private val View.tvApprovalStatuses: TextView? get() = findViewById(R.id.tvApprovalStatuses)
private val View.tvProperties: TextView? get() = findViewById(R.id.tvProperties)

class SearchCriteriaWorkordersFragment : SearchCriteriaFragment() {

    // Null until initAdditionalFunc or resetCheckBoxList builds it; that null check decides
    // whether the dialog is built or only re-read.
    var dialogApprovalStatus: MaterialDialog? = null
    private var dialogChoiceProperty: MaterialDialog? = null
    // Holds approval codes made from dialog positions plus one, so Pending is 1 and Approved is 2.
    var approvalStatusFilter: ArrayList<Int> = ArrayList()

    // Unmanaged copies of the user's associated properties, in the same order as the property
    // dialog items, so a dialog index maps straight to an entry here.
    var associatedProperties: ArrayList<AssociatedProperty> = ArrayList()
    private val approvalStatusString: ArrayList<String> = ArrayList()
    // Trimmed property names, index-aligned with associatedProperties; these are the property
    // dialog's items and the lookup table for checkItem by name.
    private val associatedPropertyIds: ArrayList<String> = ArrayList()

    private var workOrderCategoryAdapter: WorkOrderCategoryAutoCompleteAdapter? = null
    val categoryList = java.util.ArrayList<WorkOrderCategory>()

    val problemList = java.util.ArrayList<WokorderProblem>()
    private var workOrderProblemAdapter: WorkOrderProblemAutoCompleteAdapter? = null

    private val addEditWOViewModel: AddEditNormalWorkOrderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to the activity and outlives this fragment; this runs before
        // initAdditionalFunc attaches observers to its events.
        addEditWOViewModel.resetPreviousInstance()
        fragmentSearchCriteriaBinding = FragmentSearchCriteriaBinding.inflate(inflater, container, false)
        context ?: return fragmentSearchCriteriaBinding?.root
        return fragmentSearchCriteriaBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffWorkOrderFilter)
    }

    // Restores defaults. Three status checkboxes are created, with in-progress and to-be-started
    // checked. The approval filter becomes Pending and Approved, and a fresh approval dialog is
    // built with both preselected.
    override fun resetCheckBoxList() {
        checkBoxList.clear()
        checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.common_in_progress).toString(), true))
        checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.workorder_to_be_started).toString(), true))
        checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.common_closed).toString(), false))
        adapter?.notifyDataSetChanged()

        // Both lists are cleared first because setDefaultApprovalStatus appends; without this the
        // labels would repeat.
        approvalStatusFilter.clear()
        approvalStatusString.clear()
        setDefaultApprovalStatus()
        // Indexes 0 and 1 exist because setDefaultApprovalStatus has just added exactly two
        // labels.
        fragmentSearchCriteriaBinding?.tvApprovalStatuses?.text = "${approvalStatusString[0]}, ${approvalStatusString[1]}"
        Timber.d("MaterialDialog show")
        dialogApprovalStatus = MaterialDialog(requireContext())
            .title(R.string.workorder_approval_status)
            .listItemsMultiChoice(items = approvalStatusString, initialSelection = intArrayOf(0, 1)) { _, _, _ ->
            }
            .positiveButton(R.string.common_select) {
                // checkSelectedApprovalStatus appends to the current text, so the label is emptied
                // first to avoid repeating names.
                getView()?.tvApprovalStatuses?.text = ""
                approvalStatusFilter.clear()
                checkSelectedApprovalStatus()
            }
        dialogApprovalStatus?.show()
        // The dialog is shown and dismissed at once; clicking clApprovalStatusWO reopens this same
        // instance, keeping its checked items.
        dialogApprovalStatus?.dismiss()
    }

    override fun initCheckboxes() {
        // Defaults are added only when the list is empty, so checkbox states kept from an earlier
        // view survive.
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.common_in_progress).toString(), true))
            checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.workorder_to_be_started).toString(), true))
            checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.common_closed).toString(), false))
        }
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val manager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fragmentSearchCriteriaBinding?.rvCheckbox?.adapter = adapter
        fragmentSearchCriteriaBinding?.rvCheckbox?.layoutManager = manager
        fragmentSearchCriteriaBinding?.rvCheckbox?.isNestedScrollingEnabled = false
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
        // The assigned-to header appears only when a feature with slug "wom" is stored in the
        // local database.
        if (dbHelper.getFeatureBySlugFromDB("wom") != null) {
            fragmentSearchCriteriaBinding?.rlAssignegTo?.visible()
        }

        // Tapping the header toggles the checkbox list and its check-all row together.
        fragmentSearchCriteriaBinding?.rlAssignegTo?.setOnClickListener {
            if (fragmentSearchCriteriaBinding?.rvCheckbox?.isVisible == false) {
                fragmentSearchCriteriaBinding?.checkAllLayout?.visible()
                fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
            } else {
                fragmentSearchCriteriaBinding?.rvCheckbox?.gone()
                fragmentSearchCriteriaBinding?.checkAllLayout?.gone()
            }
        }

        // The list is made visible above only to attach it; it starts collapsed until the header
        // is tapped.
        fragmentSearchCriteriaBinding?.rvCheckbox?.gone()
        fragmentSearchCriteriaBinding?.checkAllLayout?.gone()
    }

    /**
     * This function is mainly used to initialize the work order related views and functionality
     *
     */
    override fun  initAdditionalFunc() {
        isWorkOrderFilter = true
        context?.let {
            workOrderCategoryAdapter = WorkOrderCategoryAutoCompleteAdapter(it, R.layout.item_autocomplete_textview, categoryList)
            fragmentSearchCriteriaBinding?.edWOCategory?.setAdapter(workOrderCategoryAdapter)
            fragmentSearchCriteriaBinding?.edWOCategory?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedWOCategoryItem = workOrderCategoryAdapter?.getItem(position)
                // Only a category with a non-empty id is taken. It clears any problem choice,
                // because problems belong to one category, and then requests that category's
                // problems.
                if (selectedWOCategoryItem?.id?.length!! > 0) {
                    fragmentSearchCriteriaBinding?.edWOCategory?.isCursorVisible = false
                    fragmentSearchCriteriaBinding?.edWOCategory?.setText(selectedWOCategoryItem?.textName)
                    fragmentSearchCriteriaBinding?.edWOProblem?.setText("")
                    selectedWOProblemItem = null
                    getWorkOrderProblemList()
                }
            }
        }
        context?.let {
            workOrderProblemAdapter = WorkOrderProblemAutoCompleteAdapter(it, R.layout.item_autocomplete_textview, problemList)
            fragmentSearchCriteriaBinding?.edWOProblem?.setAdapter(workOrderProblemAdapter)
            fragmentSearchCriteriaBinding?.edWOProblem?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedWOProblemItem = workOrderProblemAdapter?.getItem(position)
                // The problem field shows the picked problem's name only when its id is non-empty.
                if (selectedWOProblemItem?.id?.length!! > 0) {
                    fragmentSearchCriteriaBinding?.edWOProblem?.isCursorVisible = false
                    fragmentSearchCriteriaBinding?.edWOProblem?.setText(selectedWOProblemItem?.name)
                }
            }
        }

        // Each category or problem event re-reads categoryList or problemList and updates the
        // adapter and row visibility.
        addEditWOViewModel.categoryListEvent.observe(viewLifecycleOwner) {
            setWorkOrderCategoryList()
        }

        addEditWOViewModel.problemListEvent.observe(viewLifecycleOwner) {
            setWorkOrderProblemList()
        }

        // Approval status filtering is offered only for open normal work orders.
        if (workOrderStatus == "OPEN" && isNormalWorkOrder) {
            fragmentSearchCriteriaBinding?.clApprovalStatusWO?.visible()
        } else {
            fragmentSearchCriteriaBinding?.clApprovalStatusWO?.gone()
        }
        // Due-date rows are for non-residents filtering normal work orders; stored due dates are
        // shown in display format when the view is rebuilt.
        fragmentSearchCriteriaBinding?.clDueDateStartDate?.setVisible(!dataManager.isResident && isNormalWorkOrder)
        fragmentSearchCriteriaBinding?.clDueDateEndDate?.setVisible(!dataManager.isResident && isNormalWorkOrder)
        if (dueDateStartDate.length > 0) fragmentSearchCriteriaBinding?.tvDueDateStartDate?.text = getConvertedDate(dueDateStartDate)
        if (dueDateEndDate.length > 0) fragmentSearchCriteriaBinding?.tvDueDateEndDate?.text = getConvertedDate(dueDateEndDate)

        if (dataManager.isSuperStaff == true) {
            fragmentSearchCriteriaBinding?.clPropertiesWO?.visible()
        } else {
            fragmentSearchCriteriaBinding?.clPropertiesWO?.gone()
        }

        // Restores category and problem state when the view is recreated. The category row is
        // hidden unless a category is selected; the problem row stays visible if a problem is
        // selected or problems are already loaded.
        if (isNormalWorkOrder) {
            val isCategoryActive = selectedWOCategoryItem?.id?.isNotEmpty() == true
            if (isCategoryActive) {
                fragmentSearchCriteriaBinding?.edWOCategory?.setText(selectedWOCategoryItem?.textName)
                setWorkOrderCategoryList()
                if (!problemList.isNullOrEmpty()) setWorkOrderProblemList()
            } else {
                fragmentSearchCriteriaBinding?.clWOCategory?.gone()
                fragmentSearchCriteriaBinding?.clWOProblem?.gone()
            }

            val isProblemActive = selectedWOProblemItem?.id?.isNotEmpty() == true
            if (isProblemActive) {
                fragmentSearchCriteriaBinding?.edWOProblem?.setText(selectedWOProblemItem?.name)
                fragmentSearchCriteriaBinding?.clWOProblem?.visible()
                getWorkOrderProblemList()
            } else {
                if (problemList.isNullOrEmpty()) fragmentSearchCriteriaBinding?.clWOProblem?.gone()
            }
        }

        // The external work-order id field shows only for a Yardi property whose settings hide the
        // Rise work-order id for residents.
        fragmentSearchCriteriaBinding?.tilYardiWorkOrderId?.setVisible(dbHelper.isYardiProperty && dbHelper.validateSettingPropertyData?.hideRiseWorkOrderIDForResident == true)
        fragmentSearchCriteriaBinding?.tiServiceId?.hint = resources.getString(R.string.workorder_id)

        // On first build, the defaults are applied and the dialog is created. Later the existing
        // dialog is re-read, so approvalStatusFilter follows its checked items.
        if (dialogApprovalStatus == null) {
            setDefaultApprovalStatus()
            fragmentSearchCriteriaBinding?.tvApprovalStatuses?.text = "${approvalStatusString[0]}, ${approvalStatusString[1]}"
            Timber.d("MaterialDialog show")
            dialogApprovalStatus = MaterialDialog(requireContext())
                .title(R.string.workorder_approval_status)
                .listItemsMultiChoice(items = approvalStatusString, initialSelection = intArrayOf(0, 1)) { _, _, _ ->
                }
                .positiveButton(R.string.common_select) {
                    getView()?.tvApprovalStatuses?.text = ""
                    approvalStatusFilter.clear()
                    checkSelectedApprovalStatus()
                }
            dialogApprovalStatus?.show()
            dialogApprovalStatus?.dismiss()
        } else {
            checkSelectedApprovalStatus()
        }
        // Built once. Every associated property is preselected (for three properties, selectedIds
        // is 0, 1, 2) and the label is joined as "A, B, C". Entries are appended to
        // associatedProperties and associatedPropertyIds, so this path must run only once.
        if (dialogChoiceProperty == null) {
            var selectedIds = intArrayOf()
            dbHelper.getUserData()?.associatedProperties?.let { arrayListAssociatedProperties ->
                selectedIds = IntArray(arrayListAssociatedProperties.size)
                for (position in arrayListAssociatedProperties.indices) {
                    selectedIds[position] = position
                    // copyFromRealm gives detached objects, so isSelected can be changed later
                    // without a Realm write transaction.
                    associatedProperties.add(mRealm.copyFromRealm(arrayListAssociatedProperties[position]))
                    associatedPropertyIds.add(arrayListAssociatedProperties[position].property?.name.toString().trim())
                    if (position != arrayListAssociatedProperties.size - 1) fragmentSearchCriteriaBinding?.tvProperties?.text = "${fragmentSearchCriteriaBinding?.tvProperties?.text}${arrayListAssociatedProperties[position].property?.name?.trim()}, " else fragmentSearchCriteriaBinding?.tvProperties?.text = "${fragmentSearchCriteriaBinding?.tvProperties?.text}${arrayListAssociatedProperties[position].property?.name?.trim()}"
                }
                // Categories are fetched only when the user data has associated properties.
                if (isNormalWorkOrder) getCategoryList()
            }
            dialogChoiceProperty = MaterialDialog(requireContext())
                .title(R.string.common_choose_property)
                .listItemsMultiChoice(items = associatedPropertyIds, initialSelection = selectedIds) { _, _, _ ->
                }
                .positiveButton(R.string.common_select) {
                    // A new property choice empties the label and approval lists.
                    // checkSelectedAssociatedProperties(true) rebuilds them and resets the
                    // category, since categories depend on property.
                    getView()?.tvProperties?.text = ""
                    approvalStatusFilter.clear()
                    approvalStatusString.clear()
                    checkSelectedAssociatedProperties(true)
                }
            dialogChoiceProperty?.show()
            dialogChoiceProperty?.dismiss()
        } else {
            // When the dialog already exists, the label and listener are refreshed from its
            // current checks without resetting category or approval status.
            checkSelectedAssociatedProperties(false)
        }

        fragmentSearchCriteriaBinding?.clPropertiesWO?.setOnClickListener {
            dialogChoiceProperty?.show()
        }

        fragmentSearchCriteriaBinding?.clApprovalStatusWO?.setOnClickListener {
            dialogApprovalStatus?.show()
        }

        fragmentSearchCriteriaBinding?.edWOCategory?.setOnClickListener {
            workOrderCategoryAdapter?.updateTempList(categoryList)
            showCategoryDropDown()
        }
        fragmentSearchCriteriaBinding?.ivWOCategory?.setOnClickListener {
            workOrderCategoryAdapter?.updateTempList(categoryList)
            showCategoryDropDown()
        }

        // The apply receiver is not used; both listeners go through the binding directly.
        // showDropDown here resolves to the receiver's showDropDown.
        fragmentSearchCriteriaBinding?.edWOProblem?.apply {
            fragmentSearchCriteriaBinding?.edWOProblem?.setOnClickListener {
                workOrderProblemAdapter?.updateTempList(problemList)
                showDropDown()
            }
            fragmentSearchCriteriaBinding?.ivWOProblem?.setOnClickListener {
                workOrderProblemAdapter?.updateTempList(problemList)
                showDropDown()
            }
        }

        fragmentSearchCriteriaBinding?.clDueDateStartDate?.setOnClickListener {
            openDueDateDatePicker(fragmentSearchCriteriaBinding?.tvDueDateStartDate!!, true)
        }

        fragmentSearchCriteriaBinding?.clDueDateEndDate?.setOnClickListener {
            openDueDateDatePicker(fragmentSearchCriteriaBinding?.tvDueDateEndDate!!, false)
        }
    }

    // Asks for category text_name and property_id only. Super staff add one property filter per
    // selected associated property; other users add only their current property. The view model
    // posts the result through categoryListEvent.
    fun getCategoryList() {
        val request = RequestHelper("/api/workorders-categories?")
        request.setParam("fetch_select_fields_only", true)
        request.setParam("select_fields", "text_name")
        request.setParam("select_fields", "property_id")
        if (dataManager.isSuperStaff == true) {
            val selectedPropertyList = associatedProperties.filter { associatedProperty -> associatedProperty.isSelected == true }
            selectedPropertyList.forEach {
                it.propertyId?.let { propertyId -> request.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId) }
            }
        } else {
            dataManager.propertyId?.let { request.setParam("filters%5Bproperty_id%5D%5B%5D", it) }
        }
        addEditWOViewModel.getCategoryList(request)
    }

    fun showCategoryDropDown() {
        // With no categories loaded, an error is shown instead of an empty popup; an already open
        // popup is left as it is.
        if (categoryList.isNotEmpty()) {
            if ((fragmentSearchCriteriaBinding?.edWOCategory?.isPopupShowing) == false) {
                fragmentSearchCriteriaBinding?.edWOCategory?.showDropDown()
            }
        } else {
            displayError(resources.getString(R.string.workorder_no_categories))
        }
    }

    // Needs both the selected category's propertyId and id; if either is null, no request is made.
    fun getWorkOrderProblemList() {
        selectedWOCategoryItem?.propertyId?.let { propertyId ->
            selectedWOCategoryItem?.id?.let { id ->
                addEditWOViewModel.getWOProblemList(propertyId, id)
            }
        }
    }

    // The category row is visible only while the list has entries; the adapter's list is reloaded
    // from categoryList each time.
    fun setWorkOrderCategoryList() {
        if (!categoryList.isNullOrEmpty()) {
            workOrderCategoryAdapter?.updateTempList(categoryList)
            workOrderCategoryAdapter?.notifyDataSetChanged()
            fragmentSearchCriteriaBinding?.clWOCategory?.visible()
        } else {
            fragmentSearchCriteriaBinding?.clWOCategory?.gone()
        }
    }

    fun setWorkOrderProblemList() {
        if (!problemList.isNullOrEmpty()) {
            workOrderProblemAdapter?.updateTempList(problemList)
            workOrderProblemAdapter?.notifyDataSetChanged()
            fragmentSearchCriteriaBinding?.clWOProblem?.visible()
        } else {
            fragmentSearchCriteriaBinding?.clWOProblem?.gone()
        }
    }

    // Appends, never clears. Codes and labels share order, so label index i matches code i + 1.
    fun setDefaultApprovalStatus() {
        approvalStatusFilter.add(1)
        approvalStatusFilter.add(2)
        approvalStatusString.add(getString(R.string.common_pending))
        approvalStatusString.add(getString(R.string.common_approved))
    }

    // Rebuilds the filter from the dialog's checked positions. For example, with only the second
    // item checked, the filter is [2] and the label "Approved". The label is appended to, so
    // callers clear it first.
    fun checkSelectedApprovalStatus() {
        approvalStatusFilter.clear()
        for ((index, value) in approvalStatusString.withIndex()) {
            Timber.d("index $index")
            if (dialogApprovalStatus?.isItemChecked(index) == true) {
                Timber.d("isItemChecked index $index")
                Timber.d("isItemChecked value $value")
                approvalStatusFilter.add(index + 1)
                if (getView()?.tvApprovalStatuses?.text.toString().isNotEmpty()) {
                    getView()?.tvApprovalStatuses?.text = "${getView()?.tvApprovalStatuses?.text}, $value"
                } else {
                    getView()?.tvApprovalStatuses?.text = value
                }
            }
        }
    }

    // Syncs isSelected on each associated property with the dialog's checks, collects the checked
    // propertyIds, and builds the comma-joined label.
    fun checkSelectedAssociatedProperties(isResetNeeded: Boolean) {
        val propertyIdList = ArrayList<String>()
        for ((index, associatedProperty) in associatedProperties.withIndex()) {
            Timber.d("index $index")
            if (dialogChoiceProperty?.isItemChecked(index) == true) {
                associatedProperty.isSelected = true
                associatedProperty.propertyId?.let { propertyIdList.add(it) }
                Timber.d("isItemChecked index $index")
                Timber.d("isItemChecked value $associatedProperty")
                if (getView()?.tvProperties?.text.toString().isNotEmpty()) {
                    getView()?.tvProperties?.text = "${getView()?.tvProperties?.text}, ${associatedProperty.property?.name?.trim()}"
                } else {
                    getView()?.tvProperties?.text = associatedProperty.property?.name?.trim()
                }
            } else {
                associatedProperty.isSelected = false
            }
        }
        // With nothing checked, it falls back to the current dataManager property and re-checks
        // the dialog item whose name matches it, so the listener never gets an empty list.
        if (propertyIdList.isEmpty()) {
            dataManager.propertyId?.let { propertyIdList.add(it) }
            getView()?.tvProperties?.text = dataManager.propertyName?.trim().toString()
            dialogChoiceProperty?.checkItem(associatedPropertyIds.indexOf(dataManager.propertyName?.trim()))
        }
        // With isResetNeeded, the category is cleared and approval defaults restored. The approval
        // dialog's items are replaced with both preselected, because the labels were cleared by
        // the caller.
        if (isResetNeeded) {
            resetCategory()
            setDefaultApprovalStatus()
            dialogApprovalStatus?.listItemsMultiChoice(items = approvalStatusString, initialSelection = intArrayOf(0, 1)) { _, _, _ ->
            }
        }
        // The host is told which property ids to filter on before categories are re-fetched for
        // those properties.
        searchFragmentListener?.onPropertySelected(propertyIdList)
        if (isNormalWorkOrder) getCategoryList()
    }

    // Clears loaded categories and the selection and hides the row; a later getCategoryList
    // refills it.
    fun resetCategory() {
        categoryList.clear()
        selectedWOCategoryItem = null
        fragmentSearchCriteriaBinding?.edWOCategory?.setText("")
        fragmentSearchCriteriaBinding?.clWOCategory?.gone()
    }

    // Resets the work-order fields on top of the base reset. Checkboxes are unchecked and then
    // rebuilt with defaults by resetCheckBoxList; after that rebuild both approval lists are
    // emptied here.
    override fun clearAll() {
        super.clearAll()
        unitId = ""
        selectedWOCategoryItem = null
        selectedWOProblemItem = null
        fragmentSearchCriteriaBinding?.edWOCategory?.setText("")
        fragmentSearchCriteriaBinding?.edWOProblem?.setText("")
        fragmentSearchCriteriaBinding?.etUnitNumber?.setText("")
        fragmentSearchCriteriaBinding?.etServiceId?.setText("")
        startDate =""
        endDate = ""
        fragmentSearchCriteriaBinding?.tvStartDate?.text = ""
        fragmentSearchCriteriaBinding?.tvEndDate?.text = ""
        checkBoxList.forEach { it.setChecked(false) }
        adapter?.notifyDataSetChanged()
        resetCheckBoxList()
        approvalStatusFilter.clear()
        approvalStatusString.clear()
        getView()?.tvProperties?.text = ""
        val propertyIdList = ArrayList<String>()
        // Every associated property is selected again and checked in the dialog by finding its
        // name's index in associatedPropertyIds; the label is rebuilt as a comma-joined list.
        associatedProperties.forEach { associatedProperty ->
            associatedProperty.isSelected = true
            associatedProperty.propertyId?.let { propertyIdList.add(it) }
            dialogChoiceProperty?.checkItem(associatedPropertyIds.indexOf(associatedProperty.property?.name?.trim()))
            if (getView()?.tvProperties?.text.toString().isNotEmpty()) {
                getView()?.tvProperties?.text = "${getView()?.tvProperties?.text}, ${associatedProperty.property?.name?.trim()}"
            } else {
                getView()?.tvProperties?.text = associatedProperty.property?.name?.trim()
            }
        }
        // With no associated properties, the current dataManager property is the fallback, as in
        // checkSelectedAssociatedProperties.
        if (propertyIdList.isEmpty()) {
            dataManager.propertyId?.let { propertyIdList.add(it) }
            getView()?.tvProperties?.text = dataManager.propertyName?.trim().toString()
            dialogChoiceProperty?.checkItem(associatedPropertyIds.indexOf(dataManager.propertyName?.trim()))
        }
        // Categories are reset and fetched again only for super staff on normal work orders, since
        // only they change the property set.
        if (isNormalWorkOrder && dataManager.isSuperStaff == true) {
            resetCategory()
            getCategoryList()
        }
        searchFragmentListener?.onPropertySelected(propertyIdList)
    }

    // Writes the picked day to dueDateStartDate or dueDateEndDate, depending on isStartDateNeeded,
    // and shows it in the given TextView; for the end date that is tvDueDateEndDate despite the
    // parameter name.
    fun openDueDateDatePicker(tvDueDateStartDate: TextView, isStartDateNeeded: Boolean) {
        val now = Calendar.getInstance()
        val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            if (isStartDateNeeded) {
                // monthOfYear from the picker is zero-based, hence the + 1. The date is kept as
                // midnight of that day in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form its readers parse.
                dueDateStartDate = TimeUtil.convertFormatToFormat("yyyy-M-d", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "$year-${monthOfYear + 1}-$dayOfMonth")
                tvDueDateStartDate.text = getConvertedDate(dueDateStartDate)
            } else {
                dueDateEndDate = TimeUtil.convertFormatToFormat("yyyy-M-d", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "$year-${monthOfYear + 1}-$dayOfMonth")
                tvDueDateStartDate.text = getConvertedDate(dueDateEndDate)
            }
        }

        // Stored values are parsed with "yyyy-MM-dd" to pick the picker's opening day; the end
        // picker uses dueDateEndDate.
        val selectedDate = if (isStartDateNeeded && dueDateStartDate.isNotEmpty()) {
            DateUtils.getDateByFormat("yyyy-MM-dd", dueDateStartDate)
        } else if (!isStartDateNeeded && dueDateEndDate.isNotEmpty()) {
            DateUtils.getDateByFormat("yyyy-MM-dd", dueDateEndDate)
        } else null
        // Open on the previously chosen date if there is one, otherwise on today
        val dpd = if (selectedDate != null) {
            now.time = selectedDate
            DatePickerDialog.newInstance(
                onDateSetListener,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            DatePickerDialog.newInstance(onDateSetListener)
        }
        dpd.locale = LocaleHelper.appLocale
        // When a start date exists, the end picker cannot go before it.
        if (!isStartDateNeeded && dueDateStartDate.isNotEmpty()) {
            val maxDate = Calendar.getInstance()
            maxDate.time = DateUtils.getDateByFormat("yyyy-MM-dd", dueDateStartDate)
            dpd.minDate = maxDate
        }
        context?.let { context ->
            dpd.setCancelText(context.resources.getString(R.string.common_cancel))
            dpd.setOkText(context.resources.getString(R.string.common_ok))
            dpd.accentColor = ContextCompat.getColor(context, R.color.colorAccent)
        }
        // Without an attached activity, the picker is not shown.
        activity?.supportFragmentManager?.let { dpd.show(it, "Datepickerdialog") }
    }
}
