/*
 * Draws a row of page-indicator dots that shows at most visibleDotCounts dots at once and shrinks
 * the edge dots to MEDIUM and SMALL when there are more pages than that. setNoOfPages and the
 * visibleDotCounts setter rebuild dotsList through initCircles. onPageChange then moves the ACTIVE
 * state from dot to dot. When the active dot reaches an edge, one dot is removed and a short
 * ValueAnimator slides startPosX, so onDraw shifts the whole row before a new ACTIVE dot is
 * inserted. onDraw and onMeasure both lay dots out left to right from the sizes and margin that
 * setup reads.
 */
package com.garlero.riseliving.utils.views.dotView

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import kotlin.math.min

class DotView : View {
    /**
     * Horizontal offset that onDraw starts from; initCircles sets it and the translation animator
     * updates it on each frame.
     */
    private var startPosX = 0

    private var noOfPages = 0

    private var dotMargin = 0

    private var activeDotSize = 0
    private var inactiveDotSize = 0
    private var mediumDotSize = 0
    private var smallDotSize = 0

    private var posY = 0

    /**
     * Page that was active after the last accepted onPageChange; its sign tells onPageChange which
     * direction the row scrolls.
     */
    private var previousPage = 0
    private var currentPage = 0

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * One entry per drawn dot, in left-to-right order; its size never exceeds visibleDotCounts.
     */
    private var dotsList = ArrayList<Dot>()
    private var translationAnim: ValueAnimator? = null

    private val smallDotRadius: Int get() = smallDotSize / 2
    private val smallDotStartX: Int get() = smallDotSize + dotMargin

    private val mediumDotRadius: Int get() = mediumDotSize / 2
    private val mediumDotStartX: Int get() = mediumDotSize + dotMargin

    private val activeDotRadius: Int get() = activeDotSize / 2
    private val activeDotStartX: Int get() = activeDotSize + dotMargin

    private val inactiveDotRadius: Int get() = inactiveDotSize / 2
    private val inactiveDotStartX: Int get() = inactiveDotSize + dotMargin

    /**
     * Values below 5 throw, because the scrolling layout needs room for SMALL and MEDIUM dots at
     * both edges plus the active one; any accepted value rebuilds the dots and relayouts.
     */
    private var visibleDotCounts = 5
        set(value) {
            if (value < 5)
                throw RuntimeException("Visible Dot count cannot be smaller than 5")

            field = value
            initCircles()
            requestLayout()
            invalidate()
        }

    constructor(context: Context) : super(context) {
        setup(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        setup(context, attrs)
    }


    /**
     * index is the position of the dot that was ACTIVE before onPageChange set it INACTIVE; near
     * the left edge (index 0 to 2) the row either settles on the first pages or scrolls right.
     */
    private fun setupFlexibleCirclesLeft(index: Int) {
        // We are going back

        if (index <= 2) {
            // Pages 0 and 1 are the real start, so no scrolling happens: page 1 shows dot 0 as
            // MEDIUM and dot 1 active, and page 0 makes dot 0 active.
            when (currentPage) {
                0 -> {
                    dotsList[0].setState(ACTIVE)
                    invalidate()
                }

                1 -> {
                    dotsList[0].setState(MEDIUM)
                    dotsList[1].setState(ACTIVE)
                    invalidate()
                }

                else -> {
                    // Dots are moving from left to right
                    dotsList.removeAt(dotsList.size - 1)

                    // Removing the last dot and sliding from 0 to one small-dot slot makes the
                    // remaining dots appear to move right; afterwards the edge sizes are
                    // reassigned and a new ACTIVE dot is inserted at index, restoring the count.
                    startPosX = 0
                    getTranslationAnimation(startPosX, smallDotStartX, object : AnimationListener {
                        override fun onAnimationEnd() {
                            dotsList[dotsList.size - 1].setState(SMALL)
                            dotsList[dotsList.size - 2].setState(MEDIUM)
                            val dot = Dot()
                            dot.setState(ACTIVE)
                            dotsList.add(index, dot)
                            invalidate()
                        }
                    }).start()
                }
            }
        } else {
            // Away from the left edge the active state simply steps one dot to the left with no
            // animation.
            dotsList[index - 1].setState(ACTIVE)
            invalidate()
        }
    }

    /**
     * Mirror of setupFlexibleCirclesLeft; with 5 visible dots, an index of 2 or more counts as the
     * right edge.
     */
    private fun setupFlexibleCirclesRight(index: Int) {
        if (index >= visibleDotCounts - 3) {
            when (currentPage) {
                // The last two pages mean the real end of the list is visible, so the right-hand
                // dots take their final states instead of scrolling.
                noOfPages - 1 -> {
                    dotsList[dotsList.size - 1].setState(ACTIVE)
                    invalidate()
                }

                noOfPages - 2 -> {
                    dotsList[dotsList.size - 1].setState(MEDIUM)
                    dotsList[dotsList.size - 2].setState(ACTIVE)
                    invalidate()
                }

                else -> {
                    // Dots are moving from right to left
                    dotsList.removeAt(0)
                    // Dropping dot 0 would jump the row left by one slot, so startPosX is first
                    // pushed right by a small-dot slot and then animated back to smallDotStartX;
                    // for example, 0 becomes 10 and eases back to 10 when that slot is 10, or 10
                    // becomes 20 and eases back to 10.
                    startPosX += smallDotStartX
                    getTranslationAnimation(startPosX, smallDotStartX, object : AnimationListener {
                        override fun onAnimationEnd() {
                            dotsList[0].setState(SMALL)
                            dotsList[1].setState(MEDIUM)
                            val dot  = Dot()
                            dot.setState(ACTIVE)
                            dotsList.add(index, dot)
                            invalidate()
                        }
                    }).start()
                }
            }
        } else {
            // Enables moving of dots smoothly without animations
            dotsList[index + 1].setState(ACTIVE)
            invalidate()
        }
    }


    /**
     * Only one translation runs at a time. Cancelling an Android animator still sends
     * onAnimationEnd, so the earlier listener's dot insertion still runs before the new animation
     * starts.
     */
    fun getTranslationAnimation(start: Int, end: Int, listener: AnimationListener): ValueAnimator {
        translationAnim?.cancel()
        translationAnim = ValueAnimator.ofInt(start, end)

        return translationAnim!!.apply {
            duration = 120
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Skips a redraw when the interpolated integer has not moved since the last frame.
                if (startPosX != value) {
                    startPosX = value
                    invalidate()
                }
            }

            addListener(TranslationAnimatorListener(listener))
        }
    }

