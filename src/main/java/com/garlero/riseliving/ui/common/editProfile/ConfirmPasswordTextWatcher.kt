/*
 * Keeps the confirm-password dialog's submit button in step with its input field, reacting only to
 * in-progress text changes; the before and after callbacks do nothing.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.text.Editable
import android.text.TextWatcher
import com.garlero.riseliving.databinding.DialogEmailAlertConfirmPasswordBinding

class ConfirmPasswordTextWatcher(
    private val binding: DialogEmailAlertConfirmPasswordBinding
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Submit is enabled whenever the field holds text and disabled when it is empty.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Null and empty count alike, so deleting the last character disables the button again.
        if (sequence.isNullOrEmpty()) {
            // Both flags change together so the button neither looks active nor takes taps.
            binding.btnSubmit.isClickable = false
            binding.btnSubmit.isEnabled = false
        } else {
            binding.btnSubmit.isClickable = true
            binding.btnSubmit.isEnabled = true
        }
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
