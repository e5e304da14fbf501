package com.garlero.riseliving.ui.common.messages.groupInfo.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse

/** Moves the member the server made an admin into the group's admin list, or shows its error. */
class AddGroupAdminObserver(private val activity: ChatDetailActivity) : Observer<AddGroupChatMemberResponse?> {
    override fun onChanged(value: AddGroupChatMemberResponse?) {
        activity.activityGroupInfoBinding.progressBar.gone()
        if (value?.errorMessage.isNullOrEmpty()) {
            activity.isGroupDetailsUpdate = true
            value?.addedMember?.let { activity.addNewGroupAdmins(listOf(it)) }
        } else {
            activity.displayErrorSnackBar(value?.errorMessage)
        }
    }
}
