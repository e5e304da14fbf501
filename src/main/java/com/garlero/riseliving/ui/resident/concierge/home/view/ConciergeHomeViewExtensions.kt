package com.garlero.riseliving.ui.resident.concierge.home.view

import android.view.View
import androidx.annotation.DrawableRes

/**
 * Sets the background art of the concierge home's main layout.
 */
fun View.setBackgroundMainLayout(@DrawableRes background: Int) {
    setBackgroundResource(background)
}
