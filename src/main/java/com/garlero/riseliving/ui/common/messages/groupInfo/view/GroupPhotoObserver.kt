package com.garlero.riseliving.ui.common.messages.groupInfo.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse

/** Ends the group photo upload: marks the group changed, or shows the server's error. */
class GroupPhotoObserver(private val activity: ChatDetailActivity) : Observer<AddGroupChatImageResponse?> {
    override fun onChanged(value: AddGroupChatImageResponse?) {
        activity.activityGroupInfoBinding.pbImageLoader.gone()
        if (value?.errorMessage.isNullOrEmpty()) {
            activity.isGroupDetailsUpdate = true
        } else {
            activity.displayErrorSnackBar(value?.errorMessage)
        }
    }
}
