/*
 * Exposes group-chat operations to the UI by passing each request to ChatRepository and handing
 * back the LiveData that the repository returns. Every method follows the same pattern. It calls
 * the repository, stores the result in the public field for that operation, and returns that same
 * object so the caller can observe it. Each field stays null until its method first runs. Each
 * later call replaces the stored instance, so observers of an earlier LiveData do not receive the
 * new one. Removing an admin and leaving a chat write to one shared field.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
open class GroupDetailViewModel @Inject constructor(private val chatRepository: ChatRepository): ViewModel() {

    /**
     * Each field holds only the LiveData from the most recent call of its method, and reassigning
     * it drops the earlier instance rather than posting into it.
     */
    var mutableUpdateGroupNameLiveData: MutableLiveData<UpdateGroupChatNameResponse?>? = null
    var mutableUpdateGroupMemberLiveData: MutableLiveData<AddGroupChatMemberResponse?>?=null
    /**
     * Admin additions use a different field from member additions, although both hold
     * AddGroupChatMemberResponse, so the two results do not overwrite each other.
     */
    var mutableAddGroupAdminLiveData: MutableLiveData<AddGroupChatMemberResponse?>?=null
    var mutableChatDetailsLiveData: MutableLiveData<ChatDetailsResponse?>? = null
    var mutableAddGroupChatImageLiveData : MutableLiveData<AddGroupChatImageResponse?>? = null
    var mutableDeleteGroupResponseLiveData: MutableLiveData<DeleteGroupResponse?>? = null
    /**
     * Shared by removeAdmin and exitChat, so it holds the LiveData from whichever of the two ran
     * last.
     */
    var mutableExitChatResponseLiveData: MutableLiveData<ExitChatResponse?>? = null

    fun getChatDetails(groupId: String?): MutableLiveData<ChatDetailsResponse?>? {
        mutableChatDetailsLiveData = chatRepository.getChatDetails(groupId)
        return mutableChatDetailsLiveData
    }

    fun updateGroupName(
        groupId: String?,
        updatedGroupName: String
    ): MutableLiveData<UpdateGroupChatNameResponse?>? {
        mutableUpdateGroupNameLiveData =
            chatRepository.updateGroupName(groupId, updatedGroupName)
        return mutableUpdateGroupNameLiveData
    }

    fun updateGroupProfilePhoto(
        groupId: String?,
        imageFilePath: String
    ): MutableLiveData<AddGroupChatImageResponse?>? {
        mutableAddGroupChatImageLiveData =
            chatRepository.updateGroupProfilePhoto(groupId, imageFilePath)
        return mutableAddGroupChatImageLiveData
    }


    /**
     * imageFile and contact default to null, so callers may pass only groupId and the request; all
     * four values go to the repository unchanged.
     */
    fun addGroupMember(
        groupId: String?,
        imageFile: ArrayList<String>? = null,
        addGroupChatMemberRequest: AddGroupChatMemberRequest, contact: UserContact? = null
    ): MutableLiveData<AddGroupChatMemberResponse?>? {
        mutableUpdateGroupMemberLiveData =
            chatRepository.addGroupMember(groupId, imageFile,addGroupChatMemberRequest, contact)
        return mutableUpdateGroupMemberLiveData
    }

    fun addGroupAdmin(
        groupId: String?,
        imageFile: ArrayList<String>? = null,
        addGroupChatAdminsRequest: AddGroupChatMemberRequest, contact: UserContact? = null
    ): MutableLiveData<AddGroupChatMemberResponse?>? {
        mutableAddGroupAdminLiveData =
            chatRepository.addGroupAdmin(groupId, imageFile,addGroupChatAdminsRequest, contact)
        return mutableAddGroupAdminLiveData
    }

    fun deleteGroup(
        groupId: String?
    ): MutableLiveData<DeleteGroupResponse?>? {
        mutableDeleteGroupResponseLiveData =
            chatRepository.deleteGroup(groupId)
        return mutableDeleteGroupResponseLiveData
    }

    fun removeAdmin(
        chatId: String?,
        participantId: String?,
        contact: UserContact? = null
    ): MutableLiveData<ExitChatResponse?>? {
        mutableExitChatResponseLiveData =
            chatRepository.removeAdmin(chatId, participantId, contact)
        return mutableExitChatResponseLiveData
    }

    /**
     * isResident has a default but comes before parameters that do not, so a caller who relies on
     * the default must pass the later arguments by name.
     */
    fun exitChat(
        isResident: Boolean = false,
        chatId: String?,
        chatType: String?,
        contact: UserContact? = null
    ): MutableLiveData<ExitChatResponse?>? {
        mutableExitChatResponseLiveData =
            chatRepository.exitChat(isResident,chatId,chatType,contact)
        return mutableExitChatResponseLiveData
    }
}
