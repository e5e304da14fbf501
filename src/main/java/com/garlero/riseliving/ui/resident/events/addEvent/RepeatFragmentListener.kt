/*
 * Shows the picked repeat option on the event screen and hands its code to the activity's
 * setRepeatMode.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerRepeatFragment

class RepeatFragmentListener(private val activity: NewEventActivity) : PickerRepeatFragment.FragmentListener {
    override fun onSetValue(value: String, value_id: Int) {
        activity.binding.tvRepeat.text = value
        activity.setRepeatMode(value_id)
    }
}
