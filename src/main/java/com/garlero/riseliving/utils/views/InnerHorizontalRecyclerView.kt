package com.garlero.riseliving.utils.views

import android.content.Context
import android.util.AttributeSet

/**
 * This keeps OuterVerticalRecyclerView's slop-based intercepting while ignoring children's
 * disallow-intercept requests.
 */
class InnerHorizontalRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OuterVerticalRecyclerView(context, attrs, defStyleAttr) {

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Requests are ignored, so parents are never kept from intercepting touch events.
    }
}
