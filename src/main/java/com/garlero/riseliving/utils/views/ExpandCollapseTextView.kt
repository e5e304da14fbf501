/*
 * Shows HTML text in a TextView. When showCompleteText is off, it cuts the text after the fourth
 * laid-out line and adds a clickable "more" label that brings back the full text with a "less"
 * label, which cuts it again. displayExpandableText is the entry point: it stores the HTML, shows
 * it in full, and waits for a layout pass, because line ends can only be read from a laid-out
 * Layout. The two span classes and the two text builders call each other in turn, and each rebuild
 * starts again from completeDisplayText through displayText rather than from the text on screen.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.handleUrlClicks
import timber.log.Timber

// If you want to have the Clickables Span in your TextView
// 1. Make sure the TextView's Movement Method is: LinkMovementMethod
// 2. Call textView.text = <SpannableString> // from the Span object
class ExpandCollapseTextView : AppCompatTextView {
    /**
     * Raw HTML source set by displayExpandableText; it stays empty until that is called.
     */
    private var completeDisplayText = ""
    private var showMore = "more"
    private var showLess = "less"
    /**
     * Stays true, so no cut is made, unless the showCompleteText attribute is present in the
     * layout.
     */
    private var showCompleteText = true
    private var showLessMoreTextColor: Int = Color.BLUE

    // Our Clickables Span for Collapse
    private class CollapseClickableSpan(private val textView: ExpandCollapseTextView) : MySpannable(false) {
        override fun onClick(widget: View) {
            textView.linksClickable = true
            textView.makeTextExpandable(textView)
        }
    }

    // Our Clickables Span for Expand
    inner class ExpandClickableSpan(private val textView: ExpandCollapseTextView) : MySpannable(false) {
        override fun onClick(widget: View) {
            textView.linksClickable = true
            textView.makeTextCollapse(textView)
        }
    }

    // This is our collapse method (modifies textView text)
    private fun makeTextCollapse(textView: ExpandCollapseTextView) {
        // Lines count from zero, so getLineEnd(3) is the end offset of the fourth line. It is read
        // from the current layout, so the view must already be laid out and hold at least four
        // lines.
        val endPointOfThreeLinesText = textView.layout.getLineEnd(3)
        val sequence =  textView.displayText.subSequence(0, endPointOfThreeLinesText)
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(sequence)
        stringBuilder.append(" $showMore...")

        val expandClickableSpan = CollapseClickableSpan(textView)

        val spannableFinal: Spannable = SpannableString(stringBuilder)
        // Spans start one past the cut point to skip the added space. If the four lines end at
        // 120, the text becomes those 120 chars plus " more...", and the spans cover 121 to the
        // end, which is just the label.
        spannableFinal.setSpan(
            expandClickableSpan,
            endPointOfThreeLinesText + 1,
            spannableFinal.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableFinal.setSpan(
            ForegroundColorSpan(showLessMoreTextColor),
            endPointOfThreeLinesText + 1,
            spannableFinal.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableFinal

        // Link click handling is set up again because the view's text has just been replaced.
        textView.handleUrlClicks { url ->
            Timber.d("ExpandCollapseTextView, handleUrlClicks, url: $url")
        }
    }

    // This is our expand method (modifies textView text)
    private fun makeTextExpandable(textView: ExpandCollapseTextView) {
        val endPointOfShowLessText = textView.displayText.length
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(textView.displayText)
        stringBuilder.append(" $showLess...")

        val collapseClickableSpan = ExpandClickableSpan(textView)

        val spannableFinal: Spannable = SpannableString(stringBuilder)
        // Spans start after the full text plus the added space, so only the " less..." label is
        // clickable and coloured.
        spannableFinal.setSpan(
            collapseClickableSpan,
            endPointOfShowLessText + 1,
            spannableFinal.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableFinal.setSpan(
            ForegroundColorSpan(showLessMoreTextColor),
            endPointOfShowLessText + 1,
            spannableFinal.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableFinal

        textView.handleUrlClicks { url ->
            Timber.d("ExpandCollapseTextView, handleUrlClicks, url: $url")
        }
    }

    // This is our displayText method
    private val displayText: Spanned
        get() = HtmlCompat.fromHtml(completeDisplayText, HtmlCompat.FROM_HTML_MODE_COMPACT)

    // References to the constructor
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Custom labels replace the defaults only when non-empty; the styled attributes are
        // recycled once all are read.
        context.obtainStyledAttributes(attrs, R.styleable.ExpandCollapseTextView, defStyleAttr, 0).run {
            val seeMore = getString(R.styleable.ExpandCollapseTextView_showMore)
            if (!seeMore.isNullOrEmpty()) showMore = seeMore

            val seeLess = getString(R.styleable.ExpandCollapseTextView_showLess)
            if (!seeLess.isNullOrEmpty()) showLess = seeLess

            // The label color starts as the theme color resource and takes the attribute's color
            // only when getBoolean on that same attribute returns true.
            showLessMoreTextColor = ContextCompat.getColor(context, R.color.blueTheme)
            if (getBoolean(R.styleable.ExpandCollapseTextView_showLessMoreTextColor, false))
                showLessMoreTextColor = getColor(
                    R.styleable.ExpandCollapseTextView_showLessMoreTextColor,
                    ContextCompat.getColor(context, R.color.blueTheme)
                )

            if (hasValue(R.styleable.ExpandCollapseTextView_showCompleteText)) {
                showCompleteText = getBoolean(R.styleable.ExpandCollapseTextView_showCompleteText, true)
            }

            recycle()
        }
    }

    // This is our complete Display text method
    fun displayExpandableText(htmlText: String?, lineCountObserver: ((lineCount: Int) -> Unit)? = null) {
        // Newlines become <br> tags because HTML parsing would otherwise fold them into spaces.
        completeDisplayText = htmlText.orEmpty().trim().replace("\n", "<br>")
        text = displayText
        visibility = View.VISIBLE
        movementMethod = LinkMovementMethod.getInstance()
        // The layout listener is only needed when the text may be cut or the caller wants the line
        // count.
        if (!showCompleteText || lineCountObserver != null)
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @Suppress("DEPRECATION")
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the check runs once per
                    // displayExpandableText call.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Any exception from the callback or the cut is printed and not rethrown.
                    try {
                        lineCountObserver?.invoke(lineCount)
                        if (!showCompleteText) {
                            // The text is cut only when there are at least four lines and the
                            // fourth ends before the text does, so text of exactly four lines
                            // stays whole.
                            if (lineCount >= 4) {
                                val lineEndIndex = layout.getLineEnd(3)
                                if (lineEndIndex < displayText.length) makeTextCollapse(this@ExpandCollapseTextView)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        handleUrlClicks { url ->
            Timber.d("ExpandCollapseTextView, handleUrlClicks, url: $url")
        }
    }
}
