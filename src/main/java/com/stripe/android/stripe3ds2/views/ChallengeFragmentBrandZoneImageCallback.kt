/*
 * Shows the image view with the bitmap when one arrives, and collapses it with GONE when the
 * bitmap is null so it takes no layout space.
 */
package com.stripe.android.stripe3ds2.views

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

class ChallengeFragmentBrandZoneImageCallback(
    private val imageView: ImageView
) : Function1<Bitmap?, Unit> {
    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let {
            imageView.visibility = View.VISIBLE
            imageView.setImageBitmap(it)
        } ?: run {
            imageView.visibility = View.GONE
        }
    }
}
