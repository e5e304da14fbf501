/*
 * Dismisses the dialog whose button was pressed, whatever the button index.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.content.DialogInterface

/**
 * Click listener for dismissing dialogs.
 */
class EventDetailsDismissListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        // A null dialog is skipped.
        di?.dismiss()
    }
}
