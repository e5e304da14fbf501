/*
 * On any dialog button, closes the dialog, passes the item to the fragment's shared view model,
 * then goes back.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.content.DialogInterface

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class NewsFeedItemConfirmListener(
    private val fragment: AddNewsFeedFragment,
    private val newsFeedItem: NewsFeedItem,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        fragment.newsFeedSharedViewModel.setNewsFeedItem(newsFeedItem)
        // With no attached activity, navigation is skipped but the item remains set.
        fragment.activity?.onBackPressed()
    }
}
