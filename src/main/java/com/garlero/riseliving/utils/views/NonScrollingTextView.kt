package com.garlero.riseliving.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that never scrolls its text (so a list around it keeps the touch), and shows all
 * of its lines.
 */
class NonScrollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun scrollTo(x: Int, y: Int) {
    }

    /**
     * Shows [htmlText] as HTML, whole (this view never collapses it): raw newlines become line breaks
     * and its links are tappable. Empty text hides the view.
     */
    fun displayExpandableText(htmlText: String?) {
        val html = htmlText.orEmpty().trim().replace("\n", "<br>")
        if (html.isEmpty()) {
            text = ""
            visibility = android.view.View.GONE
            return
        }
        text = androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
        movementMethod = android.text.method.LinkMovementMethod.getInstance()
        visibility = android.view.View.VISIBLE
    }
}
