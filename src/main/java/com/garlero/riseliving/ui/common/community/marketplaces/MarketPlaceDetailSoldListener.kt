/*
 * Sends the sold toggle for the fragment's listing, with isSold set to the opposite of the current
 * value; without a loaded item isSold is left unset. The fragment flips its own copy when the
 * result event arrives.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.DialogInterface
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest

internal class MarketPlaceDetailSoldListener(private val fragment: MarketPlaceDetailFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val marketPlaceSoldStatusRequest = MarketPlaceSoldStatusRequest()
        marketPlaceSoldStatusRequest.newsId = fragment.marketPlaceId
        fragment.marketPlaceDetailResponse?.let {
            marketPlaceSoldStatusRequest.isSold = !it.isSold
        }
        fragment.newsFeedViewModel.updateMarketPlaceSoldStatus(marketPlaceSoldStatusRequest)
    }
}
