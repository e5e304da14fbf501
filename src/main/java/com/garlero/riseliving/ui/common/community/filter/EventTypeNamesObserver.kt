package com.garlero.riseliving.ui.common.community.filter

import androidx.lifecycle.Observer
import com.garlero.riseliving.R

/** Shows the chosen event types, joined, as the event type value of the event filter screen. */
class EventTypeNamesObserver(private val fragment: EventFilterFragment) : Observer<ArrayList<String>> {
    override fun onChanged(value: ArrayList<String>) {
        fragment.binding.tvEventTypeValue.text = if (value.isEmpty()) {
            fragment.getString(R.string.common_none_selected)
        } else {
            value.joinToString(", ")
        }
    }
}
