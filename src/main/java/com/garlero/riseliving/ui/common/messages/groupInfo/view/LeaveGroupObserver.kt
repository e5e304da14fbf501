package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.app.Activity
import androidx.lifecycle.Observer
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus

/** After the user left the group, drops the chat from the chat list and closes the screen. */
class LeaveGroupObserver(private val activity: ChatDetailActivity) : Observer<ExitChatResponse?> {
    override fun onChanged(value: ExitChatResponse?) {
        activity.progressAlertDialog?.dismiss()
        if (value?.errorMessage.isNullOrEmpty()) {
            EventBus.passEvent(Event().deleteSingleChatEvent(activity.chatId, 2))
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.displayErrorSnackBar(value?.errorMessage)
        }
    }
}
