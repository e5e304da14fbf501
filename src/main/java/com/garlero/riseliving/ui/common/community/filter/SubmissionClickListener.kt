package com.garlero.riseliving.ui.common.community.filter

import android.view.View
import com.garlero.riseliving.R

/**
 * Toggles the "my submissions" event type of the event filter: the box flips and its localized name is
 * added to or removed from the chosen event types.
 */
class SubmissionClickListener(private val fragment: EventTypeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val checkBox = fragment.binding.cbMySubmission
        checkBox.isChecked = !checkBox.isChecked
        val name = fragment.getString(R.string.common_my_submissions)
        if (checkBox.isChecked) {
            fragment.eventFilterViewModel.addEventTypeNames(name)
        } else {
            fragment.eventFilterViewModel.removeEventTypeNames(name)
        }
    }
}
