/*
 * Click handler for the post menu's edit button: it dismisses the menu dialog, then has the detail
 * fragment open the edit screen.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class NewsFeedActionClickListener(
    private val alertDialog: AlertDialog,
    private val newsFeedDetailFragment: NewsFeedDetailFragment
) :
 View.OnClickListener {

    override fun onClick(view: View) {
        alertDialog.dismiss()
        newsFeedDetailFragment.openEditNewsFeed()
    }
}
