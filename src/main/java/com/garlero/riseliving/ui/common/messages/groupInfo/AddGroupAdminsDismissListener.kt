/*
 * Finishes the add-admins flow once the server response arrives. The activity's observer calls it
 * directly, not a snackbar. It returns the response's selected members under "ADDED_MEMBERS" with
 * RESULT_OK, posts a single-chat update event for the chat id, and then goes back.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo

import android.app.Activity
import android.content.Intent
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.views.SnackbarUtil

class AddGroupAdminsDismissListener constructor(private val addGroupChatAdminsResponse: AddGroupChatMemberResponse,
                                               private val activity: AddAdminsActivity) : SnackbarUtil.OnSnackbarDismissListener {

    override fun onSnackbarDismissed() {

        val resultIntent = Intent()
        resultIntent.putStringArrayListExtra("ADDED_MEMBERS", addGroupChatAdminsResponse.selectedMember)
        activity.setResult(Activity.RESULT_OK, resultIntent)

        EventBus.passEvent(Event().updateSingleChatEvent(activity.chatId, 2))
        // Skips the back press when the activity is already finishing.
        if (!activity.isFinishing) {
            activity.onBackPressed()
        }
    }
}
