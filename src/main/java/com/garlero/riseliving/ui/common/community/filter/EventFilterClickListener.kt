/*
 * The listener reads and writes the fragment's date fields, its filter list and the shared event
 * filter view model directly, so it depends on that fragment's state. Reset clears the working
 * date and event types. The filter list published through mutableEventFilter changes only on
 * confirm.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.events.list.view.DateChooseFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack

/**
 * Clicks of the event filter screen: close, reset, confirm (publishes the chosen filters to the
 * shared view model), and opening the date range and event type screens.
 */
class EventFilterClickListener(private val fragment: EventFilterFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val binding = fragment.binding
        when (v.id) {
            R.id.tvClose -> fragment.activity?.onBackPressed()
            R.id.tvReset -> {
                fragment.startDate = ""
                fragment.endDate = ""
                fragment.dateName = ""
                binding.tvChooseDateValue.text = fragment.getString(R.string.common_none_selected)
                fragment.eventFilterViewModel.clearAllEventTypes()
            }
            R.id.tvConfirm -> {
                // The list is cleared first, so each confirm rebuilds it from the current
                // selection, with the date entry first and the event types after it.
                fragment.eventFilterList.clear()
                fragment.getEventFilterItem(
                    "DATE_TYPE_FILTER", fragment.dateName,
                    startDate = fragment.startDate, endDate = fragment.endDate
                )
                val names = fragment.eventFilterViewModel.eventTypeFilterNameList.value.orEmpty()
                names.forEach { name ->
                    val type = when (name) {
                        fragment.getString(R.string.common_im_attending) -> "I_AM_ATTENDING_EVENT_TYPE_FILTER"
                        fragment.getString(R.string.common_past_events) -> "PAST_EVENT_TYPE_FILTER"
                        else -> "MY_EVENT_TYPE_FILTER"
                    }
                    fragment.getEventFilterItem(type, name)
                }
                // Separate copies go to the stored list and to the LiveData, so later edits of the
                // fragment's list reach neither of them.
                fragment.eventFilterViewModel.eventFilterList = ArrayList(fragment.eventFilterList)
                fragment.eventFilterViewModel.mutableEventFilter.value = ArrayList(fragment.eventFilterList)
                fragment.activity?.onBackPressed()
            }
            R.id.clChooseDate -> {
                val dateChooseFragment = DateChooseFragment.newInstance(screenBundle())
                // The fragment receives the chosen range through its date-select callback.
                dateChooseFragment.setDateSelectListener(fragment)
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, dateChooseFragment)
            }
            R.id.clEventType, R.id.tvEventTypeHeading ->
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, EventTypeFragment.newInstance(screenBundle()))
        }
    }

    /**
     * These are the options for each pushed screen: a toolbar with a back icon, no default toolbar
     * and no bottom tabs.
     */
    private fun screenBundle() = Bundle().apply {
        putString("toolbarType", "toolbarWithBackIcon")
        putBoolean("isDefaultToolbarVisible", false)
        putBoolean("isVisibleBottomTabs", false)
    }
}
