/*
 * Stores a picked repeat duration in the activity's count for the current custom repeat unit, then
 * shows the picked label.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerHowLongRepeatFragment

class HowLongRepeatFragmentListener(private val activity: NewEventActivity) : PickerHowLongRepeatFragment.FragmentListener {
    override fun onSetValue(value: String, value_id: Int) {
        // With any other unit value no count is stored, yet the label at the end still updates.
        when (activity.customRepeatType) {
            CUSTOM_REPEAT_DAY -> {
                activity.repeatingDays = value_id
            }

            CUSTOM_REPEAT_WEEK -> {
                activity.repeatingWeeks = value_id
            }

            CUSTOM_REPEAT_MONTH -> {
                activity.repeatingMonth = value_id
            }
        }
        activity.binding.tvHowLongRepeat.text = value
    }
}
