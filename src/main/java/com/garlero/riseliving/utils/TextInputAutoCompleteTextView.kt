/*
 * Gives the keyboard a hint for this field when it has none. It walks up the parents to the
 * nearest TextInputLayout and copies that layout's hint into the EditorInfo. The hint stays null
 * when no such ancestor exists.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * An AutoCompleteTextView for a TextInputLayout: the keyboard gets the layout's hint, which the
 * layout takes away from its child.
 */
class TextInputAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        // A hint that the superclass has already set is kept.
        if (outAttrs.hintText == null) {
            var parent = parent
            while (parent != null && parent !is TextInputLayout) parent = parent.parent
            outAttrs.hintText = (parent as? TextInputLayout)?.hint
        }
        return connection
    }
}
