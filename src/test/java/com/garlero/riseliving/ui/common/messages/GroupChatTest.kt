/*
 * Signs in as staff, opens the detail screen of group chat 25402 against the rule's server, and
 * carries out one admin action per test. Every action follows the same handoff. The test clicks
 * the control and takes the next intent started for a result. It builds that activity from the
 * intent, acts on it, and then passes the activity's result intent back to the detail screen with
 * receiveResult. The assertions read both the chat document stored on the server and the lists or
 * toolbar of the detail screen after that result.
 */
package com.garlero.riseliving.ui.common.messages

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import java.time.Duration
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.ui.common.messages.groupInfo.AddAdminsActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import androidx.appcompat.widget.Toolbar
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.messages.groupInfo.ChangeGroupNameActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A group chat's details (ChatDetailActivity, as ChatActivity opens a group's header): its admins and participants; an admin renames it. */
@RunWith(AppTestRunner::class)
class GroupChatTest {
    /**
     * The rule's server is what the app talks to. Its requests() log and store() documents are
     * what the tests check.
     */
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theGroupsAdminSeesItsPeopleAndRenamesIt() {
        SignIn.asStaff()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity::class.java).putExtra("service_id", "25402")
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java, intent).setup().get()
        // A non-empty admins list means the chat's GET has been answered and parsed, so the
        // screen's lists can be read.
        Await.until { detail.adminsList.isNotEmpty() }
        // At first, user 13 is the chat's only admin.
        assertEquals(listOf("13"), detail.currentAdminsIdList)
        assertEquals(listOf("Rita Moreno"), detail.adminsList.map { "${it.firstname} ${it.lastname}" })
        assertTrue(server.server.requests().contains("GET /api/chat/25402"))

        // editName is a menu item, so it is clicked through the activity shadow rather than found
        // as a view.
        shadowOf(detail).clickMenuItem(R.id.editName)
        val started = shadowOf(detail).nextStartedActivityForResult
        val rename = Robolectric.buildActivity(ChangeGroupNameActivity::class.java, started.intent).setup().get()
        val name = rename.findViewById<EditText>(R.id.etGroupName)!!
        // The rename screen opens with the current group name already filled in.
        assertEquals("Building B Neighbors", name.text.toString().trim())
        // an empty name is not taken
        name.setText("  ")
        shadowOf(rename).clickMenuItem(R.id.action_done)
        // A blank name leaves the rename screen open, so no result is produced.
        assertFalse(rename.isFinishing)

        name.setText("Building B Friends")
        shadowOf(rename).clickMenuItem(R.id.action_done)
        // A non-blank name finishes the screen, and its result intent is then handed back to the
        // detail screen.
        assertTrue(rename.isFinishing)
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(rename).resultIntent)
        // The stored chat_groupname changes asynchronously, so the test waits for it instead of
        // asserting at once.
        Await.until { server.server.store().find("chats", "_id", "25402").get("chat_groupname").asString == "Building B Friends" }
        // The detail screen's toolbar title follows the new name.
        assertEquals("Building B Friends", detail.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
    }

    @Test
    fun theGroupsAdminMakesAParticipantAnAdmin() {
        SignIn.asStaff()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity::class.java).putExtra("service_id", "25402")
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java, intent).setup().get()
        Await.until { detail.adminsList.isNotEmpty() }

        // Opens AddAdminsActivity, whose residents tab lists people who can be made admins.
        detail.findViewById<View>(R.id.tvAddMoreAdmin)!!.performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(AddAdminsActivity::class.java, started.intent).setup().get()
        val residents = picker.neighborsFragment
        Await.until { residents.view != null && residents.searchResult.any { it.id == "11" } }
        val list = residents.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        // The list needs a layout pass first: without one, findViewHolderForAdapterPosition finds
        // no holder and the !! fails.
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(residents.searchResult.indexOfFirst { it.id == "11" })!!.itemView.performClick()
        picker.findViewById<View>(R.id.fabSubmit)!!.performClick()
        // The new admin is appended, so 13 stays first and 11 follows.
        Await.until { server.server.store().find("chats", "_id", "25402").getAsJsonArray("chat_admin_users").map { it.asString } == listOf("13", "11") }
        // The result intent is read only once the picker has finished.
        Await.until { picker.isFinishing }
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        Await.until { detail.adminsList.any { it.id == "11" } }
    }

    @Test
    fun theGroupsAdminAddsAParticipant() {
        SignIn.asStaff()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity::class.java).putExtra("service_id", "25402")
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java, intent).setup().get()
        Await.until { detail.adminsList.isNotEmpty() }
        // Before the add, 11 is the only listed participant, while 13, also in chat_users, appears
        // among the admins.
        assertEquals(listOf("11"), detail.participantsList.map { it.id })

        detail.findViewById<View>(R.id.tvAddParticipants)!!.performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ParticipantActivity::class.java, started.intent).setup().get()
        ChatStart.pick(picker.neighborsFragment, "12")
        picker.findViewById<View>(R.id.fabSubmit)!!.performClick()
        // The added user is appended after 11 and 13 in chat_users.
        Await.until { server.server.store().find("chats", "_id", "25402").getAsJsonArray("chat_users").map { it.asString } == listOf("11", "13", "12") }
        // the picker closes once its message has shown, with the added people
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Await.until { picker.isFinishing }
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        Await.until { detail.participantsList.any { it.id == "12" } }
    }
}
