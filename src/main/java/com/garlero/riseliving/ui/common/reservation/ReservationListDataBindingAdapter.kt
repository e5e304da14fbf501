/*
 * Lets layouts set "amenityImage" and "onAssetsReloadListener" on an ImageView, and both must be
 * bound, since requireAll defaults to true. Only the first URL in the list is used. It is loaded
 * at a 100dp square size, and a null or empty list falls back to the concierge default image.
 */
package com.garlero.riseliving.ui.common.reservation

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import io.realm.RealmList

@BindingAdapter(value = ["amenityImage", "onAssetsReloadListener"])
fun bindAmenityImageImage(
    ivAmenity: ImageView,
    amenityimages: RealmList<String?>?,
    onAssetsReloadListener: OnAssetsReloadListener
) {
    // The list itself may be null or empty, but its first element may still be null and is passed
    // on to BaseUtil.getResourceUrl as it is.
    if (!amenityimages.isNullOrEmpty()) {
        // The width and height both come from the same 100dp dimension, and the default drawable
        // and listener are handed on to ImageLoader.
        ImageLoader.loadResizedImage(
            ivAmenity,
            BaseUtil.getResourceUrl(ivAmenity.context, amenityimages[0]),
            ivAmenity.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            ivAmenity.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            R.drawable.concierge_default_image,
            null,
            true,
            onAssetsReloadListener
        )
    } else {
        ivAmenity.setImageResource(R.drawable.concierge_default_image)
    }
}
