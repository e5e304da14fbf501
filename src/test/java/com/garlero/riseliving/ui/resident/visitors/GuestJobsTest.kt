package com.garlero.riseliving.ui.resident.visitors

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryFragment
import android.app.Activity
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.addGuestManually.AddGuestManuallyActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The resident's guests (issue 19), opened as the feature menu opens the "bgfd" slug: the guest list
 * and the visitor history from the server.
 */
@RunWith(AppTestRunner::class)
class GuestJobsTest {
    @get:Rule val server = StandInServerRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The intent of the feature menu's "bgfd" row: the class name plus the row's title. */
    private fun openVisitors(): VisitorsPagerActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app.packageName, VisitorsPagerActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Visitors") })
        return Robolectric.buildActivity(VisitorsPagerActivity::class.java, intent).setup().get()
    }

    @Test
    fun theGuestListAndHistoryShowTheResidentsGuestsFromTheServer() {
        SignIn.asResident()
        val pager = openVisitors()
        val list = pager.guestListFragment
        Await.until { list.adapter?.itemCount == 1 }
        assertEquals("Maya Stone", list.adapter!!.data[0].userDisplayName)
        assertTrue(server.server.requests().contains("POST /rise_api/VisitorsListForProperty"))

        pager.binding.vpPager.currentItem = 1; idle()
        val history = pager.supportFragmentManager.fragments.filterIsInstance<VisitorsHistoryFragment>().first()
        Await.until { server.server.requests().contains("POST /rise_api/services_resident") && history.getAdapterItemsSize() == 1 }
    }

    private inline fun <reified T : Activity> nextStarted(): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }
            ?: throw AssertionError("${T::class.java.simpleName} was not started")
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun aGuestEnteredByHandIsStoredByTheServerAndListed() {
        SignIn.asResident()
        val pager = openVisitors()
        val list = pager.guestListFragment
        Await.until { list.adapter?.itemCount == 1 }

        // the list's add button, then "enter manually" on the sheet
        list.view!!.findViewById<View>(R.id.btnAddGuest)!!.performClick(); idle()
        val sheet = list.childFragmentManager.findFragmentByTag(AddGuestFragment.TAG) as AddGuestFragment
        sheet.view!!.findViewById<View>(R.id.llAdd)!!.performClick(); idle()
        val started = shadowOf(pager).nextStartedActivityForResult
        assertEquals(AddGuestManuallyActivity::class.java.name, started.intent.component?.className)
        val form = Robolectric.buildActivity(AddGuestManuallyActivity::class.java, started.intent).setup().get()

        // no last name: Next stays off
        form.findViewById<TextView>(R.id.etFirstName)!!.text = "Nora"; idle()
        assertFalse(form.findViewById<View>(R.id.tvNext)!!.isEnabled)
        form.findViewById<TextView>(R.id.etLastName)!!.text = "Quinn"
        form.findViewById<TextView>(R.id.etEmailName)!!.text = "nora.quinn@mail.example"; idle()
        form.findViewById<View>(R.id.tvNext)!!.performClick(); idle()
        assertTrue(form.isFinishing)
        shadowOf(pager).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent); idle()

        // confirmed: the server keeps the guest, then the pass
        val confirm = nextStarted<ConfirmGuestDetailsActivity>()
        assertEquals("Nora", confirm.binding.etFirstName.text.toString())
        confirm.binding.tvNext.performClick()
        Await.until { server.server.store().find("guests", "email", "nora.quinn@mail.example") != null }
        val guest = server.server.store().find("guests", "email", "nora.quinn@mail.example")!!
        assertEquals("11", guest.get("resident_id").asString)
        val schedule = nextStarted<GuestDetailsScheduleActivity>()
        schedule.findViewById<View>(R.id.btnSaveChanges)!!.performClick()
        Await.until { server.server.store().where("guest_schedules") { it.get("guest_id").asString == guest.get("_id").asString }.isNotEmpty() }

        // back on the list, it reloads and shows the new guest
        list.onResume()
        Await.until { list.adapter?.itemCount == 2 }
        assertEquals("Nora Quinn", list.adapter!!.data[0].userDisplayName)
    }
}
