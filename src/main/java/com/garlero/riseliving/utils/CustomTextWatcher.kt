/*
 * Implements all three TextWatcher callbacks as empty bodies and is open, so a subclass overrides
 * only the callbacks it needs.
 */
package com.garlero.riseliving.utils

import android.text.Editable
import android.text.TextWatcher

open class CustomTextWatcher : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
