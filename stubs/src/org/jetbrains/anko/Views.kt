// Stand-in for Anko Commons (not served): view properties that set a resource, colour, padding or text style.
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Reading this throws UnsupportedOperationException in this stub, where Anko throws AnkoException.
 */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource can only be set")
    set(value) = setImageResource(value)

var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("backgroundColor can only be set")
    set(value) = setBackgroundColor(value)

var View.backgroundColorResource: Int
    get() = throw UnsupportedOperationException("backgroundColorResource can only be set")
    set(value) = setBackgroundColor(ContextCompat.getColor(context, value))

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource can only be set")
    set(value) = setBackgroundResource(value)

/**
 * Calls only the one-argument setTextAppearance, which needs API 23; Anko uses the Context
 * overload on older releases.
 */
var TextView.textAppearance: Int
    get() = throw UnsupportedOperationException("textAppearance can only be set")
    set(value) = setTextAppearance(value)

var TextView.singleLine: Boolean
    get() = throw UnsupportedOperationException("singleLine can only be set")
    set(value) = setSingleLine(value)

var View.topPadding: Int
    get() = paddingTop
    @JvmName("assignTopPadding") set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    @JvmName("assignBottomPadding") set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

fun View.setTopPadding(value: Int) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

fun View.setBottomPadding(value: Int) = setPadding(paddingLeft, paddingTop, paddingRight, value)