    /**
     * Adapts the platform listener so callers only have to supply an end callback; start, cancel
     * and repeat are ignored.
     */
    private class TranslationAnimatorListener(private val animationListener: AnimationListener) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            animationListener.onAnimationEnd()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Does nothing for zero or negative page counts. For example, with 8 pages and 5 visible the
     * states are ACTIVE, INACTIVE, INACTIVE, MEDIUM, SMALL and the row starts one small slot in.
     * With 3 pages they are ACTIVE, INACTIVE, INACTIVE starting at 0.
     */
    fun initCircles() {
        val circleCount = min(noOfPages, visibleDotCounts)

        if (circleCount < 1) return
        if (noOfPages > visibleDotCounts) {
            // Additional spacing only applied only if the number of page is bigger than visibleDotCounts
            startPosX = smallDotStartX
        } else {
            startPosX = 0
        }

        dotsList = ArrayList(circleCount)
        for (i in 0 until circleCount) {
            val dot = Dot()

            val state =
                if (noOfPages > visibleDotCounts) {
                    if (i == visibleDotCounts - 1) {
                        SMALL
                    } else if (i == visibleDotCounts - 2) {
                        MEDIUM
                    } else if (i == 0) {
                        ACTIVE
                    } else {
                        INACTIVE
                    }
                } else {
                    if (i == 0) ACTIVE else  INACTIVE
                }
            dot.setState(state)
            dotsList.add(dot)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // posX is advanced by each dot's size plus the margin before drawing it. For example, a
        // start of 0, an active size of 10 and a margin of 4 put the first centre at 14.
        var posX = startPosX
        var radius: Int
        var paintToUse : Paint
        for (i in dotsList.indices) {
            var dot = this.dotsList[i]
            when (dot.getState()) {
                MEDIUM -> {
                    radius = mediumDotRadius
                    paintToUse = inactivePaint
                    posX += mediumDotStartX
                }
                SMALL -> {
                    radius = smallDotRadius
                    paintToUse = inactivePaint
                    posX += smallDotStartX
                }
                INACTIVE -> {
                    radius = inactiveDotRadius
                    paintToUse = inactivePaint
                    posX += inactiveDotStartX
                }
                ACTIVE -> {
                    radius = activeDotRadius
                    paintToUse = activePaint
                    posX += activeDotStartX
                }
                else -> {
                    paintToUse = inactivePaint
                    radius = 0
                }
            }

            // posY is half the active size, which centres every dot vertically in the measured
            // height.
            canvas.drawCircle(posX.toFloat(), posY.toFloat(), radius.toFloat(), paintToUse)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired width reserves one more slot than there are dots. For example, 5 dots with
        // size 10 and margin 4 give 6 times 14, which is 84 pixels, before the spec limits it.
        val dotSpace = activeDotSize + dotMargin

        var width = (dotsList.size + 1) * dotSpace
        var height = activeDotSize

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthNeeded = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightNeeded = MeasureSpec.getSize(heightMeasureSpec)

        when (widthMode) {
            MeasureSpec.AT_MOST -> width = min(width, widthNeeded)
            MeasureSpec.UNSPECIFIED -> {}
            MeasureSpec.EXACTLY -> width = widthNeeded
        }

        when (heightMode) {
            MeasureSpec.AT_MOST -> height = min(height, heightNeeded)
            MeasureSpec.UNSPECIFIED -> {}
            MeasureSpec.EXACTLY -> height = heightNeeded
        }

        setMeasuredDimension(width, height)
    }

    fun onPageChange(position: Int) {
        currentPage = position

        // Repeated, negative or too-large positions return early, leaving previousPage unchanged.
        if (currentPage == previousPage || currentPage < 0 || currentPage > noOfPages - 1)
            return

        if (noOfPages > visibleDotCounts) {
            for (i in dotsList.indices) {
                val dot = dotsList[i]

                // Only the first ACTIVE dot found is moved; the break stops the scan once the edge
                // handler has run.
                if (dot.getState() == ACTIVE) {
                    dot.setState(INACTIVE)

                    if (currentPage > previousPage) {
                        // Dots are moving from right to left
                        setupFlexibleCirclesRight(i)
                    } else {
                        // Dots are moving from left to right
                        setupFlexibleCirclesLeft(i)
                    }
                    break
                }
            }
        } else {
            // With no more pages than visible dots, the page number is the dot index, so the two
            // states are swapped directly after a bounds check on both indices.
            if (currentPage < dotsList.size && currentPage >= 0 &&
                previousPage >= 0 && previousPage < dotsList.size) {
                dotsList[currentPage].setState(ACTIVE)
                dotsList[previousPage].setState(INACTIVE)
            }
            invalidate()
        }

        previousPage = currentPage
    }

    fun setNoOfPages(pages: Int) {
        // A single page or none hides the view entirely.
        this.visibility = if (pages <= 1) GONE else VISIBLE
        noOfPages = pages
        // previousPage goes back to 0 because initCircles makes dot 0 the active one.
        previousPage = 0
        initCircles()
        requestLayout()
        invalidate()
    }

    fun setup(context: Context, attrs: AttributeSet?) {
        val res = this.resources
        // Without attributes, the sizes and margin stay 0 and the paints keep their defaults.
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DotView)

            activePaint.apply {
                style = Paint.Style.FILL
                color = styledAttrs.getColor(0, ContextCompat.getColor(context, R.color.active))
            }

            inactivePaint.apply {
                style = Paint.Style.FILL
                color = styledAttrs.getColor(2, ContextCompat.getColor(context, R.color.inactive))
            }

            activeDotSize = styledAttrs.getDimensionPixelSize(1, res.getDimensionPixelSize(R.dimen.dot_active_size))
            inactiveDotSize = styledAttrs.getDimensionPixelSize(3, res.getDimensionPixelSize(R.dimen.dot_inactive_size))
            mediumDotSize = styledAttrs.getDimensionPixelSize(5, res.getDimensionPixelSize(R.dimen.dot_medium_size))
            smallDotSize = styledAttrs.getDimensionPixelSize(6, res.getDimensionPixelSize(R.dimen.dot_small_size))
            dotMargin = styledAttrs.getDimensionPixelSize(4, res.getDimensionPixelSize(R.dimen.dot_margin))

            // Assigning through the setter rejects values below 5 and rebuilds the dots with the
            // sizes read just above.
            visibleDotCounts = styledAttrs.getInteger(7, 5)
            styledAttrs.recycle()
        }

        // posY is set after the sizes are read so that dots are centred within a view whose height
        // is activeDotSize.
        posY = activeDotSize / 2
        initCircles()
    }

    /**
     * These strings are the only states that onDraw recognises; the edge handlers assign them to
     * Dot objects.
     */
    companion object {
        private const val ACTIVE = "ACTIVE"
        private const val INACTIVE = "INACTIVE"
        private const val MEDIUM = "MEDIUM"
        private const val SMALL = "SMALL"
    }
}
