/*
 * Confirm action that closes the dialog first, then asks the fragment to exit the chat at
 * position.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.DialogInterface

class ExitChatConfirmListener(private val fragment: ChatFragment, private val position: Int) : (DialogInterface)->Unit{
  override fun invoke(dialog: DialogInterface) {
    dialog.dismiss()
    fragment.exitChat(position)
  }
}
