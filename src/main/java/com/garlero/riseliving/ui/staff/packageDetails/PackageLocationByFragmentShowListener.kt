/*
 * Expands the location sheet fully when its dialog appears, by finding Material's
 * design_bottom_sheet view and setting its behavior state. The dialog must be a BottomSheetDialog
 * or the cast throws. If the view is missing, it returns without changes.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlero.riseliving.R

/**
 * Opens the bottom sheet fully expanded once the dialog is shown.
 */
class PackageLocationByFragmentShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        BottomSheetBehavior.from(
            (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?: return
        ).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
