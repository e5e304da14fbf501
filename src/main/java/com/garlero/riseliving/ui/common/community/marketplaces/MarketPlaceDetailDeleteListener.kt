/*
 * Confirms deletion: it closes the dialog, then asks the fragment's view model to delete the
 * listing by its marketPlaceId.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.DialogInterface

internal class MarketPlaceDetailDeleteListener(private val fragment: MarketPlaceDetailFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.newsFeedViewModel.deleteNewsFeed(fragment.marketPlaceId)
    }
}
