/*
 * Plain holder pairing an asset type with the ImageView to fill and the listener told whether
 * reloading succeeded.
 */
package com.garlero.riseliving.models.common

import android.widget.ImageView
import com.garlero.riseliving.interfaces.OnAssetsReloadListener

class AssetsReloadData {
    var assetType: String? = null
    var imageView: ImageView? = null
    var onAssetsReloadListener: OnAssetsReloadListener? = null
}
