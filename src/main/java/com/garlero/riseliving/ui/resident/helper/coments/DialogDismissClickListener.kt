/*
 * Dismisses the given dialog on click; type 0 tolerates a null dialog, and any other type asserts
 * that it is non-null.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.app.AlertDialog
import android.view.View

class DialogDismissClickListener(
  private val alertDialog: AlertDialog?,
  private val type: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    when(type) {
      0 -> {
        alertDialog?.dismiss()
      }
      else -> {
        alertDialog!!.dismiss()
      }
    }
  }
}
