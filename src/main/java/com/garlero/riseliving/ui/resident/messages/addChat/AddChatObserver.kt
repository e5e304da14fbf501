package com.garlero.riseliving.ui.resident.messages.addChat

import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse

/** Ends the chat creation: reports the new chat back to the caller, or shows the server's error. */
class AddChatObserver(private val activity: AddChatActivity) : Observer<AddChatResponse?> {
    override fun onChanged(value: AddChatResponse?) {
        activity.hideProgress()
        if (value?.errorMessage.isNullOrEmpty()) {
            activity.chatCreatedSuccessMsg(value?.message.orEmpty(), value?.chatData?.chatId)
        } else {
            activity.showSnackBarMessage(value?.errorMessage)
        }
    }
}
