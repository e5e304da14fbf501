/*
 * Ignores all its arguments: an empty callback taking a MaterialDialog, an IntArray and a list of
 * texts, for a dialog whose choice needs no handling.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import com.afollestad.materialdialogs.MaterialDialog

internal object AdditionalFuncDialogCallback1 :
    Function3<MaterialDialog, IntArray, List<CharSequence>, Unit> {
    override fun invoke(
        materialDialog: MaterialDialog,
        answersCounts: IntArray,
        characterSequences: List<CharSequence>
    ) {
    }
}
