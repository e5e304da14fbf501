/*
 * Handles bus events for a ChatFragment, acting only when the event's chat type matches the
 * fragment's type; other event names are ignored.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.ui.common.rxBus.Event

class ChatEventHandler(val fragment: ChatFragment) : (Event) -> Unit {
  override fun invoke(event: Event) {
    when (event.event){
      "EVENT_SINGLE_CHAT"->{
        if (fragment.type == event.chatType) {
          // Page 1 with one item per page fetches just the notified chat.
          val request = ChatListRequest().apply {
            this.pageNumber = 1
            this.perPage = 1
            chatType = event.chatType
            chatId = event.chatId
          }
          // Stored before the update call; both steps are skipped if the view model is null.
          fragment.chatListViewModel?.pushNotificationChatRequest = request
          fragment.chatListViewModel?.updateSingleChat(request)
        }
      }

      "EVENT_DELETE_SINGLE_CHAT"->{
        if (fragment.type == event.chatType) {
          fragment.deletePushNotificationChat(event.chatId)
        }
      }
    }
  }
}
