/*
 * Turns a list delete request into the fragment's exit-chat confirmation alert.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import com.garlero.riseliving.interfaces.OnItemDeleteListener

class ChatListLongClickListener(private val fragment: ChatFragment) : OnItemDeleteListener{
  override fun onDelete(pos: Int) {
    fragment.displayExitChatAlert(pos)
  }
}
