package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.Context
import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.alert

/** The chat screen's confirmation dialogs, built on Anko's alert builder. */
class ChatAlertDialogBuilder {

    /** Asks whether to leave the chat; [buttons] adds the dialog's buttons and their actions. */
    fun showExitDialog(context: Context, buttons: AlertBuilder<DialogInterface>.() -> Unit) {
        context.alert(context.getString(R.string.messages_exit_chat_message), null, buttons).show()
    }
}
