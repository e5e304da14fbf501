/*
 * Drives the resident's visitor screens under Robolectric, opening VisitorsPagerActivity with the
 * intent the feature menu builds and following each launched screen by hand. A launch is picked up
 * from the started-activity queue, either by nextStarted or by the activity's
 * nextStartedActivityForResult, and built with setup(); results are handed back with
 * receiveResult. Every outcome is checked in the rule's server, meaning its guests,
 * guest_schedules and services records and its request log, with Await.until polling while loads
 * finish. Rows are tapped only after their RecyclerView is laid out on a fixed area so they are
 * bound. allowPassTypes runs before signing in, so the changed property record is in place before
 * any screen loads.
 */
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
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.AddBulkGuestFragment
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.BulkGuestsActivity
import com.garlero.riseliving.utils.SwipeRevealLayout
import android.app.AlertDialog
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestInfoActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import org.robolectric.shadows.ShadowAlertDialog
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.ui.common.visitor.VisitorCategoryFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.TimeSelectActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.VisitorFloorFragment
import com.google.gson.JsonParser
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

    /**
     * Runs the main-looper tasks due now, so a click's posted fragment transactions and activity
     * launches happen before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The intent of the feature menu's "bgfd" row: the class name plus the row's title. */
    private fun openVisitors(): VisitorsPagerActivity {
        // The intent names the screen by package and class name and carries only a title, as the
        // menu row's intent does.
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
        // One guest is already stored for the resident, so a count of one shows the list finished
        // loading.
        Await.until { list.adapter?.itemCount == 1 }
        assertEquals("Maya Stone", list.adapter!!.data[0].userDisplayName)
        assertTrue(server.server.requests().contains("POST /rise_api/VisitorsListForProperty"))

        // Moving the pager to page 1 creates the history fragment; idle() lets that happen before
        // it is looked up.
        pager.binding.vpPager.currentItem = 1; idle()
        val history = pager.supportFragmentManager.fragments.filterIsInstance<VisitorsHistoryFragment>().first()
        Await.until { server.server.requests().contains("POST /rise_api/services_resident") && history.getAdapterItemsSize() == 2 }
    }

    /**
     * Drains the application's started-activity queue until an intent for T turns up;
     * nextStartedActivity removes each intent it returns, so launches of other screens read on the
     * way are lost, and an empty queue ends the sequence with null so Await tries again. The found
     * intent is then built into a set-up T.
     */
    private inline fun <reified T : Activity> nextStarted(): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        Await.until { intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }; intent != null }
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
        // The add button shows a sheet under AddGuestFragment.TAG in the list's child fragment
        // manager; llAdd is its "enter manually" entry.
        val sheet = list.childFragmentManager.findFragmentByTag(AddGuestFragment.TAG) as AddGuestFragment
        sheet.view!!.findViewById<View>(R.id.llAdd)!!.performClick(); idle()
        // The form is started for result, so its launch is taken from the pager's shadow rather
        // than from the application queue.
        val started = shadowOf(pager).nextStartedActivityForResult
        assertEquals(AddGuestManuallyActivity::class.java.name, started.intent.component?.className)
        val form = Robolectric.buildActivity(AddGuestManuallyActivity::class.java, started.intent).setup().get()

        // no last name: Next stays off
        form.findViewById<TextView>(R.id.etFirstName)!!.text = "Nora"; idle()
        // With only a first name typed, Next stays disabled; the last name and email below enable
        // it.
        assertFalse(form.findViewById<View>(R.id.tvNext)!!.isEnabled)
        form.findViewById<TextView>(R.id.etLastName)!!.text = "Quinn"
        form.findViewById<TextView>(R.id.etEmailName)!!.text = "nora.quinn@mail.example"; idle()
        form.findViewById<View>(R.id.tvNext)!!.performClick(); idle()
        assertTrue(form.isFinishing)
        // The form's result is passed back to the pager by hand, which is what lets the flow go on
        // to the confirmation screen.
        shadowOf(pager).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent); idle()

        // confirmed: the server keeps the guest, then the pass
        val confirm = nextStarted<ConfirmGuestDetailsActivity>()
        assertEquals("Nora", confirm.binding.etFirstName.text.toString())
        confirm.binding.tvNext.performClick()
        // The guest counts as stored once a record with the typed email exists, and it must belong
        // to resident 11.
        Await.until { server.server.store().find("guests", "email", "nora.quinn@mail.example") != null }
        val guest = server.server.store().find("guests", "email", "nora.quinn@mail.example")!!
        assertEquals("11", guest.get("resident_id").asString)
        val schedule = nextStarted<GuestDetailsScheduleActivity>()
        schedule.findViewById<View>(R.id.btnSaveChanges)!!.performClick()
        // Saving the schedule must store a guest_schedules record pointing to the new guest's _id.
        Await.until { server.server.store().where("guest_schedules") { it.get("guest_id").asString == guest.get("_id").asString }.isNotEmpty() }

        // back on the list, it reloads and shows the new guest
        list.onResume()
        Await.until { list.adapter?.itemCount == 2 }
        // The new guest is at index 0, ahead of the guest stored before.
        assertEquals("Nora Quinn", list.adapter!!.data[0].userDisplayName)
    }

    /**
     * Several guests at once ("add multiple"): what the resident types in the new guest's form and
     * then in its edit form stays when the app is left and opened again before Next or Confirm.
     */
    @Test
    fun aBulkGuestsTypedEntriesSurviveLeavingTheAppAndComingBack() {
        SignIn.asResident()
        val list = openVisitors().guestListFragment
        Await.until { list.adapter?.itemCount == 1 }
        list.view!!.findViewById<View>(R.id.btnAddGuest)!!.performClick(); idle()
        (list.childFragmentManager.findFragmentByTag(AddGuestFragment.TAG) as AddGuestFragment).view!!.findViewById<View>(R.id.llAddMultiply)!!.performClick(); idle()
        // first throws at once if no BulkGuestsActivity intent is queued; unlike nextStarted it
        // does not wait.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(BulkGuestsActivity::class.java,
            generateSequence { app.nextStartedActivity }.first { it.component?.className == BulkGuestsActivity::class.java.name }).setup()
        val bulk = screen.get()

        // a guest entered by hand: the menu's add, "enter manually", the name, the app left and opened again
        shadowOf(bulk).clickMenuItem(R.id.action_add); idle()
        (bulk.supportFragmentManager.findFragmentByTag(AddBulkGuestFragment.TAG) as AddBulkGuestFragment).view!!.findViewById<View>(R.id.llAdd)!!.performClick(); idle()
        val form = bulk.newBulkGuestFragment.binding!!
        form.etFirstName.setText("Nora"); form.etLastName.setText("Quinn"); idle()
        // Pause, stop, restart and resume take the screen through leaving and returning without
        // destroying it, and the typed names must still be there for Next.
        screen.pause().stop().restart().resume(); idle()
        form.tvNext.performClick(); idle()
        // After Next the bulk list holds exactly one guest, with the names typed before leaving.
        assertEquals("Nora Quinn", bulk.list.single().let { "${it.firstname} ${it.lastname}" })

        // its edit: the row swiped open, "edit", a new last name, the app left and opened again
        val rv = bulk.findViewById<RecyclerView>(R.id.rvData)!!
        layOut(rv)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Opening the swipe layout without animation reveals the row's edit action so it can be
        // clicked.
        row.findViewById<SwipeRevealLayout>(R.id.swipeLayout)!!.open(false)
        row.findViewById<View>(R.id.tvEditFirstName)!!.performClick(); idle()
        val edit = bulk.guestEditFragment.binding!!
        edit.etLastName.setText("Quinn-Hale"); idle()
        // The same leave-and-return cycle, now with the new last name only typed, before Confirm
        // reads it.
        screen.pause().stop().restart().resume(); idle()
        edit.tvConfirm.performClick(); idle()
        assertEquals("Quinn-Hale", bulk.list.single().lastname)
    }

    /** Lays the list out and taps its first row, as the resident does. */
    private fun tapFirstRow(pager: VisitorsPagerActivity) {
        // The list is laid out on a fixed area, and child 0 is the first laid-out row because the
        // list has not been scrolled.
        val rv = pager.guestListFragment.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        rv.getChildAt(0).performClick(); idle()
    }

    /**
     * The edit icon shows a sheet under EditGuestFragment.TAG; the cast fails the test if no such
     * sheet was added.
     */
    private fun editSheet(details: GuestDetailsActivity): EditGuestFragment {
        details.binding.ivEdit.performClick(); idle()
        return details.supportFragmentManager.findFragmentByTag(EditGuestFragment.TAG) as EditGuestFragment
    }

    @Test
    fun aGuestsDetailsAreShownEditedRescheduledAndRemovedOnTheServer() {
        SignIn.asResident()
        val pager = openVisitors()
        Await.until { pager.guestListFragment.adapter?.itemCount == 1 }
        tapFirstRow(pager)
        var details = nextStarted<GuestDetailsActivity>()
        Await.until { details.binding.tvEmail.text.toString() == "maya.stone@mail.example" }
        assertEquals("Maya Stone", details.binding.tvUserName.text.toString())
        // Opening the details must post both guestDetail and getGuestDetail.
        assertTrue(server.server.requests().containsAll(listOf("POST /rise_api/guestDetail", "POST /rise_api/getGuestDetail")))

        // edit: the sheet's "edit info", a new first name, confirm
        editSheet(details).view!!.findViewById<View>(R.id.llEditInfo)!!.performClick(); idle()
        val edit = nextStarted<EditGuestInfoActivity>()
        assertEquals("Maya", edit.binding.etFirstName.text.toString())
        edit.binding.etFirstName.setText("Mia"); idle()
        edit.binding.tvConfirm.performClick()
        // The edit screen finishes only after its save; the stored first name is then checked in
        // the server's record.
        Await.until { edit.isFinishing }
        assertEquals("Mia", server.server.store().find("guests", "_id", "23001")!!.get("firstname").asString)
        // Another details screen is launched after the edit, and the test carries on with it,
        // waiting until it shows the new name.
        details = nextStarted<GuestDetailsActivity>()
        Await.until { details.binding.tvUserName.text.toString() == "Mia Stone" }

        // the schedule: the sheet's "edit schedule", a note, saved
        editSheet(details).view!!.findViewById<View>(R.id.llEditShedule)!!.performClick(); idle()
        val schedule = nextStarted<GuestDetailsScheduleActivity>()
        // Waits for a third guestDetail post before typing the note.
        Await.until { server.server.requests().count { it == "POST /rise_api/guestDetail" } >= 3 }
        schedule.findViewById<TextView>(R.id.etNoteToStaff)!!.text = "Sister, staying the weekend"; idle()
        schedule.findViewById<View>(R.id.btnSaveChanges)!!.performClick()
        // The saved note must reach the stored schedule record.
        Await.until { server.server.store().find("guest_schedules", "_id", "23101")!!.get("notes").asString == "Sister, staying the weekend" }

        // remove: the sheet's "delete", confirmed
        editSheet(details).view!!.findViewById<View>(R.id.llDelete)!!.performClick(); idle()
        // The delete asks for confirmation in a platform AlertDialog; its positive button
        // confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Await.until { server.server.store().find("guest_schedules", "_id", "23101")!!.get("is_deleted").asBoolean }
        // After the server marks the schedule deleted, the app shows this message in another
        // alert.
        Await.until { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message == "The guest's authorization has been removed." }
        pager.guestListFragment.onResume()
        // The reloaded list is empty because the only guest's pass was removed.
        Await.until { pager.guestListFragment.adapter?.itemCount == 0 }
    }

    /** The guest's edit sheet can be re-created the way the system does it after a rotation. */
    @Test
    fun theGuestsEditSheetCanBeRecreatedByTheSystem() {
        // FragmentFactory creates the fragment through its no-argument constructor and throws if
        // that constructor is missing, which is how the system re-creates a fragment.
        val sheet = androidx.fragment.app.FragmentFactory().instantiate(javaClass.classLoader!!, EditGuestFragment::class.java.name)
        assertTrue(sheet is EditGuestFragment)
    }

    @Test
    fun aVisitorsArrivalIsShownAndTheResidentLetsThemIn() {
        SignIn.asResident()
        val pager = openVisitors()
        pager.binding.vpPager.currentItem = 1; idle()
        val history = pager.supportFragmentManager.fragments.filterIsInstance<VisitorsHistoryFragment>().first()
        Await.until { history.getAdapterItemsSize() == 2 }
        val rv = history.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        // Row 0 is the newest visit in the history.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()        // the newest: Maya at the desk

        val arrival = nextStarted<VisitorsDetailsActivity>()
        // The approve and deny buttons show only once the visit's details have loaded.
        Await.until { arrival.binding.llButtons.visibility == View.VISIBLE }
        arrival.binding.btnApprove.performClick()
        // Approving must set both is_confirm_by_resident and entry_allowed on the stored service,
        // and the buttons are then hidden.
        Await.until { server.server.store().find("services", "_id", "23302")!!.get("is_confirm_by_resident").asBoolean }
        assertTrue(server.server.store().find("services", "_id", "23302")!!.get("entry_allowed").asBoolean)
        Await.until { arrival.binding.llButtons.visibility == View.GONE }
    }

    /**
     * Measures to exactly 1080 by 2000 and lays the list out there, so up to that height of rows
     * are bound and can be found by position or child index.
     */
    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
    }

    /** Opens Maya's schedule as the details' sheet does ("edit schedule"). */
    private fun openMayasSchedule(): GuestDetailsScheduleActivity {
        val pager = openVisitors()
        Await.until { pager.guestListFragment.adapter?.itemCount == 1 }
        tapFirstRow(pager)
        val details = nextStarted<GuestDetailsActivity>()
        Await.until { details.binding.tvEmail.text.toString() == "maya.stone@mail.example" }
        editSheet(details).view!!.findViewById<View>(R.id.llEditShedule)!!.performClick(); idle()
        val schedule = nextStarted<GuestDetailsScheduleActivity>()
        // The schedule is ready once it shows the stored category and the visitor data list holds
        // three entries.
        Await.until { schedule.binding.tvCategory.text.toString() == "Family" && schedule.visitorViewModel.visitorDataList?.size == 3 }
        return schedule
    }

    /** Picks the pass type on the time picker that the visit's type opens, as the resident does. */
    private fun pickPassType(schedule: GuestDetailsScheduleActivity, option: Int) {
        layOut(schedule.binding.rvVisitDetails)
        // Tapping the pass type of the first visit row starts the time picker for result.
        schedule.binding.rvVisitDetails.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvPassType)!!.performClick(); idle()
        val started = shadowOf(schedule).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(TimeSelectActivity::class.java, started.intent).setup().get()
        // rbMonthly must stay hidden while the option asked for shows, so only the property's pass
        // types are offered.
        assertEquals(View.GONE, picker.findViewById<View>(R.id.rbMonthly)!!.visibility)      // not one of the property's
        assertEquals(View.VISIBLE, picker.findViewById<View>(option)!!.visibility)
        picker.findViewById<RadioButton>(option)!!.isChecked = true
        shadowOf(picker).clickMenuItem(R.id.action_done)
        // The picker's result goes back to the schedule by hand, which updates the visit row.
        shadowOf(schedule).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent); idle()
    }

    /** The property's pass types, which the time picker offers (allowed_schedule_types of the property). */
    private fun allowPassTypes() {
        // Adds allowed_schedule_types to the stored property record with _id 1, so the time picker
        // offers these types.
        server.server.store().find("properties", "_id", "1")!!.add("allowed_schedule_types", JsonParser.parseString(
            """[{"id": 1, "name": "Today"}, {"id": 2, "name": "Daily"}, {"id": 3, "name": "Weekly"}, {"id": 6, "name": "Specific date"}]"""))
    }

    @Test
    fun aGuestsCategoryAndPassTypeArePickedFromTheirListsAndSaved() {
        allowPassTypes()
        SignIn.asResident()
        val schedule = openMayasSchedule()

        // the category: the server's list over the screen, "contractor", done
        schedule.binding.clGuestCategory.performClick(); idle()
        val categories = schedule.supportFragmentManager.fragments.filterIsInstance<VisitorCategoryFragment>().single()
        val rv = categories.view!!.findViewById<RecyclerView>(R.id.rvData)!!
        layOut(rv)
        // The category sheet lists the server's categories in this order and in lower case.
        assertEquals(listOf("family", "friend", "contractor"), (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.rbVisitorCategory)!!.text.toString() })
        // Child 2 is "contractor"; after Done the screen shows it capitalised.
        rv.getChildAt(2).findViewById<View>(R.id.rbVisitorCategory)!!.performClick()
        categories.view!!.findViewById<View>(R.id.ivDone)!!.performClick(); idle()
        Await.until { schedule.binding.tvCategory.text.toString() == "Contractor" }

        // the pass type: "Daily"
        pickPassType(schedule, R.id.rbDaily)
        // The visit row shows the app's own label for Daily.
        assertEquals(schedule.getString(R.string.common_daily),
            schedule.binding.rvVisitDetails.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvPassType)!!.text.toString())

        schedule.binding.btnSaveChanges.performClick()
        // The stored category is the capitalised one shown on the screen.
        Await.until { server.server.store().find("guest_schedules", "_id", "23101")!!.get("category").asString == "Contractor" }
        val visit = server.server.store().find("guest_schedules", "_id", "23101")!!.getAsJsonArray("visits")[0].asJsonObject
        assertEquals(2, visit.get("scheduling_type").asInt)
        // The first stored visit keeps the scheduling_type and option values produced by the Daily
        // pick.
        assertEquals(1, visit.get("option").asInt)
    }

    /**
     * The property lets residents pick the floor a guest may go to (allow_visitor_floor_selection): the
     * unit's floors come with its residents from the server, one is picked, saved and shown in the details.
     */
    @Test
    fun aGuestsFloorIsPickedFromTheUnitsFloorsAndSaved() {
        SignIn.asResident()
        val schedule = openMayasSchedule()
        // Floor selection shows only once the unit's floors have arrived, three entries with the
        // prompt.
        Await.until { schedule.visitorFloorList.size == 3 && schedule.binding.clFloor.visibility == View.VISIBLE }
        assertTrue(server.server.requests().contains("GET /rise_api/units_list_resident_group"))

        schedule.binding.clFloor.performClick(); idle()
        val floors = schedule.supportFragmentManager.fragments.filterIsInstance<VisitorFloorFragment>().single()
        val rv = floors.view!!.findViewById<RecyclerView>(R.id.rvData)!!
        layOut(rv)
        // The rows' names are bound on the next frame, so the looper runs 50 ms of time and the
        // list is laid out again before the names are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))     // the rows' bound names (next frame)
        layOut(rv)
        // The first row is the prompt built from two strings; the unit's floors follow it.
        val prompt = String.format(schedule.getString(R.string.visitor_select), schedule.getString(R.string.visitor_floor))
        assertEquals(listOf(prompt, "Floor 1", "Rooftop terrace"), (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvFloorName)!!.text.toString() })
        // Child 2 is the second floor after the prompt, and the schedule screen shows its name.
        rv.getChildAt(2).performClick(); idle()
        assertEquals("Rooftop terrace", schedule.binding.tvFloor.text.toString())

        schedule.binding.btnSaveChanges.performClick()
        // The stored schedule must point at the picked floor's id.
        Await.until { server.server.store().find("guest_schedules", "_id", "23101")!!.get("floor_id")?.asString == "23603" }

        // A new visitors screen is opened to check that the details show the saved floor.
        val pager = openVisitors()
        Await.until { pager.guestListFragment.adapter?.itemCount == 1 }
        tapFirstRow(pager)
        val details = nextStarted<GuestDetailsActivity>()
        Await.until { details.binding.tvFloor.text.toString() == "Rooftop terrace" }
        assertEquals(View.VISIBLE, details.binding.llFloor.visibility)
    }

    /** A weekly pass needs its weekdays: saved without them, the code's message shows and nothing is sent. */
    @Test
    fun aWeeklyPassWithoutWeekdaysIsNotSaved() {
        allowPassTypes()
        SignIn.asResident()
        val schedule = openMayasSchedule()
        pickPassType(schedule, R.id.rbWeekly)
        schedule.binding.btnSaveChanges.performClick(); idle()
        // Saving a weekly pass with no weekdays shows this validation message in the snackbar.
        assertEquals(schedule.getString(R.string.visitor_select_week_validation_error_message),
            schedule.snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
        assertTrue(schedule.binding.btnSaveChanges.isEnabled)
        // No editGuestScheduling request is sent, and Save stays enabled.
        assertFalse(server.server.requests().contains("POST /rise_api/editGuestScheduling"))
    }

    /** The pass removed meanwhile (at the front desk): saving shows the server's refusal, and Save can be pressed again. */
    @Test
    fun aScheduleSavedAfterItsPassWasRemovedShowsTheServersRefusal() {
        SignIn.asResident()
        val schedule = openMayasSchedule()
        // The stored schedule is marked deleted after the screen has loaded, so the save reaches a
        // pass the server no longer keeps.
        server.server.store().find("guest_schedules", "_id", "23101")!!.addProperty("is_deleted", true)
        schedule.binding.btnSaveChanges.performClick()
        Await.until { schedule.snackbar?.view?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "This guest pass no longer exists." }
        // After the refusal Save is enabled again, so it can be pressed once more.
        assertTrue(schedule.binding.btnSaveChanges.isEnabled)
    }
}
