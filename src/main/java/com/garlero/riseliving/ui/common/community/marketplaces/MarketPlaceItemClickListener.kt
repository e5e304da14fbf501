/*
 * A dialog button handler that dismisses the dialog, stores the item for editing in the shared
 * view model and then goes back from the fragment's activity.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.DialogInterface
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class MarketPlaceItemClickListener(
    private val fragment: AddMarketPlaceFragment,
    private val item: NewsFeedItem
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, id: Int) {
        dialog?.dismiss()
        fragment.marketPlaceShareViewModel.setMarketPlaceItem(item)
        fragment.activity?.onBackPressed()

    }
}
