/*
 * Drives the staff visitor screens under Robolectric against the rule's server. Most tests build
 * VisitorsPreauthorizedListActivity directly with a title extra and wait for its visitorList. They
 * then either tap a row through tapRow or open another screen from one of its buttons. Activities
 * launched by the app are taken from the shadow application's started-intent queue by started()
 * and set up. Results are read from screen lists and bindings, from the latest alert dialog, or
 * from the server's store, where the edit and delete tests look for the new floor_id and the
 * is_deleted flag.
 */
package com.garlero.riseliving.ui.staff.visitors

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.VisitorFloorFragment
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew.AddNewGuestActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew.PreAuthorizeVisitorActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew.SelectResidentForVisitorsActivity
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.staff.visitorsList.SearchCriteriaVisitorsFragment
import com.garlero.riseliving.ui.staff.visitorsList.VisitorsListActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorAuthorizePopupDialogFragment
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.ExodusClockSelectionDialogFragment
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Visitors, staff (issue 19), opened as the staff feature menu opens the "bgfd" slug: the
 * preauthorized guests of the property, one guest's pass, and the front desk telling the resident of
 * the guest's arrival.
 */
@RunWith(AppTestRunner::class)
class StaffVisitorJobsTest {
    /**
     * One server per test instance, so a schedule edited or deleted in one test stays untouched in
     * the next.
     */
    @get:Rule val server = StandInServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Re-measures and lays out on every poll, because rows for data that arrives later appear only
     * after another layout pass. The wait ends once the position has a view holder; a position of
     * -1, which indexOfFirst gives when nothing matches, never gets one and times out.
     */
    private fun tapRow(rv: RecyclerView, position: Int) {
        Await.until {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 3000)
            rv.findViewHolderForAdapterPosition(position) != null
        }
        // idle() after the tap lets posted work, such as starting the next activity, run before
        // the caller goes on.
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick(); idle()
    }

    /**
     * Consumes started intents until one targets T and discards the rest, then builds and sets up
     * that activity; callers must ask in launch order.
     */
    private inline fun <reified T : Activity> started(): T {
        val shadowApp = shadowOf(app)
        var intent: Intent? = null
        Await.until { intent = generateSequence { shadowApp.nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }; intent != null }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun theFrontDeskTellsTheResidentOfAPreauthorizedGuestsArrival() {
        SignIn.asStaff()
        val intent = Intent().setClassName(app.packageName, VisitorsPreauthorizedListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Visitors") })
        val list = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java, intent).setup().get()
        Await.until { list.visitorList.size == 2 }                                   // both residents' guests
        // List equality compares element by element, so the two guests must arrive in this order.
        assertEquals(listOf("Leo Brandt", "Maya Stone"), list.visitorList.map { it.userDisplayName })

        // The row is found by schedule id, not by a fixed position, so the test does not depend on
        // where the server's order places the guest.
        tapRow(list.findViewById(R.id.rvData)!!, list.visitorList.indexOfFirst { it.scheduleId == "23101" })
        val pass = started<VisitorsPreauthorizedDetailActivity>()
        Await.until { pass.binding.toolbar.tvUserName.text.toString() == "Maya Stone" }

        // The notify button's request is followed by an alert; the store is read only after the
        // alert is showing.
        pass.binding.btnSendNoty.performClick()
        Await.until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The record must have schedule_id 23101 and a checked_in_by field; single() fails if
        // there is none or more than one.
        val arrival = server.server.store().where("services") { it.get("schedule_id")?.asString == "23101" && it.get("checked_in_by") != null }.single()
        assertEquals("11", arrival.get("resident_id").asString)
        assertEquals("Maya Stone has arrived at the front desk.", arrival.get("message").asString)
    }

    @Test
    fun thePreauthorizedGuestsAreSearchedByName() {
        SignIn.asStaff()
        val intent = Intent().setClassName(app.packageName, VisitorsPreauthorizedListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Visitors") })
        val list = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java, intent).setup().get()
        Await.until { list.visitorList.size == 2 }

        list.findViewById<View>(R.id.ivSearch)!!.performClick(); idle()
        // The query is lower case while the expected name is capitalized, so the wait passes only
        // if the search ignores case.
        list.fragment.binding!!.etGuestName.setText("leo")
        list.fragment.binding!!.btnApply.performClick(); idle()
        // The wait ends only when exactly one guest remains after the apply.
        Await.until { list.visitorList.map { it.userDisplayName } == listOf("Leo Brandt") }
    }

    @Test
    fun thePropertysVisitsAreListed() {
        SignIn.asStaff()
        val intent = Intent().setClassName(app.packageName, VisitorsPreauthorizedListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Visitors") })
        val list = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java, intent).setup().get()
        // This button starts VisitorsListActivity, which started() then takes from the queue.
        list.findViewById<View>(R.id.btnShowNotifications)!!.performClick(); idle()
        val visits = started<VisitorsListActivity>()
        // Two visits are required before checking categories, so none() below cannot pass on an
        // empty list.
        Await.until { visits.list.map { it.id }.containsAll(listOf("23301", "23302")) }
        // Every listed visit must carry this one category id.
        assertTrue(visits.list.none { it.servicesCategoryId != "5629c38a3949c780667d5c59" })
    }

    /** The search panel's date picker can be re-created the way the system does it after a rotation. */
    @Test
    fun theSearchsDatePickerCanBeRecreatedByTheSystem() {
        // instantiate uses the no-argument constructor by reflection, as the system does when it
        // restores fragments, and throws if none exists.
        val picker = androidx.fragment.app.FragmentFactory().instantiate(javaClass.classLoader!!, ExodusClockSelectionDialogFragment::class.java.name)
        assertTrue(picker is ExodusClockSelectionDialogFragment)
    }

    /** The visits' search panel: a visit's number, applied; the list asks the server again and shows that visit. */
    @Test
    fun theVisitsAreSearchedByNumber() {
        SignIn.asStaff()
        val intent = Intent().setClassName(app.packageName, VisitorsPreauthorizedListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Visitors") })
        val list = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java, intent).setup().get()
        list.findViewById<View>(R.id.btnShowNotifications)!!.performClick(); idle()
        val visits = started<VisitorsListActivity>()
        Await.until { visits.list.map { it.id }.containsAll(listOf("23301", "23302")) }

        visits.findViewById<View>(R.id.ivSearch)!!.performClick(); idle()
        // The panel is the only SearchCriteriaVisitorsFragment in the manager; single() fails if
        // it is missing or added twice.
        val panel = visits.supportFragmentManager.fragments.filterIsInstance<SearchCriteriaVisitorsFragment>().single().fragmentSearchCriteriaBinding!!
        // The number is typed with a V- prefix, yet the list must end up holding the bare id 23302
        // alone.
        panel.etServiceId.setText("V-23302"); idle()
        panel.btnApply.performClick(); idle()
        Await.until { visits.list.map { it.id } == listOf("23302") }
    }

    /** A row tapped, then a search that leaves fewer rows than that row's place; the screen left and opened again. */
    @Test
    fun theSearchedVisitsStayShownOnReturnAfterALaterRowWasTapped() {
        SignIn.asStaff()
        val intent = Intent().setClassName(app.packageName, VisitorsPreauthorizedListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Visitors") })
        val list = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java, intent).setup().get()
        list.findViewById<View>(R.id.btnShowNotifications)!!.performClick(); idle()
        // The controller is kept here, unlike in started(), so the same activity can be paused and
        // resumed later. nextStartedActivity is read once, so the intent must already be queued by
        // the idle() above.
        val screen = Robolectric.buildActivity(VisitorsListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val visits = screen.get()
        Await.until { visits.list.map { it.id }.containsAll(listOf("23301", "23302")) }
        // Row 1 is tapped first; the search then leaves one row, so the tapped place lies past the
        // end of the searched list.
        tapRow(visits.binding.rvData, 1)

        visits.findViewById<View>(R.id.ivSearch)!!.performClick(); idle()
        val panel = visits.supportFragmentManager.fragments.filterIsInstance<SearchCriteriaVisitorsFragment>().single().fragmentSearchCriteriaBinding!!
        panel.etServiceId.setText("V-23302"); idle()
        panel.btnApply.performClick(); idle()
        Await.until { visits.list.map { it.id } == listOf("23302") }

        // pause() then resume() runs the screen's onPause and onResume; the list must still hold
        // only the searched visit afterwards.
        screen.pause().resume(); idle()
        assertEquals(listOf("23302"), visits.list.map { it.id })
    }

    /**
     * A new guest for a resident: the code's path ends on the "preauthorize" screen showing the
     * entered name (AddNewGuestActivity sends nothing to the server); a missing last name keeps Next off.
     */
    @Test
    fun aNewGuestIsEnteredForAResident() {
        SignIn.asStaff()
        App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(app, App.dataManager, App.dbHelper)   // as the launcher does
        val intent = Intent().setClassName(app.packageName, VisitorsPreauthorizedListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Visitors") })
        val list = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java, intent).setup().get()
        list.findViewById<View>(R.id.btnAddGuest)!!.performClick(); idle()
        // The add sheet is looked up by the list activity's simple class name as its tag; the cast
        // fails if another fragment holds that tag.
        val sheet = list.supportFragmentManager.findFragmentByTag(VisitorsPreauthorizedListActivity::class.java.simpleName) as AddGuestFragment
        // The add row starts SelectResidentForVisitorsActivity, which started() then takes from
        // the queue.
        sheet.view!!.findViewById<View>(R.id.llAdd)!!.performClick(); idle()

        val residents = started<SelectResidentForVisitorsActivity>()
        // The resident list loads asynchronously; the wait ends once resident 12 is among the
        // search results.
        Await.until { residents.searchResult.any { it.id == "12" } }
        // the resident picked (the list's rows are the work-order area's SelectResidentActivity)
        residents.searchResult.first { it.id == "12" }.isSelected = true
        // Next runs right after the flag is set on the data item, without any row tap.
        residents.binding.btnNext.performClick(); idle()
        val form = started<AddNewGuestActivity>()
        // The picked resident's id reaches the form as the resident_id extra.
        assertEquals("12", form.intent.getStringExtra("resident_id"))
        form.binding!!.etFirstName.setText("Nora"); idle()
        // With only the first name filled in, Next must stay disabled.
        assertFalse(form.binding!!.tvNext.isEnabled)
        form.binding!!.etLastName.setText("Quinn"); idle()
        // After the last name, Next is tapped and must start PreAuthorizeVisitorActivity.
        form.binding!!.tvNext.performClick(); idle()
        val done = started<PreAuthorizeVisitorActivity>()
        // The new screen's name field joins the first and last names with a space.
        assertEquals("Nora Quinn", done.findViewById<android.widget.TextView>(R.id.tvName)!!.text.toString())
    }

    /**
     * Builds the list, waits for both guests, taps the one with schedule 23101 and returns its
     * pass once the toolbar shows the expected name. It is called twice by the floor test, so the
     * second screen reads what the server now stores.
     */
    private fun openMayasPass(): VisitorsPreauthorizedDetailActivity {
        val intent = Intent().setClassName(app.packageName, VisitorsPreauthorizedListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Visitors") })
        val list = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java, intent).setup().get()
        Await.until { list.visitorList.size == 2 }
        tapRow(list.findViewById(R.id.rvData)!!, list.visitorList.indexOfFirst { it.scheduleId == "23101" })
        val pass = started<VisitorsPreauthorizedDetailActivity>()
        Await.until { pass.binding.toolbar.tvUserName.text.toString() == "Maya Stone" }
        return pass
    }

    /**
     * The pass's edit popup, "edit schedule": staff pick the guest's floor from the floors of the
     * pass's unit as the property's unit list holds them (saved by the unit pickers), and save it.
     */
    @Test
    fun theFrontDeskPicksAPasssFloorFromItsUnitsFloors() {
        SignIn.asStaff()
        // The unit list is loaded and the test waits on isUnitListLoaded before opening the pass,
        // so the schedule screen has that list to take floors from.
        App.baseServerDataHelper.getUnitList(app, App.dataManager, App.dbHelper)         // as the unit pickers do
        Await.until { App.dataManager.isUnitListLoaded }
        val pass = openMayasPass()
        pass.binding.btnEdit.performClick(); idle()
        // The edit popup must be the only VisitorAuthorizePopupDialogFragment in the manager.
        val popup = pass.supportFragmentManager.fragments.filterIsInstance<VisitorAuthorizePopupDialogFragment>().single()
        (popup.dialog as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1L); idle()     // "edit schedule"
        // The item click is made with a null view; the list still reports position 1 to its item
        // listener, and that starts the schedule screen.
        val schedule = started<GuestDetailsScheduleActivity>()
        // Both conditions must hold at the same poll: three floors loaded and the floor row shown.
        Await.until { schedule.visitorFloorList.size == 3 && schedule.binding.clFloor.visibility == View.VISIBLE }
        assertEquals("Floor 1", schedule.binding.tvFloor.text.toString())       // the unit's own floor first

        schedule.binding.clFloor.performClick(); idle()
        // Tapping the floor row adds a single VisitorFloorFragment, whose list is then laid out by
        // tapRow.
        val floors = schedule.supportFragmentManager.fragments.filterIsInstance<VisitorFloorFragment>().single()
        val rv = floors.view!!.findViewById<RecyclerView>(R.id.rvData)!!
        // Position 2 is the third floor in the picker's list.
        tapRow(rv, 2)
        assertEquals("Rooftop terrace", schedule.binding.tvFloor.text.toString())
        schedule.binding.btnSaveChanges.performClick()
        // Saving is asynchronous; the wait ends when the stored schedule 23101 holds floor_id
        // 23603.
        Await.until { server.server.store().find("guest_schedules", "_id", "23101")!!.get("floor_id")?.asString == "23603" }

        // A new pass screen, built afresh, must show the saved floor and make its floor row
        // visible.
        val again = openMayasPass()
        Await.until { again.binding.tvFloor.text.toString() == "Rooftop terrace" }
        assertEquals(View.VISIBLE, again.binding.llFloor.visibility)
    }

    /** The pass's edit popup, "delete", confirmed: the server removes the authorization and the screen says so. */
    @Test
    fun theFrontDeskRemovesAPreauthorizedGuestsPass() {
        SignIn.asStaff()
        val intent = Intent().setClassName(app.packageName, VisitorsPreauthorizedListActivity::class.java.name)
            .putExtras(Bundle().apply { putString("title", "Visitors") })
        val list = Robolectric.buildActivity(VisitorsPreauthorizedListActivity::class.java, intent).setup().get()
        Await.until { list.visitorList.size == 2 }
        tapRow(list.findViewById(R.id.rvData)!!, list.visitorList.indexOfFirst { it.scheduleId == "23101" })
        val pass = started<VisitorsPreauthorizedDetailActivity>()
        Await.until { pass.binding.toolbar.tvUserName.text.toString() == "Maya Stone" }

        pass.binding.btnEdit.performClick(); idle()
        val popup = pass.supportFragmentManager.fragments.filterIsInstance<VisitorAuthorizePopupDialogFragment>().single()
        (popup.dialog as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 2, 2L); idle()     // "delete"
        // Item 2 asks for confirmation; the positive button of the latest alert dialog confirms
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        Await.until { server.server.store().find("guest_schedules", "_id", "23101")!!.get("is_deleted").asBoolean }
        // After the removal a new dialog becomes the latest one, and its message must match this
        // text exactly.
        Await.until { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message == "The guest's authorization has been removed." }
    }
}
