/*
 * A ConstraintLayout compound view that inflates a circle item layout into itself and offers
 * setters for the circle's background colour, icon and title. The init block reads the
 * CircleImageTitleView styleable attributes and passes each one that is present to the same setter
 * a caller would use in code. The binding is a property initializer declared before init, so the
 * child views already exist when those setters run.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.LayoutCircleItemBinding
import com.garlero.riseliving.ui.util.ImageLoader

class CircleImageTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Passing true attaches the inflated views as children of this layout.
     */
    private var circleImageViewBinding: LayoutCircleItemBinding? = LayoutCircleItemBinding.inflate(LayoutInflater.from(context),
        this, true)


    init {
        val a = getContext()?.obtainStyledAttributes(attrs, R.styleable.CircleImageTitleView, defStyleAttr, 0)
        if (a != null) {
            // Styleable indices: 0 = background color, 1 = title, 2 = icon
            if (a.hasValue(1)) {
                setCircleTitle(a.getString(1))
            }
            if (a.hasValue(0)) {
                // The value is passed on as a colour resource id, not a colour, and the setter
                // resolves it.
                setCircleBgColor(a.getResourceId(0, R.color.quick_action_bg))
            }
            if (a.hasValue(2)) {
                setCircleIcon(a.getResourceId(2, R.drawable.icon))
            }
        }
        // The TypedArray is recycled only after all the values have been read.
        a?.recycle()
    }

    /**
     * color must be a colour resource id. The background is changed only when it is a
     * GradientDrawable, and mutate keeps the change from reaching other views that share the same
     * drawable state.
     */
    fun setCircleBgColor(color: Int) {
        val mDrawable: GradientDrawable? =
            circleImageViewBinding?.ivCircleBg?.background as? GradientDrawable
        mDrawable?.mutate()
        mDrawable?.setColor(ContextCompat.getColor(context, color))
    }

    fun setCircleIcon(icon: Int) {
        // SRC_IN tints every opaque pixel of the icon with textColorPrimary, so only the icon's
        // shape shows. The icon is then loaded at a 50dp square.
        circleImageViewBinding?.ivActionIcon?.setColorFilter(context.let { ContextCompat.getColor(it, R.color.textColorPrimary) },
            PorterDuff.Mode.SRC_IN)
        ImageLoader.loadPlaceholderWithResize(
            circleImageViewBinding?.ivActionIcon, icon,
            context.resources.getDimensionPixelSize(R.dimen.dimen_50dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_50dp), "")
    }


    fun setCircleTitle(title: String?) {
        circleImageViewBinding?.tvActionTitle?.text = title
    }
}
