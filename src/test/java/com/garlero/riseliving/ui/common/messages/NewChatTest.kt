/*
 * Creates chats along the full path from the chat list's "+" and its chat-type picker. ChatStart
 * reaches the picker as a resident or as staff, and the test then drives the people picker or the
 * new-group screen that the picker starts. The server starts with two chats. lastChat(3) therefore
 * waits for a third document and returns it, while a count that stays at 2 shows that nothing was
 * created. Direct chats end with the people picker showing its "chat created" message. The main
 * looper's clock must then be moved forward before isFinishing turns true.
 */
package com.garlero.riseliving.ui.common.messages

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment
import com.garlero.riseliving.ui.resident.rent.Dialogs
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonObject
import java.time.Duration

/**
 * A new chat from the "+" of the chat list and its chat type picker, resident and staff: a direct chat
 * (the people picker, ParticipantActivity) or a group (AddChatActivity), and the chat the server makes.
 */
@RunWith(AppTestRunner::class)
class NewChatTest {
    /**
     * Provides the server whose chats collection and request log the tests inspect.
     */
    @get:Rule
    val server = StandInServerRule()

    /** On a new group's screen (AddChatActivity): the people picker, the person's row on its residents tab, back with them. */
    private fun addToGroup(screen: AddChatActivity, userId: String) {
        // The handoff is the same as for the other pickers. The started intent builds
        // ParticipantActivity, and the picker's result goes back into the group screen through
        // receiveResult.
        screen.findViewById<View>(R.id.btnAddParticipant)!!.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ParticipantActivity::class.java, started.intent).setup().get()
        ChatStart.pick(picker.neighborsFragment, userId)
        picker.findViewById<View>(R.id.fabSubmit)!!.performClick()
        Await.until { picker.isFinishing }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // One row in rvParticipants confirms that the group screen took the picked person. Each
        // call adds a single person, so 1 is the expected count.
        Await.until { screen.findViewById<RecyclerView>(R.id.rvParticipants)!!.adapter!!.itemCount == 1 }
    }

    /**
     * Waits until exactly count chats are stored, then treats the last one as the chat just made.
     */
    private fun lastChat(count: Int): JsonObject {
        Await.until { server.server.store().all("chats").size == count }
        return server.server.store().all("chats").last()
    }

    /** Her direct chat with Rita Moreno is there already: the picker answers with it, and the server makes none. */
    @Test
    fun theResidentStartsADirectChatWithStaffAndGetsTheChatTheyHave() {
        // residentPicks signs in, taps "+" and the direct row, and returns the intent that starts
        // this people picker.
        val picker = Robolectric.buildActivity(ParticipantActivity::class.java, ChatStart.residentPicks(R.id.llDirect)).setup().get()
        // User 13 is picked on the picker's staff tab.
        ChatStart.pick(picker.staffFragment, "13")
        ChatStart.awaitChatCreated(picker)
        // Three seconds of looper time run the picker's delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(picker.isFinishing)
        // The picker answers with the existing chat 25401 and the chat count stays at 2, so an
        // existing direct chat is returned instead of a second one being made.
        assertEquals("25401", shadowOf(picker).resultIntent.getStringExtra("chatId"))
        assertEquals(2, server.server.store().all("chats").size)
    }

    /** The property allows neighbours' chat (is_neighbors_chat_allowed): the picker has the residents' tab. */
    @Test
    fun theResidentStartsAGroupWithANeighbour() {
        val screen = Robolectric.buildActivity(AddChatActivity::class.java, ChatStart.residentPicks(R.id.llGroup)).setup().get()
        addToGroup(screen, "12")
        screen.findViewById<EditText>(R.id.etGroupName)!!.setText("Book club")
        shadowOf(screen).clickMenuItem(R.id.action_done)
        val chat = lastChat(3)
        // A group is stored as chat_type 2 with the typed name. The creating resident 11 comes
        // first in chat_users, followed by the added 12.
        assertEquals(listOf("2", "Book club"), listOf("chat_type", "chat_groupname").map { chat.get(it).asString })
        assertEquals(listOf("11", "12"), chat.getAsJsonArray("chat_users").map { it.asString })
    }


    @Test
    fun theStaffMemberStartsADirectChatWithAResident() {
        val picker = Robolectric.buildActivity(ParticipantActivity::class.java, ChatStart.staffPicks(R.id.llDirect)).setup().get()
        // Picking resident 12 is enough to create the direct chat: no submit button is pressed
        // before lastChat(3) is awaited.
        ChatStart.pick(picker.neighborsFragment, "12")

        val chat = lastChat(3)
        // A direct chat is stored as chat_type 1, with the staff member 13 first and the picked
        // resident 12 after.
        assertEquals("1", chat.get("chat_type").asString)
        assertEquals(listOf("13", "12"), chat.getAsJsonArray("chat_users").map { it.asString })
        // the picker answers with the new chat once its message has shown
        ChatStart.awaitChatCreated(picker)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result carries the new chat's _id, as read from the server's document.
        assertEquals(chat.get("_id").asString, shadowOf(picker).resultIntent.getStringExtra("chatId"))
    }

    @Test
    fun theStaffMemberSeesHerChatsByKind() {
        val screen = ChatStart.openStaff()
        // Fragment 0 of the screen's adapter holds the direct chats, and fragment 1 holds the
        // groups.
        val direct = screen.adapter.getFragment(0) as ChatFragment
        val groups = screen.adapter.getFragment(1) as ChatFragment
        // Both lists load asynchronously, so the test waits until each has at least one entry.
        Await.until { direct.chatList.isNotEmpty() && groups.chatList.isNotEmpty() }
        assertEquals(listOf("Ann Lee"), direct.chatList.map { it.userName })
        assertEquals(listOf("Building B Neighbors"), groups.chatList.map { it.userName })
    }

    @Test
    fun theStaffMemberStartsAGroupButNotWithoutAName() {
        val screen = Robolectric.buildActivity(AddChatActivity::class.java, ChatStart.staffPicks(R.id.llGroup)).setup().get()
        addToGroup(screen, "12")

        // no name: the code's alert, and nothing reaches the server
        shadowOf(screen).clickMenuItem(R.id.action_done)
        // Waits for the alert to show before checking its text.
        Await.until { Dialogs.message() != null }
        assertEquals(screen.getString(R.string.messages_enter_group_name), Dialogs.message())
        // Still two chats: the blank name stopped the create request.
        assertEquals(2, server.server.store().all("chats").size)
        // The alert is dismissed before the name is typed and done is tapped again.
        Dialogs.click(DialogInterface.BUTTON_POSITIVE)

        screen.findViewById<EditText>(R.id.etGroupName)!!.setText("Garden club")
        shadowOf(screen).clickMenuItem(R.id.action_done)
        val chat = lastChat(3)
        assertEquals(listOf("2", "Garden club"), listOf("chat_type", "chat_groupname").map { chat.get(it).asString })
        // Again the creator, staff member 13, comes first, followed by the added resident 12.
        assertEquals(listOf("13", "12"), chat.getAsJsonArray("chat_users").map { it.asString })
    }
}
