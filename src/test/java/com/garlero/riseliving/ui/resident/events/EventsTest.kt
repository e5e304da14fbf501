package com.garlero.riseliving.ui.resident.events

import android.view.View
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.detail.view.RecurringRsvpBottomSheetDialog
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.community.CommunityStart
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.ui.resident.rent.Dialogs
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.rent.RentStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The property's events on the Community tab (her feature "events"): the list, an event's details, RSVP. */
@RunWith(AppTestRunner::class)
class EventsTest {
    @get:Rule
    val server = StandInServerRule()

    private fun openEvent(title: String): Pair<ResidentHostActivity, EventDetailsFragment> {
        val (host, community) = CommunityStart.openCommunity(server.server)
        val events = community.adapter!!.getFragment(0) as EventListFragment
        Await.until { events.isServerDataLoaded }
        assertEquals(listOf("Yoga in the courtyard", "Rooftop movie night"), events.eventItemList.map { it.title })
        val list = events.recyclerView!!
        RentStart.layOut(list)
        list.findViewHolderForAdapterPosition(events.eventItemList.indexOfFirst { it.title == title })!!.itemView.performClick()
        Await.until { host.currentVisibleFragment is EventDetailsFragment }
        val detail = host.currentVisibleFragment as EventDetailsFragment
        Await.until { detail.isServerDataLoaded }
        assertEquals(title, detail.binding!!.tvEventTitle.text.toString())
        return host to detail
    }

    private fun answersOf(userId: String) = server.server.store().all("event_rsvps").filter { it.get("users_id").asString == userId }

    @Test
    fun theResidentSeesTheEventsAndAnswersAnEventsRsvp() {
        val (_, detail) = openEvent("Rooftop movie night")
        val rsvp = detail.binding!!.tvEventRSVP
        assertEquals(View.VISIBLE, rsvp.visibility)
        assertEquals(detail.getString(R.string.event_rsvp), rsvp.text.toString())
        assertTrue(server.server.requests().contains("GET /api/events/25901"))

        rsvp.performClick()
        Await.until { answersOf("11").isNotEmpty() }
        assertEquals(listOf("25901", "1"), answersOf("11").single().let { listOf(it.get("event_id").asString, it.get("is_attending").asString) })
        // the event is fetched again and shows her as going
        Await.until { rsvp.visibility == View.VISIBLE && rsvp.text.toString() == detail.getString(R.string.event_going) }
    }

    @Test
    fun theResidentAnswersOneDateOfARepeatingEvent() {
        val (_, detail) = openEvent("Yoga in the courtyard")
        Await.until { detail.eventOccurrenceList.size == 3 && detail.binding!!.tvEventRSVP.visibility == View.VISIBLE }
        assertEquals("25911", detail.currentSelectedOccurrence!!.id)

        detail.binding!!.tvEventRSVP.performClick()
        Await.until { (detail.parentFragmentManager.findFragmentByTag(RecurringRsvpBottomSheetDialog.FRAGMENT_TAG) as? RecurringRsvpBottomSheetDialog)?.view != null }
        val sheet = detail.parentFragmentManager.findFragmentByTag(RecurringRsvpBottomSheetDialog.FRAGMENT_TAG) as RecurringRsvpBottomSheetDialog
        sheet.requireView().findViewById<TextView>(R.id.tvDate)!!.performClick()
        Await.until { answersOf("11").isNotEmpty() }
        val answer = answersOf("11").single()
        assertEquals(listOf("25902", "25911", "1"), listOf("event_id", "occurrence_id", "is_attending").map { answer.get(it).asString })
        assertTrue(server.server.requests().contains("POST /api/events/25902/attend-occurrence/25911"))
    }

    /** Picks a day and a time in the screen's date and time pickers, as the user's taps on them do. */
    private fun pick(screen: NewEventActivity, year: Int, month: Int, day: Int, hour: Int) {
        Await.until { screen.supportFragmentManager.findFragmentByTag("Datepickerdialog") != null }
        val date = screen.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        date.onDateSetListener.onDateSet(date, year, month, day)
        date.dismiss()
        Await.until { screen.supportFragmentManager.findFragmentByTag("Timepickerdialog") != null }
        val time = screen.supportFragmentManager.findFragmentByTag("Timepickerdialog") as TimePickerDialog
        time.onTimeSetListener.onTimeSet(time, hour, 0, 0)
        time.dismiss()
        Await.until { screen.supportFragmentManager.findFragmentByTag("Timepickerdialog") == null }
    }

    @Test
    fun theResidentCreatesAnEventButNotWithoutATitle() {
        val (host, community) = CommunityStart.openCommunity(server.server)
        val events = community.adapter!!.getFragment(0) as EventListFragment
        Await.until { events.isServerDataLoaded }
        // the header's add button of the events tab
        host.binding!!.layoutAppHeader.ivAdd.performClick()
        Await.until { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        // no title: the server's refusal is shown, nothing is kept, and its OK closes the screen
        val first = Robolectric.buildActivity(NewEventActivity::class.java, started.intent).setup().get()
        first.binding.tvDone.performClick()
        Await.until { Dialogs.message() != null }
        assertEquals("Please enter a title.", Dialogs.message())
        assertEquals(2, server.server.store().all("events").size)
        Dialogs.click(android.content.DialogInterface.BUTTON_POSITIVE)
        Await.until { first.isFinishing }

        val screen = Robolectric.buildActivity(NewEventActivity::class.java, started.intent).setup().get()
        screen.binding.etEnterTitle.setText("Pizza night")
        screen.binding.etLocation.setText("Lobby")
        screen.binding.etDescription.setText("Slices on the house.")
        screen.binding.llStartDate.performClick()
        pick(screen, 2027, 6, 20, 18)
        screen.binding.llEndDate.performClick()
        pick(screen, 2027, 6, 20, 20)
        screen.binding.tvDone.performClick()
        Await.until { screen.isFinishing }
        val kept = server.server.store().all("events").last()
        assertEquals(listOf("Pizza night", "Lobby", "11", "never"), listOf("title", "location", "users_id", "event_repeats").map { kept.get(it).asString })
        assertTrue(kept.get("timefrom").asString < kept.get("timeto").asString)
    }
}
