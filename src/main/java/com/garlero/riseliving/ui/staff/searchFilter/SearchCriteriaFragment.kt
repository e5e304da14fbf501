/*
 * Serves as a base search-filter dialog that keeps every filter value in public fields, shows them
 * in its views and passes user actions on to a SearchFragmentListener. onCreateView inflates the
 * binding. onViewCreated then copies the stored fields into the views, wires the click and text
 * listeners, and loads the unit autocomplete from the database. After that it calls the subclass
 * hooks in this order: initAdditionalFunc, initDefaultPackageUI, initCheckboxes,
 * initRangeCalendar. Reset runs clearAll, then resetCheckBoxList, then the listener. Unit
 * selection relies on two parallel lists, where each unit number sits at the same index as its id.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchCriteriaBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.WokorderProblem
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.textColor
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert

open class SearchCriteriaFragment : BaseDialogFragment() {

    /**
     * Every call goes through ?. so when no listener is set, actions only change local state or
     * dismiss the dialog.
     */
    var searchFragmentListener: SearchFragmentListener? = null
    var isWasShowed = false
    var isWorkOrderFilter = false
    /**
     * Null until onCreateView runs; every access is safe-called, so view updates made before
     * inflation do nothing on screen.
     */
    var fragmentSearchCriteriaBinding: FragmentSearchCriteriaBinding? = null
    /**
     * Parallel to unitIdList: index i here holds the unit number whose id is at index i there.
     * getUnitsList fills both together and getUnitId depends on that alignment.
     */
    private var unitList = arrayListOf<String>()
    private var unitAdapter: ArrayAdapter<String>? = null
    private var unitIdList = arrayListOf<String>()
    var adapter: SearchCheckboxAdapter? = null

    private var isTimeValid = true
    var analyticsNames = AnalyticsNames()
    /**
     * Holds dates in the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" pattern that getConvertedDate parses for
     * display as "MM/dd/yyyy".
     */
    var startDate = ""
    var endDate = ""
    var dueDateStartDate = ""
    var dueDateEndDate = ""
    var unitNumber = ""
    var unitId = ""
    var packageLocationId = ""
    var carrier = ""
    var tempPackageLocationId = ""
    var serviceId = ""
    var yardiWorkOrderId = ""
    var staffNameList = ""
    var residentId = ""
    var residentName = ""
    var createdBy = arrayListOf<CreatedBy>()
    var staffNameAssignedList = ""
    /**
     * Copied from unitId on every getUnitId call and cleared wherever unitId is cleared.
     */
    var tempUnitId = ""
    var checkBoxList = arrayListOf<CheckBoxItem>()
    var selectedWOProblemItem: WokorderProblem? = null
    var selectedWOCategoryItem: WorkOrderCategory? = null
    /**
     * Defaults to an open, normal work order; isOpenWO overwrites both values.
     */
    var workOrderStatus: String? = "OPEN"
    var isNormalWorkOrder = true

    companion object {
        const val TAG = "search_criteria_search"
    }

    /**
     * Empty hook for subclasses, called from onViewCreated after initAdditionalFunc and before
     * initCheckboxes.
     */
    open fun initDefaultPackageUI(view: View) {

    }

    /**
     * Empty hook, called last in onViewCreated, after all base listeners are wired.
     */
    open fun initRangeCalendar(v: View) {

    }

    /**
     * Empty hook, called first among the subclass hooks in onViewCreated.
     */
    open fun initAdditionalFunc() {

    }


    /**
     * The Disposables returned by the RxTextView subscriptions below are not kept, hence the
     * CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isWasShowed = true

        // The listener runs before the fields are copied into the views below, so any field values
        // it sets here appear on screen.
        searchFragmentListener?.onViewCreated()
        // Default labels are set first; residentName and unitNumber replace them further down only
        // when non-empty.
        fragmentSearchCriteriaBinding?.tilUnitNumber?.hint = BaseUtil.getUnitString(context)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text =
            BaseUtil.getUnitString(context)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text =
            BaseUtil.getResidentString(context)
        fragmentSearchCriteriaBinding?.tvCreatedBy?.text = staffNameList
        fragmentSearchCriteriaBinding?.tvAssignegTo?.text = staffNameAssignedList
        if (startDate.isNotEmpty()) {
            fragmentSearchCriteriaBinding?.tvStartDate?.text = getConvertedDate(startDate)
        }
        if (endDate.isNotEmpty()) {
            fragmentSearchCriteriaBinding?.tvEndDate?.text = getConvertedDate(endDate)
        }

        // The combined range text appears only when both ends are set. Otherwise the existing text
        // stays and is only grayed.
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.apply {
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                text = "${getConvertedDate(startDate)} - ${getConvertedDate(endDate)}"
                changeTextColor(
                    this,
                    R.color.textColorSecondary
                )
            } else {
                changeTextColor(this, R.color.cement_gray)
            }
        }

        if (residentName.isNotEmpty()) {
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text = residentName
        }

        if (unitNumber.isNotEmpty()) {
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text = unitNumber
        }

        // isTimeValid is shared by both date fields, so while a picker is open neither field opens
        // another on repeated taps; closing the picker lets them open again.
        fragmentSearchCriteriaBinding?.clStartDate?.setOnClickListener {
            BaseUtil.hideKeyboardFrom(context, fragmentSearchCriteriaBinding?.root)
            if (!isTimeValid) {
                return@setOnClickListener
            }
            isTimeValid = false
            if (fragmentSearchCriteriaBinding?.tvStartDate?.text?.isEmpty() == true) {
                BaseUtil.showDatePicker(context, true, fragmentSearchCriteriaBinding?.tvStartDate)
                    ?.setOnDismissListener { isTimeValid = true }
            } else {
                BaseUtil.showDatePicker(
                    context,
                    true,
                    fragmentSearchCriteriaBinding?.tvStartDate
                )?.setOnDismissListener { isTimeValid = true }
            }
        }
        fragmentSearchCriteriaBinding?.clEndDate?.setOnClickListener {
            BaseUtil.hideKeyboardFrom(context, fragmentSearchCriteriaBinding?.root)
            if (!isTimeValid) {
                return@setOnClickListener
            }
            isTimeValid = false
            if (fragmentSearchCriteriaBinding?.tvEndDate?.text?.isEmpty() == true) {
                BaseUtil.showDatePicker(context, true, fragmentSearchCriteriaBinding?.tvEndDate)
                    ?.setOnDismissListener { isTimeValid = true }
            } else {
                BaseUtil.showDatePicker(
                    context,
                    true,
                    fragmentSearchCriteriaBinding?.tvEndDate
                )?.setOnDismissListener { isTimeValid = true }
            }
        }

        // Fills the unit adapter before the dropdown and text listeners that resolve ids against
        // it are attached.
        getUnitsList()
        fragmentSearchCriteriaBinding?.etUnitNumber?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val selectedItem = parent.getItemAtPosition(position) as String
                getUnitId(selectedItem)
            }

        fragmentSearchCriteriaBinding?.etUnitNumber?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each edit resolves the id again; only text that exactly equals a listed unit number
            // changes unitId.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    getUnitId(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        fragmentSearchCriteriaBinding?.ivUnitNumber?.setOnClickListener {
            fragmentSearchCriteriaBinding?.etUnitNumber?.showDropDown()
        }

        initAdditionalFunc()

        initDefaultPackageUI(view)

        initCheckboxes()

        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.setOnClickListener {
            searchFragmentListener?.onResidenSelected()
        }

        // Clears both unit ids before handing off, so an earlier choice does not survive if the
        // listener sets no new unit.
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.setOnClickListener {
            unitId = ""
            tempUnitId = ""
            searchFragmentListener?.onUnitSelected()
        }

        fragmentSearchCriteriaBinding?.ivBack?.setOnClickListener {
            dismiss()
        }

        // The listener reads the current field values before the dialog is dismissed.
        fragmentSearchCriteriaBinding?.btnApply?.setOnClickListener {
            searchFragmentListener?.onClickSearch()
            dismiss()
        }

        // Copies the master switch state into every checkbox item, then redraws the whole list.
        fragmentSearchCriteriaBinding?.sbSwitchAll?.setOnClickListener {
            checkBoxList.forEach {
                it.isChecked = fragmentSearchCriteriaBinding?.sbSwitchAll?.isChecked == true
            }
            adapter?.notifyDataSetChanged()
        }

        // RxTextView.textChanges emits the current text on subscribe, so serviceId matches the
        // field as soon as this runs.
        fragmentSearchCriteriaBinding?.etServiceId?.let { editText ->
            RxTextView.textChanges(editText)
                .subscribe { serviceId = it.toString() }
        }

        fragmentSearchCriteriaBinding?.etYardiWorkOrderId?.let { editText ->
            RxTextView.textChanges(editText)
                .subscribe { yardiWorkOrderId = it.toString() }
        }

        fragmentSearchCriteriaBinding?.rlCreatedBy?.setOnClickListener {
            searchFragmentListener?.onClickCreatedBy()
        }

        fragmentSearchCriteriaBinding?.btnReset?.setOnClickListener {
            reset()
        }

        initRangeCalendar(view)
    }

    /**
     * Order matters: clearAll already fires onClearAll, so the listener receives onClearAll before
     * oClicknReset.
     */
    open fun reset() {
        clearAll()
        resetCheckBoxList()
        searchFragmentListener?.oClicknReset()
    }

    open fun resetCheckBoxList() {
    }

    fun sendFirebaseAnalyticsScreenView(screenName: String) {
        sendFirebaseAnalyticsScreenNameView(screenName)
    }

    open fun initCheckboxes() {
    }

    /**
     * Resets both views and fields. Unlike clearSearchValue, it leaves unitNumber and createdBy
     * untouched.
     */
    open fun clearAll() {
        unitId = ""
        tempUnitId = ""
        // Clearing this text triggers the watcher above, which copies the already-cleared unitId
        // into tempUnitId when nothing matches.
        fragmentSearchCriteriaBinding?.etUnitNumber?.setText("")
        fragmentSearchCriteriaBinding?.etServiceId?.setText("")
        fragmentSearchCriteriaBinding?.etYardiWorkOrderId?.setText("")
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text =
            BaseUtil.getResidentString(context)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text =
            BaseUtil.getUnitString(context)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.text =
            getString(R.string.common_date_range)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.mcvPackageDateCalendar?.clearSelection()

        startDate = ""
        endDate = ""
        dueDateEndDate = ""
        dueDateStartDate = ""
        serviceId = ""
        yardiWorkOrderId = ""
        residentName = ""
        residentId = ""
        carrier = ""
        fragmentSearchCriteriaBinding?.tvStartDate?.text = ""
        fragmentSearchCriteriaBinding?.tvEndDate?.text = ""
        fragmentSearchCriteriaBinding?.tvDueDateStartDate?.text = ""
        fragmentSearchCriteriaBinding?.tvDueDateEndDate?.text = ""
        fragmentSearchCriteriaBinding?.tvCreatedBy?.text = ""
        fragmentSearchCriteriaBinding?.tvAssignegTo?.text = ""
        staffNameList = ""
        staffNameAssignedList = ""

        searchFragmentListener?.onClearAll()
        // Restores the label colors: resident and unit go back to the secondary color, the date
        // range to gray.
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.let {
            changeTextColor(
                it,
                R.color.textColorSecondary
            )
        }
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.let {
            changeTextColor(
                it,
                R.color.textColorSecondary
            )
        }
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.let {
            changeTextColor(
                it,
                R.color.cement_gray
            )
        }

    }

    /**
     * Clears the stored filter values only, without touching any view. It also empties unitNumber
     * and createdBy, which clearAll keeps.
     */
    open fun clearSearchValue() {
        unitId = ""
        tempUnitId = ""
        unitNumber = ""
        residentName = ""
        residentId = ""
        startDate = ""
        endDate = ""
        serviceId = ""
        yardiWorkOrderId = ""
        staffNameList = ""
        staffNameAssignedList = ""
        carrier = ""

        createdBy.clear()
    }

    /**
     * Stores both arguments, then shows the approval section only for an open normal order. For
     * example, ("OPEN", true) shows it, while ("OPEN", false) or ("CLOSED", true) hides it.
     */
    open fun isOpenWO(workOrderStatus: String, isNormalWorkOrder: Boolean) {

        this.workOrderStatus = workOrderStatus
        this.isNormalWorkOrder = isNormalWorkOrder

        if (workOrderStatus == "OPEN" && isNormalWorkOrder) {
            fragmentSearchCriteriaBinding?.clApprovalStatusWO?.visible()
        } else {
            fragmentSearchCriteriaBinding?.clApprovalStatusWO?.gone()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false; the returned root becomes the fragment's view.
        fragmentSearchCriteriaBinding = FragmentSearchCriteriaBinding.inflate(inflater, container, false)
        return fragmentSearchCriteriaBinding?.root
    }

    fun setListener(listener: SearchFragmentListener) {
        searchFragmentListener = listener
    }

    /**
     * Methods with bodies are optional for implementers, and the rest must be implemented.
     */
    interface SearchFragmentListener {
        fun oClicknReset()
        fun onPropertySelected(selectedPropertyIds: ArrayList<String>) {}
        fun onUnitSelected() {}
        /**
         * Defaults to false when an implementer does not override it.
         */
        fun isSearchApply(): Boolean = false
        fun onResidenSelected() {
        }

        fun onClearAll()
        fun onViewCreated()
        fun onClickCreatedBy()
        fun onClickAssignedTo()
        fun onClickSearch()
    }

    fun changeTextColor(textView: TextView, color: Int) {
        textView.textColor(color)
    }

    fun showDialogAlert(alertText: String, title: String) {
        activity?.alert(alertText, title) {
            positiveButton(R.string.common_ok) { it ->
                it.dismiss()
            }
        }?.show()
    }

    /**
     * Reformats an ISO-style timestamp with a literal 'Z' into month/day/year text through
     * TimeUtil.
     */
    fun getConvertedDate(date: String): String {
        return TimeUtil.convertFormatToFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "MM/dd/yyyy",
            date
        )
    }

    /**
     * Same input and output patterns as getConvertedDate, but goes through TimeUtil's
     * timezone-aware conversion.
     */
    fun getConvertedDateWithTimeZone(date: String): String {
        return TimeUtil.convertFormatToFormatWithTimezone(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "MM/dd/yyyy",
            date
        )
    }

    /**
     * indexOf returns the first match, so when unit numbers repeat, the id of the first one is
     * used.
     */
    private fun getUnitId(selectedItem: String) {
        val index = unitList.indexOf(selectedItem)
        // With no match the index is -1, so unitId keeps its earlier value and that value is
        // copied into tempUnitId.
        if (index >= 0 && index < unitList.size) {
            val selectedID = unitIdList[index]
            unitId = selectedID
        }
        tempUnitId = unitId
    }

    /**
     * Rebuilds both lists from the stored units, which are used only if every stored object is a
     * UnitModel. A null checkedProperty, an empty list or all properties selected keeps every
     * unit. Otherwise a unit is kept only when its propertyId matches a selected property; for
     * example, with property A selected and B not, only A's units remain.
     */
    fun getUnitsList(checkedProperty: ArrayList<AssociatedProperty>? = null) {
        unitList.clear()
        unitIdList.clear()
        val unitModels = dbHelper.getObjectListByClass(UnitModel())
        // Only use the stored units when every stored object is a UnitModel
        unitModels
            ?.filterIsInstance<UnitModel>()
            ?.takeIf { it.size == unitModels?.size }
            ?.let { it ->
                val copiedUnits = mRealm.copyFromRealm(it)
                // copyFromRealm gives plain objects that can be read outside the realm.
                val filteredUnits = copiedUnits.filter { unit ->
                    checkedProperty == null || checkedProperty.all { it.isSelected } ||
                            checkedProperty.any { it.isSelected && it.propertyId == unit.propertyId }
                }

                // A unit missing either its id or its number is skipped in both lists, which keeps
                // their indexes aligned.
                filteredUnits.forEach { unit ->
                    if (unit.id != null && unit.unitNumber != null) {
                        unit.unitNumber?.let { unitList.add(it) }
                        unit.id?.let { unitIdList.add(it) }
                    }
                }
            }

        // A new adapter is built on every call. Without a context the lists are still refilled,
        // but the dropdown keeps its old adapter.
        context?.let {
            unitAdapter =
                ArrayAdapter(it, R.layout.simple_list_item_1_black, unitList)
            unitAdapter?.notifyDataSetChanged()
            fragmentSearchCriteriaBinding?.etUnitNumber?.setAdapter(unitAdapter)
        }
    }

}
