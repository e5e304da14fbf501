/*
 * Handles the activity type chosen in the picker. It writes the value to the type label, then
 * compares it with the incident string: a match sets typeActivity to 1 with the incident layout,
 * and any other value sets 0 with the normal layout.
 */
package com.garlero.riseliving.ui.staff.addActivity

import com.garlero.riseliving.R

class ActivityTypeSelectionListener(private val activity: ActivityAddActivity) : PickerTypeActivityFragment.FragmentListener {
    override fun onSetValue(value: String) {
        activity.binding.tvActivityType.text = value
        when (value) {
            activity.resources?.getString(R.string.activity_incident) -> {
                activity.switchToIncident()
                activity.typeActivity = 1
                return
            }
            else -> {
                activity.typeActivity = 0
                activity.switchToNormal()
            }
        }
    }
}
