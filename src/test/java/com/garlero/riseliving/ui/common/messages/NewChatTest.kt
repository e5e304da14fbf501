package com.garlero.riseliving.ui.common.messages

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment
import com.garlero.riseliving.ui.resident.rent.Dialogs
import com.garlero.riseliving.ui.staff.messages.ChatCreateOptionActivity
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A new direct chat: the people picker (ParticipantActivity, as the "direct" choice of a new chat opens it) and the chat the server makes. */
@RunWith(AppTestRunner::class)
class NewChatTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theStaffMemberStartsADirectChatWithAResident() {
        SignIn.asStaff()
        val intent = Intent(RuntimeEnvironment.getApplication(), ParticipantActivity::class.java).putExtra("chatType", 1).putExtra("isNewChat", true)
        val picker = Robolectric.buildActivity(ParticipantActivity::class.java, intent).setup().get()
        val residents = picker.neighborsFragment
        Await.until { residents.searchResult.any { it.id == "12" } }
        val list = residents.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(residents.searchResult.indexOfFirst { it.id == "12" })!!.itemView.performClick()

        Await.until { server.server.store().all("chats").size == 3 }
        val chat = server.server.store().all("chats").last()
        assertEquals("1", chat.get("chat_type").asString)
        assertEquals(listOf("13", "12"), chat.getAsJsonArray("chat_users").map { it.asString })
        // the picker answers with the new chat once its message has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(chat.get("_id").asString, shadowOf(picker).resultIntent.getStringExtra("chatId"))
    }

    @Test
    fun theStaffMemberSeesHerChatsByKindAndStartsANewOne() {
        SignIn.asStaff()
        // as the staff's feature menu opens the "chat" feature
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, MessagesActivity::class.java.name).putExtra("title", "Chat")
        val screen = Robolectric.buildActivity(MessagesActivity::class.java, intent).setup().get()
        val direct = screen.adapter.getFragment(0) as ChatFragment
        val groups = screen.adapter.getFragment(1) as ChatFragment
        Await.until { direct.chatList.isNotEmpty() && groups.chatList.isNotEmpty() }
        assertEquals(listOf("Ann Lee"), direct.chatList.map { it.userName })
        assertEquals(listOf("Building B Neighbors"), groups.chatList.map { it.userName })

        screen.findViewById<View>(R.id.btnAdd)!!.performClick()
        assertEquals(ChatCreateOptionActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun theStaffMemberStartsAGroupButNotWithoutAName() {
        SignIn.asStaff()
        // the group choice of a new chat (ChatCreateOptionActivity) opens AddChatActivity for a group
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AddChatActivity::class.java, Intent(app, AddChatActivity::class.java).putExtra("chatType", 2)).setup().get()
        screen.findViewById<View>(R.id.btnAddParticipant)!!.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ParticipantActivity::class.java, started.intent).setup().get()
        val residents = picker.neighborsFragment
        Await.until { residents.view != null && residents.searchResult.any { it.id == "12" } }
        val list = residents.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(residents.searchResult.indexOfFirst { it.id == "12" })!!.itemView.performClick()
        picker.findViewById<View>(R.id.fabSubmit)!!.performClick()
        Await.until { picker.isFinishing }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        Await.until { screen.findViewById<RecyclerView>(R.id.rvParticipants)!!.adapter!!.itemCount == 1 }

        // no name: the code's alert, and nothing reaches the server
        shadowOf(screen).clickMenuItem(R.id.action_done)
        Await.until { Dialogs.message() != null }
        assertEquals(screen.getString(R.string.messages_enter_group_name), Dialogs.message())
        assertEquals(2, server.server.store().all("chats").size)
        Dialogs.click(DialogInterface.BUTTON_POSITIVE)

        screen.findViewById<EditText>(R.id.etGroupName)!!.setText("Garden club")
        shadowOf(screen).clickMenuItem(R.id.action_done)
        Await.until { server.server.store().all("chats").size == 3 }
        val chat = server.server.store().all("chats").last()
        assertEquals(listOf("2", "Garden club"), listOf("chat_type", "chat_groupname").map { chat.get(it).asString })
        assertEquals(listOf("13", "12"), chat.getAsJsonArray("chat_users").map { it.asString })
    }
}
