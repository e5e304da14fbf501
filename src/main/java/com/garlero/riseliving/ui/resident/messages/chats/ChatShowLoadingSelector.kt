/*
 * Selector returning a chat's showLoading value, typed loosely as Any?.
 */
package com.garlero.riseliving.ui.resident.messages.chats

object ChatShowLoadingSelector : (Chat) -> Any? {
  override fun invoke(item: Chat) = item.showLoading
}
