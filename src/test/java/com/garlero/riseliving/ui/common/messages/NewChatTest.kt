package com.garlero.riseliving.ui.common.messages

import android.app.Activity
import android.content.Intent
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
}
