package com.garlero.riseliving.ui.common.events.detail.view

import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

/**
 * An implementation of {@link OnRecyclerItemClickListener} where the click action of an
 * event occurrence is handled by updating the selected event occurrence.
 */
class EventOccurrenceItemClickListener(
    private val fragment: EventDetailsFragment
) : OnRecyclerItemClickListener {

    override fun onItemClick(position: Int) {
        if (position >= 0 && position < fragment.eventOccurrenceList.size) {
            // The cast throws if the element is not an EventOccurrence. The selection is stored
            // before the attendance check and the date update below run.
            fragment.currentSelectedOccurrence = fragment.eventOccurrenceList[position] as EventOccurrence
            fragment.checkRecurringEventAttendanceStatus()
            fragment.setEventOccurrenceDate()
        }
    }
}
