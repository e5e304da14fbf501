/*
 * A numeric EditText whose text is capped at OTP_LENGTH by a length filter. A TextWatcher reports
 * to one OTPListener, which may be replaced or cleared; while it is null, edits are not reported.
 */
package com.garlero.riseliving.ui.common.otpLayout

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry of a one-time code of OTP_LENGTH digits: every edit is reported, and the code once its
 * last digit is in.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var otpListener: OTPListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning the array replaces any earlier filters, so the text never exceeds six
        // characters.
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                otpListener?.onInteractionListener()
                // Fires on every edit that leaves six characters. Replacing one digit of a full
                // code goes to five and back to six, so the code is reported again.
                if (s != null && s.length == OTP_LENGTH) {
                    otpListener?.onOTPComplete(s.toString())
                }
            }
        })
    }

    fun setOtpListener(listener: OTPListener?) {
        otpListener = listener
    }

    /** Focuses the entry and brings up the keyboard. */
    fun requestFocusOTP() {
        requestFocus()
        // The safe cast means no keyboard is shown if the service is missing.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
