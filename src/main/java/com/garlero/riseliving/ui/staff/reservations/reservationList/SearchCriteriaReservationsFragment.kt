/*
 * Specialises the shared search-criteria screen for staff reservations: it relabels the ID field
 * as a reservation request ID and fills the status checkbox list with five reservation statuses.
 * Pending, confirmed and requested-for-cancellation start checked, while rejected and canceled
 * start unchecked. The list is seeded only when empty, so a selection already held in checkBoxList
 * is kept when initCheckboxes runs again. resetCheckBoxList restores the defaults and tells the
 * adapter to redraw.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class SearchCriteriaReservationsFragment : SearchCriteriaFragment() {

    override fun initAdditionalFunc() {
        fragmentSearchCriteriaBinding?.tiServiceId?.hint = context?.resources?.getString(R.string.reservation_request_id)
    }

    override fun initCheckboxes() {

        // Seeding only when empty stops a second call from appending another five entries after
        // the ones already there.
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_pending) , true))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_confirmed) , true))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_rejected) , false))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.reservation_requested_for_cancellation) , true))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_canceled) , false))
        }

        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        fragmentSearchCriteriaBinding?.rvCheckbox?.adapter = adapter
        fragmentSearchCriteriaBinding?.rvCheckbox?.layoutManager = layoutManager
        // With nested scrolling off, the checkbox list moves with its scrolling parent instead of
        // scrolling by itself.
        fragmentSearchCriteriaBinding?.rvCheckbox?.isNestedScrollingEnabled = false
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationFilter)
    }

    /**
     * Uses the same order and defaults as initCheckboxes, so the two lists must be changed
     * together. It refills the list instance that was handed to the adapter and then asks the
     * adapter to redraw every row.
     */
    override fun resetCheckBoxList() {
        checkBoxList.clear()
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_pending) , true))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_confirmed) , true))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_rejected) , false))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.reservation_requested_for_cancellation) , true))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_canceled) , false))
        adapter?.notifyDataSetChanged()
    }
}
