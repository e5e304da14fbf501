package com.garlero.riseliving.utils.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.garlero.riseliving.utils.watcher.PhoneNumberTextWatcher

/**
 * Custom editText to Format phone number
 */
class PhoneNumberEditText : AppCompatEditText {
    /**
     * Every constructor attaches its own formatting watcher, so input is formatted however the
     * view is created.
     */
    constructor(context: Context) : super(context) {
        addTextChangedListener(PhoneNumberTextWatcher(this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addTextChangedListener(PhoneNumberTextWatcher(this))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addTextChangedListener(PhoneNumberTextWatcher(this))
    }

    /**
     * The typed number as digits only; a number typed with a "+" country code gives its last 10
     * digits, the national number.
     */
    val cleanPhoneNumber: String
        get() {
            val digits = text.toString().filter { it.isDigit() }
            return if (hasCountryCode() && digits.length > NATIONAL_LENGTH) digits.takeLast(NATIONAL_LENGTH) else digits
        }

    /** The country code typed before the national number ("+1" for "+1 555 123 4567"), or null. */
    fun getPhoneNumberCountryCode(): String? {
        val digits = text.toString().filter { it.isDigit() }
        if (!hasCountryCode() || digits.length <= NATIONAL_LENGTH) return null
        return "+" + digits.dropLast(NATIONAL_LENGTH)
    }

    private fun hasCountryCode() = text.toString().trim().startsWith("+")

    /**
     * Set mobile number
     */
    fun setPhoneNumberText(text : CharSequence?) {
        // One more character is allowed when the number has a "+" prefix
        text?.let {
            val maxLength = if(text.trim().contains("+")) 16 else 15
            val fArray = arrayOfNulls<InputFilter>(1)
            // This replaces the whole filter array, dropping any other filters; null text keeps
            // the previous limit.
            fArray[0] = InputFilter.LengthFilter(maxLength)
            filters = fArray
        }
        // The limit is set before setText, so it also applies to this text.
        setText(text)
    }

    private companion object {
        const val NATIONAL_LENGTH = 10
    }
}
