/*
 * Button callback that dismisses whichever dialog invoked it, used by the OK button.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import android.content.DialogInterface

internal val SelectUnitDialogDismissAction =
    fun (dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
