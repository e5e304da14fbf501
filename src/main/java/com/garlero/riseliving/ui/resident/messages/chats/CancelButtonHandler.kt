/*
 * Negative-button handler that only closes the dialog it receives.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.DialogInterface

object CancelButtonHandler : (DialogInterface)->Unit{
  override fun invoke(dialog: DialogInterface) {
    dialog.dismiss()
  }
}
