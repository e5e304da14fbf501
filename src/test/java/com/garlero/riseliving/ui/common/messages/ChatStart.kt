package com.garlero.riseliving.ui.common.messages

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.messages.TypeChatPickerFragment
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.resident.messages.participants.participant.ParticipantFragment
import com.garlero.riseliving.ui.resident.rent.RentStart
import com.garlero.riseliving.ui.staff.messages.ChatCreateOptionActivity
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The chat screens from the signed-in start (needs StandInServerRule and AppTestRunner), as the
 * feature menus open the slug "chat": the resident's MessagesFragment, staff's MessagesActivity; the
 * "+" of each and a row of its chat type picker (llDirect, llGroup); a person picked on a people list.
 */
object ChatStart {
    /** Signs Ann Lee in: the resident host and her chats, as FeatureRepository opens the slug "chat". */
    fun openResident(): Pair<ResidentHostActivity, MessagesFragment> {
        SignIn.asResident()
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        val messages = MessagesFragment().apply {
            arguments = Bundle().apply {
                putString("title", host.getString(R.string.common_messages_title))
                putBoolean("isVisibleBottomTabs", false)
                putString("toolbarType", "toolbarWithBackIcon")
            }
        }
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, messages)
        Await.until { messages.adapter != null }
        return host to messages
    }

    /** Signs Rita Moreno in: her chats, as the staff's feature menu opens the "chat" feature. */
    fun openStaff(): MessagesActivity {
        SignIn.asStaff()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, MessagesActivity::class.java.name).putExtra("title", "Chat")
        return Robolectric.buildActivity(MessagesActivity::class.java, intent).setup().get()
    }

    /** The resident's "+", then the picker's row: the screen the row starts. */
    fun residentPicks(row: Int): Intent {
        val (host, messages) = openResident()
        messages.requireView().findViewById<View>(R.id.btnAdd)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(messages.childFragmentManager.findFragmentByTag(TypeChatPickerFragment.TAG) as TypeChatPickerFragment, row)
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    /** Staff's "+" (ChatCreateOptionActivity, which shows the picker), then the picker's row: the screen the row starts. */
    fun staffPicks(row: Int): Intent {
        val chats = openStaff()
        chats.findViewById<View>(R.id.btnAdd)!!.performClick()
        val options = Robolectric.buildActivity(ChatCreateOptionActivity::class.java, shadowOf(chats).nextStartedActivityForResult.intent).setup().get()
        tap(options.supportFragmentManager.findFragmentByTag(TypeChatPickerFragment::class.java.simpleName) as TypeChatPickerFragment, row)
        return shadowOf(options).nextStartedActivityForResult.intent
    }

    private fun tap(picker: TypeChatPickerFragment, row: Int) {
        picker.requireView().findViewById<View>(row)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the people picker's answer to a new direct chat: its "chat created" message (it closes 2 s later). */
    fun awaitChatCreated(picker: ParticipantActivity) {
        Await.until {
            picker.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() ==
                picker.getString(R.string.messages_chat_created)
        }
    }

    /** Taps the user's row on a people list (a tab of the people picker). */
    fun pick(people: ParticipantFragment, userId: String) {
        Await.until { people.view != null && people.searchResult.any { it.id == userId } }
        val list = people.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(people.searchResult.indexOfFirst { it.id == userId })!!.itemView.performClick()
    }
}
