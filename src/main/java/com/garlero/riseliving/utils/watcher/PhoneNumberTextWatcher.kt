/*
 * Caps an EditText's input length as the user types, allowing one more character when the text
 * holds a plus sign, and logs each text-change callback.
 */
package com.garlero.riseliving.utils.watcher

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import timber.log.Timber

class PhoneNumberTextWatcher(var editText: EditText) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        Timber.d(("afterTextChanged, p0 $s"))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Timber.d(("beforeTextChanged, p0 $s"))
    }

    /**
     * Checks the watched field's current text rather than s, and sets the cap again on every
     * change.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Timber.d(("onTextChanged, p0 $s, p1: $start, p2: $before, count: $count"))
        Timber.d("PhoneNumberTextWatcher-Length ${editText.text.toString().length}")
        // A number with a leading plus sign may be one character longer
        if (editText.text.contains("+")){
            setEditTextMaxLength(editText, 16)
        }else{
            setEditTextMaxLength(editText, 15)
        }
    }

    fun setEditTextMaxLength(editText: EditText, maxLength: Int) {
        // The new array replaces every filter already on the field, not just an earlier length
        // cap.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
}
