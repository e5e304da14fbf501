/*
 * Thin Hilt-injected view model that forwards chat requests to the injected ChatRepository and
 * hands back the LiveData it returns, holding no state of its own.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChatConversationViewModel @Inject constructor(
    private val chatRepository: ChatRepository
) : ViewModel() {
    fun addChatMessage(addChatThreadRequest: AddChatThreadRequest): MutableLiveData<AddChatMessageResponse?> {
        return chatRepository.addChatThreadMessage(addChatThreadRequest)
    }

    /**
     * Both the LiveData and its value are nullable, so callers must check for null before
     * observing; the caller chooses which page to request.
     */
    fun getChatThreads(chatId: String, page: Int): MutableLiveData<ChatThreadResponse?>? =
        chatRepository.getChatThreads(chatId, page)
}
