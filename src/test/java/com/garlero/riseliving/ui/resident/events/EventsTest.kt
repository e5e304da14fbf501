/*
 * Covers the resident's events on the community tab against the rule's server. The tests check the
 * list and its handling of a different device time zone, RSVPs for one-off and repeating events,
 * and opening an attached document in the PDF viewer. They also check the viewer's single retry
 * after a refused download, creating events (a missing title, chosen residents, attachments, a
 * weekly repeat) and filtering to events the resident attends. Screens are reached as a user
 * reaches them where possible. Started intents are replayed into Robolectric activities, and
 * picker listeners are called directly with the chosen values. Every write is checked in the
 * server's store, and some tests seed records there first.
 */
package com.garlero.riseliving.ui.resident.events

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.ui.resident.events.addEvent.AllowedResidentsActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import android.view.View
import com.garlero.riseliving.ui.common.community.filter.EventFilterFragment
import com.garlero.riseliving.ui.common.community.filter.EventTypeFragment
import android.widget.NumberPicker
import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerRepeatFragment
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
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
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The property's events on the Community tab (her feature "events"): the list, an event's details, RSVP. */
@RunWith(AppTestRunner::class)
class EventsTest {
    /**
     * Each test gets a fresh server, so seeded records and request logs do not carry over between
     * tests.
     */
    @get:Rule
    val server = StandInServerRule()

    /**
     * Opens the community tab, checks that the two seeded events are listed, taps the row with the
     * given title and returns the host with the loaded detail fragment. The list assertion makes
     * the helper fail early if the seed data changes.
     */
    private fun openEvent(title: String): Pair<ResidentHostActivity, EventDetailsFragment> {
        val (host, community) = CommunityStart.openCommunity(server.server)
        // Page 0 of the community pager is the events list.
        val events = community.adapter!!.getFragment(0) as EventListFragment
        Await.until { events.isServerDataLoaded }
        assertEquals(listOf("Yoga in the courtyard", "Rooftop movie night"), events.eventItemList.map { it.title })
        val list = events.recyclerView!!
        RentStart.layOut(list)
        // The row is found by the title's index in the loaded list, so the list order and the
        // adapter order must agree.
        list.findViewHolderForAdapterPosition(events.eventItemList.indexOfFirst { it.title == title })!!.itemView.performClick()
        Await.until { host.currentVisibleFragment is EventDetailsFragment }
        val detail = host.currentVisibleFragment as EventDetailsFragment
        Await.until { detail.isServerDataLoaded }
        assertEquals(title, detail.binding!!.tvEventTitle.text.toString())
        return host to detail
    }

