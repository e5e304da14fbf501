/*
 * Opens the given AutoCompleteTextView's dropdown through the fragment whenever that field gains
 * focus, so the choices show without typing.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AutoCompleteTextView

class AddEditNormalWorkOrderFocusChangeListener(
    private val fragment: AddEditNormalWorkOrderFragment,
    private val autoCompleteTextView: AutoCompleteTextView
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Losing focus does nothing.
        if (hasFocus) {
            fragment.displayDropDown(autoCompleteTextView)
        }
    }
}
