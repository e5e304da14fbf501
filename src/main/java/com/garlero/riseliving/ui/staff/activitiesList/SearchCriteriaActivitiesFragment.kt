/*
 * Dialog that collects activity search filters (a type, a start and end date, a unit and a title)
 * and keeps them in public fields. onViewCreated fills the views from any values already in those
 * fields and wires the pickers and inputs so that each change writes back to them. It then calls
 * setUnitList to load units from the local database into the unit autocomplete. Dates are stored
 * as year-month-day strings built by getDate and shown as month-day-year. Done, Clear all and
 * Created by report to the SearchFragmentListener registered through setListener.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchCriteriaActivityBinding
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.jetbrains.anko.alert
import java.util.Calendar

@Suppress("DEPRECATION")
class SearchCriteriaActivitiesFragment : BaseDialogFragment(){

    private val analyticsNames = AnalyticsNames()

    /**
     * Filter type: the view maps 1 to the normal label and 2 to the incident label, and Clear all
     * resets it to 1.
     */
    var type: Int = 0
    var startDate: String = ""
    var endDate: String = ""
    var unitNumber: String = ""
    var unitId: String = ""
    var title: String = ""
    private var searchFragmentListener: SearchFragmentListener? = null
    var binding: FragmentSearchCriteriaActivityBinding? = null
    /**
     * Unit numbers and their ids are filled in step, so the same index in both lists refers to the
     * same unit.
     */
    private var unitList = arrayListOf<String>()
    private var unitIdList = arrayListOf<String>()
    var isTimeValid = true

    /**
     * Built with the type at construction time, then replaced by a fresh picker that carries the
     * current type and a callback each time the type row is tapped.
     */
    var fragment = PickerTypeFragment(type)

    /**
     * Set when the view is created and cleared when the type picker is opened.
     */
    var isWasShowed = false

    companion object {
        const val TAG = "search_criteria_search"
        /**
         * Returns the date as year-month-day. When day and month both have two digits, the string
         * is built directly: day 12, month 10 gives year-10-12. Otherwise, as with day 5 and month
         * 3, the text 5/3/year is parsed as dd/MM/yyyy and rewritten as yyyy-MM-dd by TimeUtil.
         */
        fun getDate(dayOfMonth: Int, monthOfYear: Int, year: Int): String {
            var date = "$year-$monthOfYear-$dayOfMonth"
            if (dayOfMonth.toString().length == 1 || monthOfYear.toString().length == 1)
                date = TimeUtil.convertFormatToFormat(
                    "dd/MM/yyyy",
                    "yyyy-MM-dd",
                    "$dayOfMonth/$monthOfYear/$year"
                )
            return date
        }
    }

    interface SearchFragmentListener {
        fun onClickSearch()
        fun onClickCreatedBy()
        fun onClearAll()
    }

    /**
     * Rebuilds both unit lists from the stored UnitModel objects. A unit is added only when its
     * number and id are both non-null, which keeps the two lists index-aligned. If the database
     * call returns null, both lists stay empty.
     */
    fun getUnitsList() {
        unitList.clear()
        unitIdList.clear()
        dbHelper.getObjectListByClass(UnitModel()).run results@{
            this?.filterIsInstanceTo<UnitModel, ArrayList<UnitModel>>(ArrayList())?.run {
                // Only use the units when every stored object is a UnitModel
                if (size == this@results?.size)
                    forEach { unit ->
                        unit.run {
                            unitNumber?.let { number ->
                                id?.let { uid ->
                                    unitList.add(number)
                                    unitIdList.add(uid)
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchCriteriaActivityBinding.inflate(inflater, container, false)
        if (context == null)
            return binding?.root
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logs the filter screen view each time the dialog resumes.
        sendFirebaseAnalyticsScreenNameView(analyticsNames.staffActivityFilter)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isWasShowed = true
        binding?.etUnitNumber?.hint = BaseUtil.getUnitString(context)
        binding?.btnCancel?.setOnClickListener { dialog?.dismiss() }
        binding?.btnClearAll?.setOnClickListener {
            type = 1
            startDate = ""
            endDate = ""
            unitNumber = ""
            unitId = ""
            title = ""
            binding?.etUnitNumber?.setText(unitNumber)
            binding?.etTitle?.setText(title)
            binding?.tvType?.text = context?.resources?.getString(R.string.common_normal)
            binding?.tvStartDate?.text = context?.resources?.getString(R.string.common_start_date)
            binding?.tvEndDate?.text = context?.resources?.getString(R.string.common_end_date)
            searchFragmentListener?.onClearAll()
        }
        binding?.rlCreatedBy?.setOnClickListener { searchFragmentListener?.onClickCreatedBy() }
        // Shows the label for the incoming type; any other value, such as the initial 0, leaves
        // the layout's own text.
        when (type) {
            1 -> binding?.tvType?.text = context?.resources?.getString(R.string.common_normal)
            2 -> binding?.tvType?.text = context?.resources?.getString(R.string.activity_incident)
        }
        binding?.llType?.setOnClickListener{
            isWasShowed = false
            fragment = PickerTypeFragment(
                type,
                object : PickerTypeFragment.FragmentListener {
                    // Copies the picked label and type back into this dialog, so a later Done sees
                    // the new type.
                    override fun onSetValue(value: String, type: Int) {
                        binding?.tvType?.text = value
                        this@SearchCriteriaActivitiesFragment.type = type
                    }
                }
            )
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                fragment.show(
                    supportFragmentManager,
                    PickerTypeFragment.TAG
                )
            }
        }
        // The listener gets no arguments, so the criteria are only in this fragment's fields; the
        // dialog is dismissed after the callback returns.
        binding?.tvDone?.setOnClickListener {
            searchFragmentListener?.onClickSearch()
            dialog?.dismiss()
        }

        // Restores dates that were already set in the fields before the view was created.
        if (startDate.isNotEmpty())
            binding?.tvStartDate?.text =
                TimeUtil.getDateByFormat("MMM d, yyyy", startDate, context)
        if (endDate.isNotEmpty())
            binding?.tvEndDate?.text =
                TimeUtil.getDateByFormat("MMM d, yyyy", endDate, context)

        // Sets the Clear all listener again with the same reset, replacing the one set above.
        // Fields and views return to type 1 with empty dates, unit and title before the listener
        // is told.
        binding?.btnClearAll?.setOnClickListener {
            type = 1
            startDate = ""
            endDate = ""
            unitNumber = ""
            unitId = ""
            title = ""
            binding?.etUnitNumber?.setText(unitNumber)
            binding?.etTitle?.setText(title)
            binding?.tvType?.text = context?.resources?.getString(R.string.common_normal)
            binding?.tvStartDate?.text = context?.resources?.getString(R.string.common_start_date)
            binding?.tvEndDate?.text = context?.resources?.getString(R.string.common_end_date)
            searchFragmentListener?.onClearAll()
        }

        // Keeps title equal to the field's text on every edit, so typing needs no separate save
        // step.
        binding?.etTitle?.let { etTitle ->
            RxTextView.textChanges(etTitle).subscribe { title = it.toString() }
        }

        binding?.llStartDate?.setOnClickListener {
            // The picker opens on today, and today is also the latest day allowed for the start
            // date.
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
                startDate = getDate(dayOfMonth, monthOfYear + 1, year)
                binding?.tvStartDate?.text = TimeUtil.convertFormatToFormat("yyyy-M-d", "MMM d, yyyy", startDate)
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
            dpd.maxDate = Calendar.getInstance()
            fragmentManager?.let { dpd.show(it, "") }
        }
        binding?.llEndDate?.setOnClickListener {
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
                endDate = getDate(dayOfMonth, monthOfYear + 1, year)
                binding?.tvEndDate?.text = TimeUtil.convertFormatToFormat("yyyy-M-d", "MMM d, yyyy",  endDate)
                // Compares the stored strings; with both in the same zero-padded year-month-day
                // form, this ordering matches date order. An empty start date compares as earlier
                // and counts as valid. On failure an alert is shown and isTimeValid becomes false,
                // while endDate keeps the picked value.
                isTimeValid = if (startDate <= endDate){
                    true
                } else{
                    showDialogAlert(resources.getString(R.string.date_picker_pick_up_date_validation_message), resources.getString(R.string.base_alert_title))
                    false
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
            fragmentManager?.let { dpd.show(it, "") }
        }
        setUnitList()
    }

    /**
     * Loads units, attaches them as autocomplete suggestions and sets the unit handlers; it runs
     * at the end of onViewCreated, once the binding exists.
     */
    fun setUnitList(){
        getUnitsList()
        context?.let { context ->
            ArrayAdapter(
                context,
                R.layout.simple_list_item_1_black,
                unitList
            ).run {
                this.notifyDataSetChanged()
                binding?.etUnitNumber?.setAdapter(this)
            }
        }
        // Maps the picked number back to its id through that number's position in unitList; with
        // duplicate numbers, the first match's id is taken.
        binding?.etUnitNumber?.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            (parent.getItemAtPosition(position) as String).run {
                unitNumber = this
                unitId =
                    unitIdList[unitList.indexOf(this)]
            }
        }
        // With a unit number set, the icon empties the number and the text field; with none set,
        // it empties unitId and opens the full dropdown.
        binding?.ivUnitNumber?.setOnClickListener {
            if (unitNumber.isNotEmpty()){
                unitNumber = ""
                binding?.etUnitNumber?.setText(unitNumber)
            } else {
                unitId = ""
                binding?.etUnitNumber?.showDropDown()
            }
        }
    }

    /**
     * Shows an alert on the hosting activity with one OK button that closes it; nothing is shown
     * when there is no activity.
     */
    fun showDialogAlert(alertText: String, title: String) {
        activity?.alert(alertText, title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
            }
        }?.show()
    }

    /**
     * Callbacks reach only the listener set here; until it is set, taps still change state or
     * dismiss the dialog but notify nobody.
     */
    fun setListener(listener: SearchFragmentListener) {
        searchFragmentListener = listener
    }
}
