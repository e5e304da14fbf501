package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * The app's number picker, with its own value formatter and scroll listener types.
 */
class MaterialNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    interface Formatter {
        fun format(value: Int): String
    }

    interface OnScrollListener {
        fun onScrollStateChange(view: MaterialNumberPicker?, scrollState: Int)
    }
}
