/*
 * Dialog button listener that only dismisses the dialog it was clicked on.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface

class DismissDialogListener : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		dialog.dismiss()
	}
}
