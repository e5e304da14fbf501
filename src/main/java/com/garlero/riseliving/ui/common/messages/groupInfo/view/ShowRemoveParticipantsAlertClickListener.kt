/*
 * View click handler that closes a dialog and opens the activity's remove-participants alert for
 * one contact.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.app.AlertDialog
import android.view.View

import com.garlero.riseliving.models.common.UserContact

class ShowRemoveParticipantsAlertClickListener(
    private val dialog: AlertDialog,
    private val activity: ChatDetailActivity,
    private val contact: UserContact
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        // Passes true together with the tapped contact to showRemoveParticipantsAlert.
        activity.showRemoveParticipantsAlert(true, contact)
    }
}
