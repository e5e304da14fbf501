/*
 * Supplies chat-list data to the UI in two ways. getChatList stores and returns the LiveData that
 * ChatRepository produces. updateSingleChat runs a suspending repository call in viewModelScope
 * and pushes the outcome into one LiveData that is created with the ViewModel. Observers of
 * singleChatEvent therefore keep receiving results across repeated updates.
 */
package com.garlero.riseliving.ui.common.messages.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ChatListViewModel @Inject constructor(private val chatRepository: ChatRepository): ViewModel() {

    var mutableChatListLiveData: MutableLiveData<ChatListResponse?>? = null
    private var mutableSingleChatEvent = MutableLiveData<Result<ChatListResponse?>?>()

    var pushNotificationChatRequest: ChatListRequest?  = null
    fun getChatList(
        request: ChatListRequest?
    ): MutableLiveData<ChatListResponse?>? {
        mutableChatListLiveData =
            chatRepository.getChatList(request)
        return mutableChatListLiveData
    }


    /**
     * Read-only view of mutableSingleChatEvent, so only this class can set its value.
     */
    val singleChatEvent: LiveData<Result<ChatListResponse?>?>
        get() = mutableSingleChatEvent

    fun updateSingleChat(chatListRequest: ChatListRequest) {
        viewModelScope.launch {
            try {
                mutableSingleChatEvent.value = chatRepository.updateSingleChat(chatListRequest)
            } catch (e: java.lang.Exception) {
                mutableSingleChatEvent.value = Result.Failure(e)
            }
        }
    }
}
