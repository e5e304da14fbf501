package com.garlero.riseliving.ui.resident.events.addEvent

import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerHowLongRepeatFragment
import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerRepeatFragment

/**
 * Opens the repeat pickers of the event form as bottom sheets. [show]'s type picks the sheet: 8 the
 * repeat choice, 5 the unit of a custom repeat, 6 how long a custom repeat runs; its title tags the
 * sheet.
 */
class EventBottomSheet private constructor() {

    fun show(activity: NewEventActivity, type: Int, title: String) {
        val sheet = when (type) {
            8 -> PickerRepeatFragment(activity.repeatType, false, RepeatFragmentListener(activity))
            5 -> PickerRepeatFragment(activity.customRepeatType, true, CustomRepeatFragmentListener(activity))
            6 -> PickerHowLongRepeatFragment(activity.customRepeatType, HowLongRepeatFragmentListener(activity))
            else -> return
        }
        sheet.show(activity.supportFragmentManager, title)
    }

    companion object {
        private val instance = EventBottomSheet()

        fun getInstance(): EventBottomSheet = instance
    }
}
