/*
 * Data-binding adapter that tints a feature icon and loads it at 32dp square, from a resource URL
 * when one is given, with the drawable resource as placeholder.
 */
package com.garlero.riseliving.ui.staff.features.views

import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * requireAll defaults to true, so a layout must set all four attributes for this adapter to run.
 */
@BindingAdapter("iconDrawable", "iconColor", "iconUrl", "onAssetsReloadListener")
fun setIconForServiceCategory(
    ivFeatureProfile: ImageView,
    @DrawableRes iconDrawable: Int,
    @ColorRes iconColor: Int,
    iconUrl: String?,
    onAssetsReloadListener: OnAssetsReloadListener
) {

    // SRC_IN recolors every opaque pixel of whatever image ends up in the view.
    ivFeatureProfile.setColorFilter(
        ContextCompat.getColor(ivFeatureProfile.context, iconColor), PorterDuff.Mode.SRC_IN
    )
    val resourceUrl = if (iconUrl.isNullOrEmpty()) {
        ""
    } else {
        BaseUtil.getResourceUrl(ivFeatureProfile.context, iconUrl)
    }
    // Loading is skipped only when getResourceUrl returns null; a null or empty iconUrl still
    // reaches the loader, with an empty URL.
    if (resourceUrl != null) {
        ImageLoader.loadIconWithPlaceholder(
            ivFeatureProfile, iconDrawable,
            ivFeatureProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_32dp),
            ivFeatureProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_32dp),
            resourceUrl, true, onAssetsReloadListener
        )
    }
}
