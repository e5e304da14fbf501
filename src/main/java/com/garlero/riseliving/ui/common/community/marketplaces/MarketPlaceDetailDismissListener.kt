/*
 * Closes the dialog and does nothing else; it serves as the No button for the listing prompts.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.DialogInterface

internal class MarketPlaceDetailDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
