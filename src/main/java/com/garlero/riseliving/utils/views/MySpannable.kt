/*
 * A clickable span that does nothing on click and draws its text in a fixed color, underlined only
 * when isUnderline is true.
 */
package com.garlero.riseliving.utils.views

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class MySpannable(var isUnderline: Boolean): ClickableSpan() {
    override fun onClick(widget: View) {}

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
        ds.color = Color.parseColor("#343434")
    }
}
