/*
 * Adapts the shared search-criteria filter screen to assignments. It shows a category picker, sets
 * up a two-item status checkbox list with active checked and deactivated unchecked, and hides the
 * check-all, assigned-to and created-by controls. setCategories fills parallel id and name lists,
 * binds the names to the category dropdown, and maps the picked name back to its id in categoryId.
 * The checkbox list comes from the base class, and the clear and reset methods change it in place
 * and then notify the adapter.
 */
package com.garlero.riseliving.ui.common.assignments.view

import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchCriteriaAssignmentFragment: SearchCriteriaFragment() {

    /**
     * Stays empty until a dropdown item is picked, and setCategories does not reset it.
     */
    var categoryId = ""
    /**
     * Kept parallel with categoryIds, so index i in one matches index i in the other, and the
     * dropdown listener relies on this.
     */
    private var categoryNames = ArrayList<String>()
    private var categoryIds = ArrayList<String>()

    /**
     * Unchecks every item but keeps them all, unlike resetCheckBoxList, which rebuilds the two
     * default items.
     */
    fun clearAllCheckBoxList() {
        for (item in checkBoxList) {
            item.isChecked = false
        }
        adapter?.notifyDataSetChanged()
    }

    override fun initAdditionalFunc() {
        super.initAdditionalFunc()
        fragmentSearchCriteriaBinding?.clCategory?.visible()
    }

    override fun initCheckboxes() {
        // Defaults are added only when the list is empty, so existing selections survive a second
        // call.
        if(checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(CheckBoxItem(getString(R.string.common_active), true))
            checkBoxList.add(CheckBoxItem(getString(R.string.common_deactivated), false))
        }
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val llm = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fragmentSearchCriteriaBinding?.rvCheckbox?.adapter = adapter
        fragmentSearchCriteriaBinding?.rvCheckbox?.layoutManager = llm
        fragmentSearchCriteriaBinding?.rvCheckbox?.isNestedScrollingEnabled = false
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
        fragmentSearchCriteriaBinding?.tiServiceId?.hint = context?.resources?.getString(R.string.assignment_id)
        fragmentSearchCriteriaBinding?.checkAllLayout?.gone()
        fragmentSearchCriteriaBinding?.rlAssignegTo?.gone()
        fragmentSearchCriteriaBinding?.rlCreatedBy?.gone()
        // Only position 0 reacts to a tap, and it forwards the tap to the hidden check-all
        // control.
        RvItemClickSupport.addTo(fragmentSearchCriteriaBinding?.rvCheckbox).setOnItemClickListener { _, position, _ ->
            when (position) {
                0 -> {//Check All
                    fragmentSearchCriteriaBinding?.checkAll?.performClick()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAssignmentFilter)
    }

    override fun resetCheckBoxList() {
        checkBoxList.clear()
        checkBoxList.add(CheckBoxItem(getString(R.string.common_active), true))
        checkBoxList.add(CheckBoxItem(getString(R.string.common_deactivated), false))
        adapter?.notifyDataSetChanged()
    }

    fun setCategories(assignmentsCategories: ArrayList<CategoryAssignments>) {
        categoryIds.clear()
        categoryNames.clear()
        for (assignment in assignmentsCategories) {
            categoryIds.add(assignment.id)
            categoryNames.add(assignment.name)
        }
        // The dropdown adapter is attached only while a view exists, but the id and name lists are
        // filled either way.
        view?.context?.let {
            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(it, R.layout.simple_list_item_1_black, categoryNames)
            adapter.notifyDataSetChanged()
            fragmentSearchCriteriaBinding?.etCategory?.setAdapter<ArrayAdapter<String>>(adapter)
        }

        this?.fragmentSearchCriteriaBinding?.etCategory?.setOnItemClickListener(
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val str = parent.getItemAtPosition(position) as String
                // indexOf returns the first match, so with names [A, B, A] and ids [1, 2, 3],
                // picking the second A gives id 1.
                val indexValue = categoryNames.indexOf(str)
                this@SearchCriteriaAssignmentFragment.categoryId=categoryIds.get(indexValue)
            })
        // The icon opens the same dropdown that the text field uses.
        fragmentSearchCriteriaBinding?.ivCategory?.setOnClickListener {
            this?.fragmentSearchCriteriaBinding?.etCategory?.showDropDown()
        }
    }
}
