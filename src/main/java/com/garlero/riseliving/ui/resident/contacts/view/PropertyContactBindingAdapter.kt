package com.garlero.riseliving.ui.resident.contacts.view

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * With requireAll left at its default, data binding calls this only when both attributes are set.
 * The path is resolved to a URL and loaded as a 65dp square.
 */
@BindingAdapter(value = ["profileImage", "onAssetsReloadListener"])
fun bindPropertyContactImage(ivProfile: ImageView, profileImage: String?, onAssetsReloadListener: OnAssetsReloadListener) {
    ImageLoader.loadResizedImage(ivProfile, BaseUtil.getResourceUrl(ivProfile.context, profileImage), ivProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_65dp), ivProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_65dp), listener = onAssetsReloadListener)
}
