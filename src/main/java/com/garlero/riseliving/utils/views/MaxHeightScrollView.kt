/*
 * A ScrollView that caps its height. onMeasure replaces the parent's height spec with AT_MOST
 * maxHeight, so the view grows with its content only up to that limit. The limit comes from
 * android:maxHeight in the layout and falls back to 400 pixels when that attribute is missing.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.garlero.riseliving.R

class MaxHeightScrollView : ScrollView {
    /**
     * Stays 0 when the view is built without attributes or in the layout editor, which caps the
     * measured height at zero.
     */
    private var maxHeight = 0
    private val defaultHeight = 400

    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (!isInEditMode) init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context, attrs, defStyleAttr, defStyleRes
    ) {
        if (!isInEditMode) init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.also {
            with(context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)) {
                maxHeight = getDimensionPixelSize(
                        R.styleable.MaxHeightScrollView_android_maxHeight,
                        defaultHeight
                )
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST))
    }
}
