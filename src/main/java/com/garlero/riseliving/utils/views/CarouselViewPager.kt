/*
 * A ViewPager that also serves as its own page transformer and switches into a peeking carousel
 * only when the caller asks for it and the adapter holds more than one page. initCarousel picks
 * the mode and sets clipping and padding, and transformPage then scales and optionally fades each
 * page by its scroll position, reading the flags the setters store. Touch events are refused while
 * there are no children or no adapter items. MAX_SCALE is captured from the first position seen
 * strictly between 0 and 1 and is kept from then on.
 */
package com.garlero.riseliving.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import kotlin.math.abs

class CarouselViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context,
    attrs
), ViewPager.PageTransformer {
    private var MAX_SCALE = 0f
    private var isCarouselNeeded = false
    private var viewPagerMargin = 0
    private var animationEnabled: Boolean = true
    private var fadeEnabled = false
    private var fadeFactor = 0.5f



   /**
    * Converts dp to pixels with the display density and truncates toward zero, so 18 dp at density
    * 2.0 gives 36.
    */
   fun dp2px(resource: Resources, dp: Int): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            resource.displayMetrics
        )
        return px.toInt()
    }

    fun initCarousel(isAnyMovingBoolean: Boolean) {
        val noOfItems = adapter?.count ?: 0
        // A null adapter counts as zero pages, so carousel mode needs both the flag and at least
        // two pages.
        val isCarouselNeeded_ = isAnyMovingBoolean && noOfItems > 1
        try {
            // Work runs only when the mode changes, so repeated calls that give the same result
            // leave padding and clipping untouched.
            if (isCarouselNeeded != isCarouselNeeded_) {
                invalidate()
                isCarouselNeeded = isCarouselNeeded_
                if (isCarouselNeeded && noOfItems > 1) {
                    // With clipping off, neighbouring pages can draw into the padding and show at
                    // the sides.
                    clipChildren = false
                    clipToPadding = false
                    overScrollMode = OVER_SCROLL_NEVER
                    // Registering this view as its own transformer is what makes transformPage run
                    // on every scroll.
                    setPageTransformer(false, this)
                    viewPagerMargin = dp2px(context.resources, 18)
                    setPadding(viewPagerMargin, viewPagerMargin, viewPagerMargin, viewPagerMargin)
                } else {
                    // In the non-carousel mode the first child gets its own inset, and the pager
                    // gets uneven padding from dimension resources.
                    getChildAt(0)?.setPadding(resources.getDimensionPixelSize(R.dimen.dimen_10dp),resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_10dp),resources.getDimensionPixelSize(R.dimen.dimen_15dp))
                    setPadding(
                        resources.getDimensionPixelSize(R.dimen.dimen_17dp),resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_17dp),resources.getDimensionPixelSize(R.dimen.dimen_10dp))

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val count = adapter?.count ?: 0
        return if (childCount == 0 || count == 0) {
            false
        } else super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val count = adapter?.count ?: 0
        return if (childCount == 0 || count == 0) {
            false
        } else super.onTouchEvent(event)
    }

    fun setAnimationEnabled(animationEnabled: Boolean) {
        this.animationEnabled = animationEnabled
    }

    fun setFadeEnabled(fadeEnabled: Boolean) {
        this.fadeEnabled = fadeEnabled
    }

    fun setFadeFactor(fadeFactor: Float) {
        this.fadeFactor = fadeFactor
    }

    /**
     * The margin is stored as viewPagerMargin and applied as padding on all sides, and super is
     * not called; a margin of zero or less later makes transformPage do nothing.
     */
    override fun setPageMargin(margin: Int) {
        viewPagerMargin = margin
        setPadding(margin, margin, margin, margin)
    }

    override fun transformPage(page: View, position: Float) {
        try {
            val noOfItems = adapter?.count ?: 0
            // Any of these conditions leaves the page's scale and alpha as they are.
            if (viewPagerMargin <= 0 || !animationEnabled || !isCarouselNeeded || noOfItems <= 1) {
                return
            }
            page.setPadding(viewPagerMargin / 2, viewPagerMargin / 3, viewPagerMargin / 2, viewPagerMargin / 3)
            // If the padding puts the neighbouring page at 0.1, MAX_SCALE becomes 0.1, and every
            // later scale is measured from that.
            if (MAX_SCALE == 0f && position > 0 && position < 1) {
                MAX_SCALE = position
            }
            // size is the distance from the resting position; with MAX_SCALE 0.1 and position 0.6,
            // size is 0.5 and the scale is 1 + 0.1 × 0.5 = 1.05.
            val size = position - MAX_SCALE
            val scaleValue = abs(size)
            // Pages a full page or more away keep their scale and are only faded, and only when
            // fading is on.
            if (size <= -1f || size >= 1f) {
                if (fadeEnabled) page.alpha = fadeFactor
            } else if (size == 0f) {
                page.scaleX = 1.toFloat() + MAX_SCALE
                page.scaleY = 1.toFloat() + MAX_SCALE
                page.alpha = 1f
            } else {
                page.scaleX = 1.toFloat() + MAX_SCALE * (1 - scaleValue)
                page.scaleY = 1.toFloat() + MAX_SCALE * (1 - scaleValue)
                if (fadeEnabled) {
                    // Alpha falls with distance but never below fadeFactor.
                    page.alpha = Math.max(fadeFactor, 1 - scaleValue)
                }
            }
            val currentPos: Int = currentItem
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "CarouselViewPager"
    }
}
