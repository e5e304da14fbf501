/*
 * When the add-member snackbar closes, this returns the selected member ids to the calling screen
 * under "ADDED_MEMBERS" with RESULT_OK, then closes ParticipantActivity.
 */
package com.garlero.riseliving.ui.resident.messages.participants

import android.app.Activity
import android.content.Intent
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.utils.views.SnackbarUtil

class AddGroupMemberDismissListener(private val updateGroupChatMembersResponse: AddGroupChatMemberResponse, private val activity: ParticipantActivity) : SnackbarUtil.OnSnackbarDismissListener {

    override fun onSnackbarDismissed() {
            val intent = Intent()
            intent.putStringArrayListExtra(
                "ADDED_MEMBERS",
                updateGroupChatMembersResponse.selectedMember
            )
            // setResult comes before finish so that the caller receives the result. finish is
            // skipped if the screen is already closing.
            activity.setResult(Activity.RESULT_OK, intent)
            if (!activity.isFinishing) {
                activity.finish()
            }
    }
}
