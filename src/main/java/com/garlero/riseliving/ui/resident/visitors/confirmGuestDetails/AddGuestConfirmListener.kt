/*
 * Dialog button handler that closes the dialog and submits the activity's current first and last
 * name through addGuest, the same path the Next button uses.
 */
package com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails

import android.content.DialogInterface

class AddGuestConfirmListener(private var activity: ConfirmGuestDetailsActivity) :
        DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.addGuest(
                activity.binding.etFirstName.text.toString(),
                activity.binding.etLastName.text.toString()
        )
    }
}
