/*
 * Passes each add-chat request straight to ChatRepository.addChat and returns the LiveData it
 * gives. The screen observes that LiveData for the answer, and the view model keeps no state of
 * its own.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/** Starts a chat with the chosen users and hands on the server's answer. */
@HiltViewModel
class AddChatViewModel @Inject constructor(private val chatRepository: ChatRepository) : ViewModel() {

    fun observeOnAddChat(addChatRequest: AddChatRequest): MutableLiveData<AddChatResponse?> =
        chatRepository.addChat(addChatRequest)
}
