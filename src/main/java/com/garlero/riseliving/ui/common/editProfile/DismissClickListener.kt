/*
 * Closes the given dialog on click; each classId value leads to the same dismiss call.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.app.AlertDialog
import android.view.View

class DismissClickListener(private val dialog: AlertDialog, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(classId){
            0 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }

    }

}
