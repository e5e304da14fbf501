/*
 * Switches the event screen's start and end date labels between all-day and timed texts when the
 * all-day switch toggles, reading both from the activity's picker controller.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.widget.CompoundButton

class AllDayCheckedListener(private val activity: NewEventActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.binding.tvStartDate.text = activity.timeDatePickerController?.startDateViewAllDay
            activity.binding.tvEndDate.text = activity.timeDatePickerController?.endtDateViewAllDay
        } else {
            // Unchecking restores the timed texts, so the controller holds both forms at once.
            activity.binding.tvStartDate.text = activity.timeDatePickerController?.startDateView
            activity.binding.tvEndDate.text = activity.timeDatePickerController?.endtDateView
        }
    }
}
