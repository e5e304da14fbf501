/*
 * Dialog callback for the cancel button that takes no action when invoked.
 */
package com.garlero.riseliving.ui.resident.workorders

import android.content.DialogInterface

class ApproveWoCancelAction : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {}
}
