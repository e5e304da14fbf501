/*
 * Covers the resident's chat list and sending from a chat. ChatStart.openResident returns the host
 * and the messages screen, whose adapter holds direct chats at index 0 and groups at index 1. The
 * first test checks both pages against the server and opens the first direct chat from its row.
 * There a blank text sends nothing, while a real one is stored and shown first. The second test
 * inserts another direct chat that lists first, answers the older chat, and waits for the list
 * order to flip.
 */
package com.garlero.riseliving.ui.resident.messages

import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.messages.ChatStart
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import com.google.gson.JsonArray
import com.google.gson.JsonObject

@RunWith(AppTestRunner::class)
class MessagesTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theResidentSeesHerChatsAndSendsATextButNotAnEmptyOne() {
        val (host, messages) = ChatStart.openResident()
        val people = messages.adapter!!.getFragment(0) as ChatFragment
        val groups = messages.adapter!!.getFragment(1) as ChatFragment
        // Each page has its own loaded flag, so the group page gets a separate wait before its
        // list is read.
        Await.until { people.isServerDataLoaded }

        assertEquals(listOf("Rita Moreno"), people.chatList.map { it.userName })
        assertEquals(listOf("Your package is at the front desk."), people.chatList.map { it.comment })
        assertTrue(server.server.requests().contains("GET /api/chat"))
        Await.until { groups.isServerDataLoaded }
        assertEquals(listOf("Building B Neighbors"), groups.chatList.map { it.userName })

        // the direct chat opens; an empty message is not sent, a text is
        val list = people.recyclerView!!
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click only records the started activity. ChatActivity is built from that
        // recorded intent, so it sees exactly the extras the list passed.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Await.until { chat.messageChatList.isNotEmpty() }
        assertEquals("Rita Moreno", chat.binding.tvName.text.toString())
        assertEquals(listOf("Your package is at the front desk."), chat.messageChatList.map { it.message })
        // Three spaces count as empty. After the looper idles, the list still holds only the one
        // loaded message and no POST to that chat's threads path was made.
        chat.etComment!!.setText("   ")
        chat.ivSend!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, chat.messageChatList.size)
        assertTrue(server.server.requests().none { it == "POST /api/chat/25401/threads" })

        chat.etComment!!.setText("Thanks, on my way.")
        chat.ivSend!!.performClick()
        // Three stored threads means one new one, which is the last in the store's list.
        Await.until { server.server.store().all("chat_threads").size == 3 }
        val sent = server.server.store().all("chat_threads").last()
        assertEquals(listOf("25401", "11", "Thanks, on my way."), listOf("chat_id", "users_id", "message").map { sent.get(it).asString })
        // The sent text sits at index 0, so the chat lists its newest message first.
        assertEquals("Thanks, on my way.", chat.messageChatList[0].message)
    }

    @Test
    fun aChatWithANewMessageMovesToTheTopOfTheList() {
        // a newer direct chat with Omar Haddad, listed above the one with Rita Moreno
        server.server.store().insert("chats", JsonObject().apply {
            addProperty("_id", "25499"); addProperty("chat_type", 1)
            add("chat_users", JsonArray().apply { add("11"); add("12") }); add("chat_admin_users", JsonArray())
            addProperty("last_message", "See you at the meeting."); addProperty("last_updated", "2026-12-16T16:00:00.000Z")
        })
        val (host, messages) = ChatStart.openResident()
        val people = messages.adapter!!.getFragment(0) as ChatFragment
        Await.until { people.isServerDataLoaded }
        assertEquals(listOf("25499", "25401"), people.chatList.map { it.id })

        // Ann answers Rita
        val list = people.recyclerView!!
        RentStart.layOut(list)
        // Position 1 is the older chat once the list is sorted.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Await.until { chat.messageChatList.isNotEmpty() }
        chat.etComment!!.setText("Thanks, on my way.")
        chat.ivSend!!.performClick()
        // Sending in the older chat must move it to the top, turning ["25499","25401"] into
        // ["25401","25499"].
        Await.until { people.chatList.map { it.id } == listOf("25401", "25499") }
    }
}
