package com.garlero.riseliving.ui.resident.messages.addChat.views

import android.widget.TextView
import com.garlero.riseliving.models.common.UserContact

/**
 * A participant row's name: the contact's display name, or nothing for no contact.
 */
fun bindParticipantNameText(textView: TextView, userContact: UserContact?) {
    textView.text = userContact?.getUserDisplayName()
}
