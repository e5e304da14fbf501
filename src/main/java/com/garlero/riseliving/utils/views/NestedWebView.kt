package com.garlero.riseliving.utils.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A web view placed inside a scrolling layout (a post's content). */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = true
    }
}
