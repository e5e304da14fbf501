package com.garlero.riseliving.ui.resident.schindler

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A floor name shown beside another one: once both are laid out, the two take the smaller of
 * their text sizes, so a long name does not make them look unlike.
 */
class FloorNameTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var referenceTextView: TextView? = null

    fun setReferenceTextView(reference: TextView?) {
        referenceTextView = reference
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val reference = referenceTextView ?: return
        val size = minOf(textSize, reference.textSize)
        if (textSize != size) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        if (reference.textSize != size) reference.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
