/*
 * Shows the RSVP tracking and email rows when the track switch is on and hides them when off, then
 * lets the activity recompute max-count visibility.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.widget.CompoundButton
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone

class TrackRsvpCheckedListener(private val activity: NewEventActivity) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.binding.llTrackRSVP.visible()
            activity.binding.llSEndEmail.visible()
        } else {
            activity.binding.llSEndEmail.gone()
            activity.binding.llTrackRSVP.gone()
        }
        // Runs in both cases, after the rows change.
        activity.setRsvpTrackMaxCountVisibility()
    }
}
