/*
 * Bitmap loading callback; only success must be implemented, errors default to no-op.
 */
package com.garlero.riseliving.interfaces

import android.graphics.Bitmap

interface OnBitmapLoadListener {
    fun onBitmapSuccess(bitmap: Bitmap)
    fun onBitmapError() = Unit
}
