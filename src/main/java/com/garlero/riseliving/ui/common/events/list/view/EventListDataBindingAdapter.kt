/*
 * Data binding adapters for event list rows. They load the event thumbnail, italicize text for
 * past occurrences, and set tinted 15dp compound drawables on a TextView's left or right side. The
 * two setTextDrawableColor overloads are told apart by their attribute names: one takes an
 * explicit colour, and the other shows a fixed attending colour only for RSVP rows.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

@BindingAdapter("eventImage", "onAssetsReloadListener")
fun bindEventImage(
    ivEventProfile: ImageView,
    imagePath: String?,
    onAssetsReloadListener: OnAssetsReloadListener
) {
    // Loads the image at 100dp square, with event_thumbnail as the placeholder drawable.
    ImageLoader.loadResizedImage(
        ivEventProfile,
        BaseUtil.getResourceUrl(ivEventProfile.context, imagePath),
        ivEventProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        ivEventProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        R.drawable.event_thumbnail,
        null,
        true,
        onAssetsReloadListener
    )
}

@BindingAdapter("isPastOccurrence")
fun bindTextStyle(textView: TextView, isPastOccurrence: Boolean) {
    // Passing a null typeface with a style keeps the default font family and changes only italic
    // or normal.
    textView.setTypeface(null, if (isPastOccurrence) Typeface.ITALIC else Typeface.NORMAL)
}

@BindingAdapter("targetLeftDrawable", "drawableColor")
fun setTextDrawableColor(textView: TextView, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
    val drawable: Drawable? = ContextCompat.getDrawable(textView.context, drawableRes)
    if (null != drawable) {
        // Mutating first keeps the tint from spreading to other views that share this drawable's
        // state.
        drawable.mutate()
        DrawableCompat.setTint(DrawableCompat.wrap(drawable), ContextCompat.getColor(textView.context, colorRes))
        // setCompoundDrawables draws nothing without explicit bounds, so the size is fixed here at
        // 15dp.
        drawable.setBounds(0, 0, textView.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp), textView.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
        // This replaces all four compound drawables, clearing any top, right or bottom ones. A
        // missing drawable leaves the view unchanged.
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}

@BindingAdapter("targetRightDrawable", "isRsvp")
fun setTextDrawableColor(textView: TextView, @DrawableRes drawableRes: Int, isRsvp: Boolean) {
    val drawable: Drawable? = if (isRsvp) {
        ContextCompat.getDrawable(textView.context, drawableRes)
    } else {
        null
    }
    if (null != drawable) {
        drawable.mutate()
        DrawableCompat.setTint(DrawableCompat.wrap(drawable), ContextCompat.getColor(textView.context, R.color.attending_icon_color))
        drawable.setBounds(0, 0, textView.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp), textView.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
    }
    textView.setCompoundDrawables(null, null, drawable, null)
}
