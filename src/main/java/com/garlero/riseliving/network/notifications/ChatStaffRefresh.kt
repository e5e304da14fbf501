/*
 * Applies a chat change to the open ChatActivity, choosing between marking the chat deleted and
 * updating it based on the isDeleted flag.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity

class ChatStaffRefresh(private val isDeleted:String?, private val activity:Activity,private val stateId:String? ,private val chatType:Int?):((Context) -> Unit){
    override fun invoke(context: Context) {
        // Only the exact string "true" counts as deleted; null or any other value takes the update
        // branch.
        if (isDeleted != null && isDeleted == "true") {
            (activity as ChatActivity).chatDeleted(stateId, chatType)
        } else {
            (activity as ChatActivity).updateChat(
                stateId, chatType
            )
        }
    }

}