    @Test
    fun anEventUnderWayShowsOnAPhoneInAnotherZoneThanTheProperty() {
        // began an hour ago, ends in two
        val utc = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        // Times are computed from the current clock, so the event is under way on whatever day the
        // test runs; it is seeded before the tab opens.
        server.server.store().insert("events", com.google.gson.JsonParser.parseString(
            """{"_id": "25903", "property_id": "1", "status": true, "is_published": true, "is_deleted": false, "public_event": true,
               "event_rsvp": false, "is_comment_allowed": true, "all_day_event": false, "images": [], "documents": [], "users_id": "13",
               "created": "2026-12-01T10:00:00.000Z", "is_featured": false, "is_unit_restricted": false, "title": "Coffee in the lobby",
               "location": "Lobby", "timefrom": "${utc.format(now - 3600000)}", "timeto": "${utc.format(now + 7200000)}", "event_repeats": "never"}""").asJsonObject)
        // the phone in Tokyo, the property in America/Chicago
        val zone = java.util.TimeZone.getDefault()
        // The JVM's default zone is swapped so the device's zone differs from the property's. The
        // finally block restores it, so later tests see the original zone even when the assertion
        // fails.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val (_, community) = CommunityStart.openCommunity(server.server)
            val events = community.adapter!!.getFragment(0) as EventListFragment
            Await.until { events.isServerDataLoaded }
            // The running event is listed first, ahead of the two standing events.
            assertEquals(listOf("Coffee in the lobby", "Yoga in the courtyard", "Rooftop movie night"), events.eventItemList.map { it.title })
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /**
     * RSVP records for one user, read afresh from the store on each call.
     */
    private fun answersOf(userId: String) = server.server.store().all("event_rsvps").filter { it.get("users_id").asString == userId }

    @Test
    fun theResidentSeesTheEventsAndAnswersAnEventsRsvp() {
        val (_, detail) = openEvent("Rooftop movie night")
        val rsvp = detail.binding!!.tvEventRSVP
        // The label reads RSVP before the answer; after the tap, the same view must switch to the
        // going text.
        assertEquals(View.VISIBLE, rsvp.visibility)
        assertEquals(detail.getString(R.string.event_rsvp), rsvp.text.toString())
        assertTrue(server.server.requests().contains("GET /api/events/25901"))

        rsvp.performClick()
        // User 11 is the signed-in resident.
        Await.until { answersOf("11").isNotEmpty() }
        // is_attending is read with asString, so a stored number 1 also compares equal to "1".
        assertEquals(listOf("25901", "1"), answersOf("11").single().let { listOf(it.get("event_id").asString, it.get("is_attending").asString) })
        // the event is fetched again and shows her as going
        Await.until { rsvp.visibility == View.VISIBLE && rsvp.text.toString() == detail.getString(R.string.event_going) }
    }

    @Test
    fun theResidentAnswersOneDateOfARepeatingEvent() {
        val (_, detail) = openEvent("Yoga in the courtyard")
        // The repeating event loads three occurrences, and the one selected before any tap has id
        // 25911.
        Await.until { detail.eventOccurrenceList.size == 3 && detail.binding!!.tvEventRSVP.visibility == View.VISIBLE }
        assertEquals("25911", detail.currentSelectedOccurrence!!.id)

        detail.binding!!.tvEventRSVP.performClick()
        // The RSVP tap on a repeating event shows a bottom sheet in the parent fragment manager;
        // its view must exist before the date row is tapped.
        Await.until { (detail.parentFragmentManager.findFragmentByTag(RecurringRsvpBottomSheetDialog.FRAGMENT_TAG) as? RecurringRsvpBottomSheetDialog)?.view != null }
        val sheet = detail.parentFragmentManager.findFragmentByTag(RecurringRsvpBottomSheetDialog.FRAGMENT_TAG) as RecurringRsvpBottomSheetDialog
        sheet.requireView().findViewById<TextView>(R.id.tvDate)!!.performClick()
        Await.until { answersOf("11").isNotEmpty() }
        val answer = answersOf("11").single()
        // The answer names both the event and the occurrence, and the POST path carries both ids.
        assertEquals(listOf("25902", "25911", "1"), listOf("event_id", "occurrence_id", "is_attending").map { answer.get(it).asString })
        assertTrue(server.server.requests().contains("POST /api/events/25902/attend-occurrence/25911"))
    }

    @Test
    fun theResidentOpensAnEventsDocumentInThePdfViewer() {
        val (host, detail) = openEvent("Rooftop movie night")
        val attachments = detail.binding!!.rvAttachment
        RentStart.layOut(attachments)
        // Row 0 is the event's document. The tap starts the viewer, whose intent is replayed into
        // a PdfViewActivity.
        attachments.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val viewer = Robolectric.buildActivity(PdfViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("House rules", viewer.pdfViewBinding.toolbar.title.toString())
        // downloaded from the server's document URL into the cache, then handed to the viewer
        assertEquals(server.baseUrl + "uploads/events/25901/house-rules.pdf", viewer.getFileUrl())
        // The download runs asynchronously, and the view model's flag turns true when it
        // completes.
        Await.until { viewer.downloadCompleteViewModel!!.mutableDownLoadComplete!!.value == true }
        assertTrue(server.server.requests().contains("GET /uploads/events/25901/house-rules.pdf"))
        // The cached file must hold exactly the content stored for that document.
        assertEquals(server.server.store().find("event_files", "_id", "25941").get("content").asString, File(viewer.getPDFPath()).readText())
    }

    @Test
    fun aDocumentTheServerStillRefusesAfterATokenUpdateEndsTheDownload() {
        SignIn.asResident()
        // the stand-in answers 403 for another user's profile, whatever the token
        val refused = "rise_api/getprofileinfoById/12"
        val viewer = Robolectric.buildActivity(PdfViewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PdfViewActivity::class.java).putExtra("pdf_url", refused)).setup().get()
        // A false flag means the download ended without success.
        Await.until { viewer.downloadCompleteViewModel!!.mutableDownLoadComplete!!.value == false }
        // Filtering the log to these two request kinds shows the exact sequence: one refused GET,
        // one token refresh, one retried GET, and no further retry.
        assertEquals(listOf("GET /$refused", "POST /api/refresh_bearer_token", "GET /$refused"), server.server.requests().filter { it == "GET /$refused" || it == "POST /api/refresh_bearer_token" })
    }

    /** Picks a day and a time in the screen's date and time pickers, as the user's taps on them do. */
    private fun pick(screen: NewEventActivity, year: Int, month: Int, day: Int, hour: Int) {
        // The date dialog appears after the tap that preceded pick, so it is awaited by tag. Its
        // listener is then called directly, with the month zero-based as in Calendar.
        Await.until { screen.supportFragmentManager.findFragmentByTag("Datepickerdialog") != null }
        val date = screen.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        date.onDateSetListener.onDateSet(date, year, month, day)
        // Dismissed after the callback, as the dialog closes after a pick; the time dialog then
        // opens.
        date.dismiss()
        Await.until { screen.supportFragmentManager.findFragmentByTag("Timepickerdialog") != null }
        val time = screen.supportFragmentManager.findFragmentByTag("Timepickerdialog") as TimePickerDialog
        // Minutes and seconds are zero, so pick sets whole hours only.
        time.onTimeSetListener.onTimeSet(time, hour, 0, 0)
        time.dismiss()
        // Waiting for the time dialog to leave keeps the next pick from finding this one by its
        // tag.
        Await.until { screen.supportFragmentManager.findFragmentByTag("Timepickerdialog") == null }
    }

    /** The intent that the events tab's add button (in the header) starts NewEventActivity with. */
    private fun newEventIntent(): Intent {
        val (host, community) = CommunityStart.openCommunity(server.server)
        val events = community.adapter!!.getFragment(0) as EventListFragment
        Await.until { events.isServerDataLoaded }
        // The header's add button starts the new-event screen for result from the host.
        host.binding!!.layoutAppHeader.ivAdd.performClick()
        // Peeked first so the intent is taken only once it exists.
        Await.until { shadowOf(host).peekNextStartedActivityForResult() != null }
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    @Test
    fun theResidentCreatesAnEventButNotWithoutATitle() {
        val started = newEventIntent()
        // no title: the server's refusal is shown, nothing is kept, and its OK closes the screen
        val first = Robolectric.buildActivity(NewEventActivity::class.java, started).setup().get()
        first.binding.tvDone.performClick()
        Await.until { Dialogs.message() != null }
        // The refusal comes from the server, and the count below shows only the two seeded events
        // remain.
        assertEquals("Please enter a title.", Dialogs.message())
        assertEquals(2, server.server.store().all("events").size)
        // Pressing the alert's positive button finishes the screen.
        Dialogs.click(android.content.DialogInterface.BUTTON_POSITIVE)
        Await.until { first.isFinishing }

        val screen = Robolectric.buildActivity(NewEventActivity::class.java, started).setup().get()
        screen.binding.etEnterTitle.setText("Pizza night")
        screen.binding.etLocation.setText("Lobby")
        screen.binding.etDescription.setText("Slices on the house.")
        screen.binding.llStartDate.performClick()
        // Hour 18 to hour 20 on the same day, so the kept timefrom sorts before timeto.
        pick(screen, 2027, 6, 20, 18)
        screen.binding.llEndDate.performClick()
        pick(screen, 2027, 6, 20, 20)
        screen.binding.tvDone.performClick()
        Await.until { screen.isFinishing }
        // The newly kept event is last, after the seeded ones.
        val kept = server.server.store().all("events").last()
        // A new event repeats never unless a repeat is chosen, and it carries the signed-in
        // resident's id 11.
        assertEquals(listOf("Pizza night", "Lobby", "11", "never"), listOf("title", "location", "users_id", "event_repeats").map { kept.get(it).asString })
        assertTrue(kept.get("timefrom").asString < kept.get("timeto").asString)
    }

    @Test
    fun theResidentCreatesAnEventForChosenResidentsWithAPhotoAndADocument() {
        val started = newEventIntent()
        // the property's residents, as the launcher loads them after sign-in
        App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(RuntimeEnvironment.getApplication(), App.dataManager, App.dbHelper)
        // Both the loaded flag and a non-empty local resident table are awaited before the chooser
        // screen opens.
        Await.until { App.dataManager.isResidentUsersLoaded && App.dbHelper.getAllResidents()?.isNotEmpty() == true }
        val screen = Robolectric.buildActivity(NewEventActivity::class.java, started).setup().get()
        screen.binding.etEnterTitle.setText("Board game club")
        screen.binding.llStartDate.performClick()
        pick(screen, 2027, 7, 3, 19)
        screen.binding.llEndDate.performClick()
        pick(screen, 2027, 7, 3, 22)

        // the residents it is for, chosen from the server's residents
        screen.binding.layoutMakePostVisible.rbSpecificResident.performClick()
        val choose = shadowOf(screen).nextStartedActivityForResult
        val allowed = Robolectric.buildActivity(AllowedResidentsActivity::class.java, choose.intent).setup().get()
        Await.until { allowed.residentList.isNotEmpty() }
        // the property's residents, sorted by name
        assertEquals(listOf("Ann Lee", "Leo Park", "Omar Haddad"), allowed.residentList.map { it.getUserDisplayName() })
        val rows = allowed.findViewById<RecyclerView>(R.id.rvData)!!
        RentStart.layOut(rows)
        // Row 2 is the third name in the sorted list.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        allowed.findViewById<View>(R.id.tvDone)!!.performClick()
        // receiveResult delivers the chooser's result to the screen as onActivityResult would.
        shadowOf(screen).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(allowed).resultIntent)
        assertEquals("1 people", screen.binding.layoutMakePostVisible.tvSelectedResidentCount.text.toString())

        // a photo from the gallery and a PDF from the document picker
        val app = RuntimeEnvironment.getApplication()
        // Both read permissions are granted, so whichever one the screen checks on the running SDK
        // is present.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.binding.llAddPictures.performClick()
        // The picture tap shows a source dialog; its gallery button starts a picker for result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery)!!.performClick()
        val gallery = shadowOf(screen).nextStartedActivityForResult
        val photo = Uri.parse("content://media/external/images/media/7")
        // A real 40 × 30 JPEG is registered as the content URI's stream, so the screen can decode
        // the picked photo.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shadowOf(screen.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg))
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
        Await.until { screen.eventImageList.size == 1 }

        screen.binding.llAddPdfs.performClick()
        val documents = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, documents.intent.action)
        // The picked document is a cache file; the title shown drops the .pdf extension.
        val pdf = File(app.cacheDir, "game-rules.pdf").apply { writeText("%PDF-1.4 rules") }
        shadowOf(screen).receiveResult(documents.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        Await.until { screen.documentsController!!.pdfItemList.size == 1 }
        assertEquals("game-rules", screen.documentsController!!.pdfItemList.single().pdfTitle)

        screen.binding.tvDone.performClick()
        Await.until { screen.isFinishing }
        val kept = server.server.store().all("events").last()
        assertEquals("Board game club", kept.get("title").asString)
        // An event for chosen residents is kept as not public.
        assertEquals(false, kept.get("public_event").asBoolean)
        // The allowed list holds the chosen resident 12, then 11, the signed-in resident's id.
        assertEquals(listOf("12", "11"), kept.getAsJsonArray("allowed_residents").map { it.asString })
        assertEquals(1, kept.getAsJsonArray("images").size())
        assertEquals(listOf("game-rules.pdf"), kept.getAsJsonArray("documents").map { it.asJsonObject.get("pdf_title").asString })
    }

    @Test
    fun theResidentCreatesAWeeklyEventWithTheRepeatPickers() {
        val screen = Robolectric.buildActivity(NewEventActivity::class.java, newEventIntent()).setup().get()
        screen.binding.etEnterTitle.setText("Morning run")
        screen.binding.llStartDate.performClick()
        pick(screen, 2027, 8, 4, 7)
        screen.binding.llEndDate.performClick()
        pick(screen, 2027, 8, 4, 8)

        // the repeat sheet: "Weekly"
        screen.binding.llRepeat.performClick()
        val title = screen.getString(R.string.event_repeat)
        Await.until { (screen.supportFragmentManager.findFragmentByTag(title) as? PickerRepeatFragment)?.view != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag(title)!!.requireView()
        // Picker value 2 selects the weekly option, as the label check below confirms.
        sheet.findViewById<NumberPicker>(R.id.picker)!!.value = 2
        sheet.findViewById<View>(R.id.btnSet)!!.performClick()
        assertEquals(screen.getString(R.string.common_weekly), screen.binding.tvRepeat.text.toString())
        // Choosing a repeat shows the repeat end-date row.
        assertEquals(View.VISIBLE, screen.binding.llRepeatEndDate.visibility)

        // the last date: two weeks later
        screen.binding.llRepeatEndDate.performClick()
        // This picker's tag differs in case from the one pick waits for, so pick cannot be reused
        // here.
        Await.until { screen.supportFragmentManager.findFragmentByTag("DatePickerDialog") != null }
        val last = screen.supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        // Day 18 of the same month as the day-4 start, 14 days later.
        last.onDateSetListener.onDateSet(last, 2027, 8, 18)
        last.dismiss()

        screen.binding.tvDone.performClick()
        Await.until { screen.isFinishing }
        val kept = server.server.store().all("events").last()
        assertEquals(listOf("Morning run", "weekly"), listOf("title", "event_repeats").map { kept.get(it).asString })
        assertEquals("weekly", kept.getAsJsonObject("event_repeat_data").get("repeat_type").asString)
        // its dates: Sep 4, 11 and 18
        val dates = server.server.store().all("event_occurrences").filter { it.get("event_id").asString == kept.get("_id").asString }
        assertEquals(3, dates.size)
    }

    @Test
    fun theResidentFiltersTheEventsSheIsAttending() {
        // Seeded so user 11 attends event 25902, the yoga event, before the list loads.
        server.server.store().insert("event_rsvps", com.google.gson.JsonParser.parseString(
            """{"_id": "25952", "event_id": "25902", "users_id": "11", "is_attending": 1}""").asJsonObject)
        val (host, community) = CommunityStart.openCommunity(server.server)
        val events = community.adapter!!.getFragment(0) as EventListFragment
        // Both events load first, before any filter is applied.
        Await.until { events.isServerDataLoaded && events.eventItemList.size == 2 }

        // the header's filter, its event type "I'm attending", confirmed
        host.binding!!.layoutAppHeader.ivFilter.performClick()
        Await.until { (host.currentVisibleFragment as? EventFilterFragment)?.view != null }
        val filter = host.currentVisibleFragment as EventFilterFragment
        filter.binding.clEventType.performClick()
        Await.until { (host.currentVisibleFragment as? EventTypeFragment)?.view != null }
        val types = host.currentVisibleFragment as EventTypeFragment
        types.binding.llAttending.performClick()
        assertTrue(types.binding.cbAttending.isChecked)
        // Back returns to the filter screen, whose event-type text becomes non-empty once the
        // choice is kept.
        types.binding.ivBack.performClick()
        Await.until { host.currentVisibleFragment === filter && filter.binding.tvEventTypeValue.text.isNotEmpty() }
        // Confirming applies the attending filter to the events list.
        filter.binding.tvConfirm.performClick()

        // Only the attended event remains after filtering.
        Await.until { events.eventItemList.map { it.title } == listOf("Yoga in the courtyard") }
        assertTrue(server.server.requests().any { it.startsWith("GET /api/events") })
        // The list's filters record the attending choice by its type constant.
        assertTrue(events.filterList.any { it.filterType == "I_AM_ATTENDING_EVENT_TYPE_FILTER" })
    }
}
