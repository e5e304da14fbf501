/*
 * View click handler that takes admin rights from a contact. It closes the given dialog, shows a
 * progress message, and asks the view model to remove the admin.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.app.AlertDialog
import android.view.View

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.Utils

class RemoveAdminClickListener(
    private val dialog: AlertDialog,
    private val activity: ChatDetailActivity,
    private val contact: UserContact
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        activity.progressAlertDialog?.show(Utils.getStringWithEllipsize(activity, R.string.messages_removing))
        // The result is observed with removeAdminUserObserver for as long as the activity's
        // lifecycle lasts; a null view model skips both the request and the observation.
        activity.groupDetailViewModel?.removeAdmin(activity.chatId, contact.id, contact)?.observe(activity, activity.removeAdminUserObserver)
    }
}
