/*
 * Data binding adapters for a quick action row. One recolors the circular background, and the
 * other tints the icon and loads it by URL with a drawable placeholder.
 */
package com.garlero.riseliving.ui.resident.home.view.quickAction

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

@BindingAdapter("drawableColor")
fun setQuickActionCircleBgColor(ivQuickActionBg: ImageView, @ColorRes color : Int) {
    val drawable = ivQuickActionBg.background
    // Only a GradientDrawable background is recolored, and any other background stays as it is.
    if (drawable is GradientDrawable) {
        // mutate keeps the color change from reaching other views that share this drawable's
        // state.
        drawable.mutate()
        drawable.setColor(ContextCompat.getColor(ivQuickActionBg.context, color))
    }
}

@BindingAdapter("iconDrawable", "iconUrl", "onAssetsReloadListener")
fun setQuickActionIcon(ivQuickActionIcon : ImageView, @DrawableRes iconDrawable : Int, iconUrl : String?, onAssetsReloadListener: OnAssetsReloadListener) {
    // The tint uses the primary text color and is set before the image is loaded.
    ivQuickActionIcon.setColorFilter(ContextCompat.getColor(ivQuickActionIcon.context, R.color.textColorPrimary), PorterDuff.Mode.SRC_IN)
    // A null or empty URL is passed on as an empty string and is not resolved through BaseUtil.
    val imageUrl = if (iconUrl.isNullOrEmpty()) {
        ""
    } else {
        BaseUtil.getResourceUrl(ivQuickActionIcon.context, iconUrl)
    }
    // Loading is skipped only when getResourceUrl returns null. The icon is requested at 50dp on
    // each side.
    imageUrl?.let {
        ImageLoader.loadPlaceholderWithResize(
            ivQuickActionIcon,
            iconDrawable,
            ivQuickActionIcon.context.resources.getDimensionPixelSize(
                R.dimen.dimen_50dp),
            ivQuickActionIcon.context.resources.getDimensionPixelSize(
                R.dimen.dimen_50dp),
            it, true,
            onAssetsReloadListener
        )
    }
}
