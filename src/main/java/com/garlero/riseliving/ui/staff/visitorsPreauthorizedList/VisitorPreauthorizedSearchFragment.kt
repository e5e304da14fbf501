/*
 * Builds a search-filter dialog for preauthorized visitors: a unit picked from an autocomplete
 * list filled from locally stored units, a date picked in a calendar dialog, and checkbox filters
 * that subclasses supply. onViewCreated wires the controls, loads the units, and calls the
 * initCheckboxes and initAddtionalFunc hooks. The chosen unitId, unitNumber and selectedDate stay
 * in public fields for the caller to read. The caller should call setListener before showing the
 * dialog, because Apply and Clear All only reach the outside through that listener.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPreauthorizedVisitorSearchBinding
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import org.jetbrains.anko.support.v4.alert

open class VisitorPreauthorizedSearchFragment : BaseDialogFragment() {

    companion object {
        const val TAG = "search_criteria_search"
    }

    var adapter: SearchCheckboxAdapter? = null
    var binding: FragmentPreauthorizedVisitorSearchBinding? = null

    private var searchFragmentListener: SearchFragmentListener? = null
    private var analyticsNames: AnalyticsNames? = null
    private var isDropDown = false
    var unitNumber = ""
    var unitId = ""

    /**
     * unitList and unitIdList are parallel lists; the item click handler pairs a unit number with
     * the id at the same index.
     */
    private val unitList = ArrayList<String>()
    private val unitIdList = ArrayList<String>()

    var checkBoxList = ArrayList<CheckBoxItem>()
    /**
     * Held in yyyy-MM-dd form, passed to the date dialog and shown as "MMM d, yyyy".
     */
    var selectedDate = TimeUtil.getTodayByFormat("yyyy-MM-dd")

    /**
     * Empty hook for subclasses; it runs after the back and Apply handlers are set and before the
     * units are loaded.
     */
    open fun initCheckboxes() {

    }

    open fun initAddtionalFunc() {}

    /**
     * Clears both lists first, so a recreated view does not append duplicate units.
     */
    fun getUnitsList() {
        unitList.clear()
        unitIdList.clear()
        val unitListObjects = dbHelper.getObjectListByClass(UnitModel())
        // Only used when every stored object is a UnitModel
        val unitRealmObjects =
            unitListObjects?.filterIsInstanceTo(java.util.ArrayList<UnitModel>())?.takeIf { it.size == unitListObjects.size }
        if (unitRealmObjects != null) {
            val unitModels: ArrayList<UnitModel> =
                mRealm.copyFromRealm(unitRealmObjects) as? ArrayList<UnitModel> ?: ArrayList()

            for (unitObject in unitModels) {
                unitObject.unitNumber?.let {
                    unitList.add(it)
                }
                unitObject.id?.let {
                    unitIdList.add(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPreauthorizedVisitorSearchBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // A screen view is sent only when setListener supplied analyticsNames with a non-null
        // staffVisitorFilter.
        analyticsNames?.let {
            it.staffVisitorFilter?.let { screenName ->
                sendFirebaseAnalyticsScreenNameView(screenName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.etUnitNumber?.hint = BaseUtil.getUnitString(context)
        binding?.ivBack?.setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed before the listener is told, and the listener then reads the
        // public filter fields.
        binding?.btnApply?.setOnClickListener {
            dismiss()
            searchFragmentListener?.onClickSearch()
        }
        initCheckboxes()
        binding?.btnClearAll?.setOnClickListener {
            // Only the checkbox selections are reset; unitId, unitNumber and selectedDate keep
            // their values.
            adapter?.removeAllSelections()
            searchFragmentListener?.onClearAll()
        }
        binding?.clStartDate?.setOnClickListener {
            val dialog =
                ExodusClockSelectionDialogFragment(selectedDate,
                    object : ScheduledVisitorsFragment.DateSelectionListener {
                        override fun onDateSelected(
                            selectedDateNew: String, type: CalendarDateSelectionEnum
                        ) {
                            // Only SELECTED_DATE changes the stored date; every other selection
                            // type is ignored.
                            when (type) {
                                CalendarDateSelectionEnum.SELECTED_DATE -> {
                                    selectedDate = selectedDateNew
                                    binding?.tvSelectedDate?.text = TimeUtil.convertFormatToFormat("yyyy-MM-dd",
                                        "MMM d, yyyy", selectedDateNew)
                                }
                                else -> {}
                            }
                        }
                    })
            dialog.show(parentFragmentManager, "dialogDateSelectionPicker")
        }
        getUnitsList()
        // This local ArrayAdapter shadows the adapter field, which stays reserved for the checkbox
        // adapter.
        val adapter = ArrayAdapter(
            requireContext(), R.layout.simple_list_item_1_black,
            unitList
        )
        adapter.notifyDataSetChanged()
        binding?.etUnitNumber?.setAdapter(adapter)
        binding?.etUnitNumber?.setOnItemClickListener { parent, _, position, _ ->
            val selectedUnit = parent.getItemAtPosition(position) as String
            // The id is found by matching text, so if two units share a number, selecting either
            // one gives the first unit's id.
            val location = unitList.indexOf(selectedUnit)
            unitId = unitIdList[location]
            unitNumber = selectedUnit
        }
        binding?.rlUnit?.setOnClickListener {
            if (isDropDown) {
                binding?.etUnitNumber?.dismissDropDown()
            } else {
                binding?.etUnitNumber?.showDropDown()
            }
            // The flag flips on every tap, so taps alternate between showing and hiding the
            // dropdown.
            isDropDown = !isDropDown
        }

        initAddtionalFunc()

        // Shows the initial date, today by default, before the user picks one.
        binding?.tvSelectedDate?.text = TimeUtil.convertFormatToFormat("yyyy-MM-dd",
            "MMM d, yyyy", selectedDate)
    }

    interface SearchFragmentListener {
        fun onClickSearch()
        fun onClearAll()
    }

    fun setListener(analyticsNames: AnalyticsNames, listener: SearchFragmentListener) {
        this.searchFragmentListener = listener
        this.analyticsNames = analyticsNames
    }

    fun showDialogAlert(alertText: String, title: String) {
        alert(alertText, title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
            }
        }.show()
    }
}
