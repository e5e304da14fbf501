/*
 * Click handler for dialog buttons that only dismisses the dialog it belongs to.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.DialogInterface

class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, id: Int) {
        dialogInterface.dismiss()
    }
}
