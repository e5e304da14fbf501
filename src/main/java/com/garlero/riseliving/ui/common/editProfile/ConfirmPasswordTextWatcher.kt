package com.garlero.riseliving.ui.common.editProfile

import android.text.Editable
import android.text.TextWatcher
import com.garlero.riseliving.databinding.DialogEmailAlertConfirmPasswordBinding

class ConfirmPasswordTextWatcher(
    private val binding: DialogEmailAlertConfirmPasswordBinding
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Count is the number of characters this edit inserted, not the field's length. Any insertion
     * enables submit and a pure deletion disables it.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (count <= 0) {
            binding.btnSubmit.isClickable = false
            binding.btnSubmit.isEnabled = false
        } else {
            binding.btnSubmit.isClickable = true
            binding.btnSubmit.isEnabled = true
        }
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
