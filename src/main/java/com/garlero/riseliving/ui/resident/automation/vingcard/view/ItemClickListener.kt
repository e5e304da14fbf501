package com.garlero.riseliving.ui.resident.automation.vingcard.view

import android.view.View

/**
 * A click on a VingCard card that shows a key opens the key options.
 */
class ItemClickListener(private val holder: VingCardViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (holder.mobileAccessKey?.mobileKey != null) {
            holder.mkaViewModel.observeOnMobileKeyClickEvent().postValue(true)
        }
    }
}
