/*
 * Adds each loaded bitmap, as a Uri, to the given ActivityDetailsActivity's urisImages list;
 * failed loads add nothing.
 */
package com.garlero.riseliving.ui.staff.activitiDetails

import android.graphics.Bitmap

import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.utils.ViewUtil

class ActivityDetailsEmailImageListener(private val activity: ActivityDetailsActivity) : OnBitmapLoadListener {
    override fun onBitmapSuccess(bitmap: Bitmap) {
        activity.urisImages.add(
            ViewUtil.getImageUri(activity.applicationContext, bitmap)
        )
    }

    override fun onBitmapError() {}
}
