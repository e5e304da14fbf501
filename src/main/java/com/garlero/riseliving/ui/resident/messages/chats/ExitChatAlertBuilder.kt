/*
 * Configures an Anko alert for leaving a chat: Yes exits the chat at the captured list position,
 * Cancel only dismisses.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

class ExitChatAlertBuilder(private val fragment: ChatFragment, private val position: Int) : (AlertBuilder<DialogInterface>)->Unit{
  override fun invoke(alert: AlertBuilder<DialogInterface>) {
    alert.positiveButton(R.string.common_yes, ExitChatConfirmListener(fragment, position))
    alert.negativeButton(R.string.common_cancel, CancelButtonHandler)
  }
}
