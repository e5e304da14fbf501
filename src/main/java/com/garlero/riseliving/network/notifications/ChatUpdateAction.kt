/*
 * Passes a chat push on to the open ChatActivity, either marking the chat deleted or refreshing
 * it, with the state id and chat type forwarded unchanged.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity

internal class ChatUpdateAction(
    private val isDeleted: String?,
    private val activity: Activity,
    private val stateId: String?,
    private val chatType: Int?,
): (Context) -> Unit {

    override fun invoke(context: Context) {
        // Only the exact string "true" picks deletion; null, "TRUE" or any other text goes to
        // updateChat.
        if (isDeleted != null && isDeleted == "true") {
            (activity as ChatActivity).chatDeleted(stateId, chatType)
        }else {
            (activity as ChatActivity).updateChat(stateId, chatType)
        }
    }
}
