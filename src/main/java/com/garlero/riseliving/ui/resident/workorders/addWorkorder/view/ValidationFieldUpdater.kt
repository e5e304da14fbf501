package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem

// Stores a field's validation result on the validation field item with the field's view id.
class ValidationFieldUpdater(
    private val fragment: AddEditNormalWorkOrderFragment,
    private val autoCompleteTextView: AutoCompleteTextView?,
    private val editText: EditText?,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        val isValid = value as Boolean
        fragment.addEditWOViewModel.validationFields
            .find {
                // The autocomplete view's id takes precedence over the edit text's. Only the first
                // item with that id is updated, and with no match nothing changes.
                it.idField == (autoCompleteTextView?.id ?: editText?.id)
            }
            ?.isValid = isValid
    }
}
