package com.garlero.riseliving.ui.common.messages.chatConversation.views

object RemoveLoadMoreLoader : (MessageChat) -> Boolean {
    /**
     * Matches only the load-more placeholder (view type 0), so it can be removed without touching
     * real messages.
     */
    override fun invoke(it: MessageChat) = it.viewType == 0
}
