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
}
