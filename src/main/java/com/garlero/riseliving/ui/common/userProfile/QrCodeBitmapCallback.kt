/*
 * Shows a produced QR bitmap in the given ImageView and flushes pending data bindings at once; a
 * null bitmap is ignored.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.graphics.Bitmap
import android.widget.ImageView

class QrCodeBitmapCallback(
    private val view: ImageView,
    private val fragment: UserProfileFragment
) : Function1<Bitmap?, Unit> {

    override fun invoke(p1: Bitmap?) {
        p1?.let {
            view.setImageBitmap(it)
            fragment.binding.executePendingBindings()
        }
    }
}
