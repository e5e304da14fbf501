package com.garlero.riseliving.ui.common.messages.groupInfo.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse

/** Adds the member the server added to the group's participant list, or shows its error. */
class AddGroupMemberObserver(private val activity: ChatDetailActivity) : Observer<AddGroupChatMemberResponse?> {
    override fun onChanged(value: AddGroupChatMemberResponse?) {
        activity.activityGroupInfoBinding.progressBar.gone()
        if (value?.errorMessage.isNullOrEmpty()) {
            activity.isGroupDetailsUpdate = true
            value?.addedMember?.let { activity.addNewGroupMembers(listOf(it)) }
        } else {
            activity.displayErrorSnackBar(value?.errorMessage)
        }
    }
}
