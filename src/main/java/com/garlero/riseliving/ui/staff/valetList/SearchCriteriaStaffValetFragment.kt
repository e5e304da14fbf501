/*
 * Adapts the shared search-criteria screen for the staff valet list by hiding unused controls,
 * relabelling the service-id field and offering three status checkboxes: picked, not picked up and
 * canceled. The inherited checkBoxList is shared by initCheckboxes, the row click listener and
 * resetCheckBoxList. The adapter renders that same list object, so each change to it is followed
 * by an adapter notification.
 */
package com.garlero.riseliving.ui.staff.valetList

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class SearchCriteriaStaffValetFragment : SearchCriteriaFragment() {

    override fun initAdditionalFunc() {

        fragmentSearchCriteriaBinding?.rlCreatedBy?.gone()
        // If the fragment has no context, the safe calls make the hint null rather than throwing.
        fragmentSearchCriteriaBinding?.tiServiceId?.hint = context?.resources?.getString(R.string.valet_filter_request_id)
        fragmentSearchCriteriaBinding?.sbSwitchAll?.gone()
        fragmentSearchCriteriaBinding?.tvCheckAllOrTap?.gone()
        fragmentSearchCriteriaBinding?.tvCheckAll?.gone()
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
    }

    override fun initCheckboxes() {
        // Entries are added only when the list is empty, so a list that already holds items keeps
        // its checked states when this runs again.
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(CheckBoxItem(getString(R.string.common_picked), false))
            checkBoxList.add(CheckBoxItem(getString(R.string.common_not_picked_up), false))
            checkBoxList.add(CheckBoxItem(getString(R.string.common_canceled), false))
        }
        // The adapter wraps this same list, so a click position indexes checkBoxList
        // directly.
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        fragmentSearchCriteriaBinding?.rvCheckbox?.adapter = adapter
        fragmentSearchCriteriaBinding?.rvCheckbox?.layoutManager = layoutManager
        fragmentSearchCriteriaBinding?.rvCheckbox?.isNestedScrollingEnabled = false
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
        RvItemClickSupport.addTo(fragmentSearchCriteriaBinding?.rvCheckbox)
                .setOnItemClickListener { _, position, _ ->
                    // Toggle the tapped checkbox and refresh its row
                    val item = checkBoxList[position]
                    item.isChecked = !item.isChecked
                    adapter?.notifyItemChanged(position)
                }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffValetFilter)
    }

    /**
     * The list is refilled in place rather than replaced, because the adapter still holds this
     * same list object. The full-set notify then redraws every row as unchecked.
     */
    override fun resetCheckBoxList() {
        checkBoxList.clear()
        checkBoxList.add(CheckBoxItem(getString(R.string.common_picked), false))
        checkBoxList.add(CheckBoxItem(getString(R.string.common_not_picked_up), false))
        checkBoxList.add(CheckBoxItem(getString(R.string.common_canceled), false))
        adapter?.notifyDataSetChanged()
    }
}
