/*
 * Binding adapters for the discover views, set from layout XML through data binding.
 * bindDiscoverImage turns the bound url into a full resource URL and asks ImageLoader for a
 * resized image with a placeholder and a reload listener. bindDiscoverSubTitle sets the subtitle
 * text and hides the view when the text is missing.
 */
package com.garlero.riseliving.ui.resident.discover.view

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * To load the discover image
 * */
@BindingAdapter(value = ["discoverImage", "placeHolderDrawable", "onAssetsReloadListener"], requireAll = true)
fun bindDiscoverImage(
    ivDiscoverProfile: ImageView,
    url: String?,
    @DrawableRes placeholderImage: Int,
    onAssetsReloadListener: OnAssetsReloadListener,
) {
    // The same dimen_100dp value, in pixels for the screen density, is passed as both width and
    // height, so a square image is requested. requireAll means this adapter runs only when all
    // three attributes are set on the view.
    ImageLoader.loadResizedImage(
        ivDiscoverProfile,
        BaseUtil.getResourceUrl(ivDiscoverProfile.context, url),
        ivDiscoverProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        ivDiscoverProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        placeholderImage,
        listener = onAssetsReloadListener
    )
}

/**
 * To show the subtitle for discover
 * */
@BindingAdapter("discoverSubtitle")
fun bindDiscoverSubTitle(tvDiscoverSubtitle: TextView, url: String?) {
    tvDiscoverSubtitle.text = url
    // Visibility follows the text: null and "" both pass false, and any non-empty string passes
    // true.
    tvDiscoverSubtitle.setVisible(url.isNullOrEmpty().not())
}
