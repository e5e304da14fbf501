/*
 * Dialog button handler that removes a contact from the chat. It closes the dialog, shows a
 * progress message, and observes the view model's exit result with the activity's observer.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.Utils

class ExitChatClickListener(
    private val activity: ChatDetailActivity,
    private val force: Boolean,
    private val contact: UserContact
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.progressAlertDialog?.show(Utils.getStringWithEllipsize(activity, R.string.messages_removing))
        // If groupDetailViewModel or the returned LiveData is null, the ?. chain sends no request
        // and registers no observer; the observer follows the activity's lifecycle.
        activity.groupDetailViewModel?.exitChat(force, activity.chatId, contact.id, contact)?.observe(activity, activity.existUserObserver)
    }
}
