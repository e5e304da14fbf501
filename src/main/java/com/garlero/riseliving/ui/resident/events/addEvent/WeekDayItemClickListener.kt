/*
 * Flips the selected state of the tapped weekday in the activity's week list and refreshes the
 * adapter, so each tap toggles that day.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.view.View
import android.widget.AdapterView

class WeekDayItemClickListener(private val activity: NewEventActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.dayListWeek[position].state = activity.dayListWeek[position].state.not()
        activity.weekDaysAdapter?.notifyDataSetChanged()
    }
}
