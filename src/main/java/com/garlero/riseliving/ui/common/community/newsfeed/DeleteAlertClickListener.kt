/*
 * Click handler that closes the given dialog first and then asks the detail fragment to show its
 * delete confirmation.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.view.View
import androidx.appcompat.app.AlertDialog

class DeleteAlertClickListener(
    val dialog: AlertDialog, val newsFeedDetailFragment: NewsFeedDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        newsFeedDetailFragment.deleteNewsFeedAlert()
    }
}
