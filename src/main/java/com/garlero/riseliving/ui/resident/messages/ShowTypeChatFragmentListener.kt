/*
 * Turns the chat-type choice into an activity launch from the messages fragment. Direct chats open
 * ParticipantActivity with chatType 1 and isNewChat set; groups open AddChatActivity with chatType
 * 2. Both use MESSAGE_LIST_REQUEST_CODE, so MessagesFragment.onActivityResult receives the result.
 */
package com.garlero.riseliving.ui.resident.messages

import android.content.Intent
import android.os.Bundle
import com.garlero.riseliving.requestcode.RequestCodes
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity

class ShowTypeChatFragmentListener(private val fragment: MessagesFragment) : TypeChatPickerFragment.Listener {
    override fun onClickDirect() {
        val bundle = Bundle().apply {
            this.putInt("chatType", 1)
            this.putBoolean("isNewChat", true)
        }
        val intent = Intent(fragment.context, ParticipantActivity::class.java).apply {
            this.putExtras(bundle)
        }
        // Starting from the fragment rather than its activity sends the result to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, RequestCodes.MESSAGE_LIST_REQUEST_CODE)
    }

    override fun onClickGroup() {
        val bundle = Bundle().apply {
            this.putInt("chatType", 2)
        }
        val intent = Intent(fragment.context, AddChatActivity::class.java).apply {
            this.putExtras(bundle)
        }
        fragment.startActivityForResult(intent, RequestCodes.MESSAGE_LIST_REQUEST_CODE)
    }

}
