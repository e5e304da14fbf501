/*
 * Shows the edit icon at the end of the note-to-staff field only while the field is empty. A flag
 * on the activity makes the watcher skip the first change it sees and act on every later one.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher

class EditNoteIconTextWatcher(
    private val activity: GuestDetailsScheduleActivity,
    private val editNoteDrawable: Drawable?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (activity.firstTimeEditNoteIconShown) {
            // Determine whether to show the edit icon based on whether there is text
            val drawableEnd = if (s.isNullOrEmpty()) editNoteDrawable else null
            // setCompoundDrawables uses the drawable's bounds as they are.
            activity.binding.etNoteToStaff.setCompoundDrawables(null, null, drawableEnd, null)
        }
        // The flag is set after the check, so the call that sets it is never acted on.
        activity.firstTimeEditNoteIconShown = true
    }

    override fun afterTextChanged(s: Editable?) {}
}
