/*
 * Drives the staff work-order reporting flow under AppTestRunner against the rule's server. The My
 * Work Orders tab's add button leads to SelectUnitFragment and a yes-or-no alert. From there the
 * flow goes either through SelectResidentFragment to the normal form or straight to the emergency
 * form. The host's done button moves each step on, and the host's send icon submits the form. Each
 * test then waits for the server's store to hold a work order with the typed description and
 * compares its stored fields. The helpers tapRow and texts pick rows by a text they contain rather
 * than by position.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog

/** A staff member reports a work order for a resident: the unit, then the resident, then the form. */
@RunWith(AppTestRunner::class)
class StaffReportsWorkOrderTest {
    /**
     * A fresh server per test instance, so work orders stored by one test are absent from the
     * next.
     */
    @get:Rule val server = StandInServerRule()

    /**
     * Runs before each test, handing the rule's server to WorkOrderStart.turnOn ahead of sign-in.
     */
    @Before fun featuresOn() = WorkOrderStart.turnOn(server.server)

    /**
     * Read on every call, so each step reaches the host activity WorkOrderStart holds at that
     * moment; it throws if none is held.
     */
    private fun host() = WorkOrderStart.host!!.get() as StaffHostActivity

    /** Lays the list out and taps the row whose text shows [label]. */
    private fun tapRow(list: RecyclerView, label: String) {
        // Waits up to 20 seconds, laying the list out on each poll, until some child contains the
        // label. Matching is by containment, not equality, so label 101 would also match a row
        // reading 1010.
        Await.until(20_000) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).any { texts(list.getChildAt(it)).any { t -> t.contains(label) } }
        }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.contains(label) } }.performClick()
        // Drains the main looper so the tap's effect is visible to the next step.
        WorkOrderStart.idle()
    }

    /**
     * Collects the text of every TextView under v depth-first; buttons and edit fields count as
     * TextViews, and other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun staffReportAWorkOrderForAResidentOfAUnit() {
        SignIn.asStaff()
        val workOrders = WorkOrderStart.openStaffTab(R.id.navigation_my_workorders) as WorkOrderFragment
        // The add button appears only once the tab is ready; tapping earlier would miss it.
        Await.until { workOrders.binding!!.btnAddNewEntry.visibility == View.VISIBLE }
        workOrders.binding!!.btnAddNewEntry.performClick(); WorkOrderStart.idle()

        val units = WorkOrderStart.shown<SelectUnitFragment>()
        // the picker may show its list again once the server's units are stored, which drops a choice: choose until Next asks
        Await.until(20_000) {
            // Each pass taps the row again and presses done; the loop ends once the alert asks how
            // to go on.
            tapRow(units.binding!!.rvData, "101")
            host().binding.tvDone.performClick(); WorkOrderStart.idle()
            ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
        // The positive button leads to the resident picker; the emergency test presses the
        // negative one and goes straight to its form.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); WorkOrderStart.idle()

        val residents = WorkOrderStart.shown<SelectResidentFragment>()
        tapRow(residents.binding!!.rvData, "Ann Lee")
        host().binding.tvDone.performClick(); WorkOrderStart.idle()

        val form = WorkOrderStart.shown<AddEditNormalWorkOrderFragment>()
        // The form's category names must be loaded before the category is typed.
        Await.until { form.addEditWOViewModel.categoryNameList.isNotEmpty() }
        form.binding!!.edCategory.setText("Electrical"); WorkOrderStart.idle()
        form.binding!!.edProblem.setText("Outlet not working"); WorkOrderStart.idle()
        form.binding!!.edDescription.setText("The hallway outlet sparks."); WorkOrderStart.idle()
        host().binding.ivSend.performClick()

        val store = server.server.store()
        // Sending is asynchronous; the store is polled for up to 20 seconds for a work order with
        // this description.
        Await.until(20_000) { store.find("workorders", "description", "The hallway outlet sparks.") != null }
        val stored = store.find("workorders", "description", "The hallway outlet sparks.")
        // Each field is read with asString, so the boolean resident_facing compares as the text
        // true.
        assertEquals(listOf("21", "13", "24002", "24013", "true"),
            listOf("units_id", "users_id", "category_id", "problem_id", "resident_facing").map { stored.get(it).asString })
        // Only the first entry of notify_id is checked.
        assertEquals("11", stored.getAsJsonArray("notify_id")[0].asString)
    }

    @Test
    fun staffReportAWorkOrderForAResidentASearchHidAfterTheyWereChosen() {
        SignIn.asStaff()
        val workOrders = WorkOrderStart.openStaffTab(R.id.navigation_my_workorders) as WorkOrderFragment
        Await.until { workOrders.binding!!.btnAddNewEntry.visibility == View.VISIBLE }
        workOrders.binding!!.btnAddNewEntry.performClick(); WorkOrderStart.idle()

        val units = WorkOrderStart.shown<SelectUnitFragment>()
        // the picker may show its list again once the server's units are stored, which drops a choice: choose until Next asks
        Await.until(20_000) {
            tapRow(units.binding!!.rvData, "101")
            host().binding.tvDone.performClick(); WorkOrderStart.idle()
            ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); WorkOrderStart.idle()

        val residents = WorkOrderStart.shown<SelectResidentFragment>()
        tapRow(residents.binding!!.rvData, "Ann Lee")
        // The search hides the already chosen resident; done must still go on with no alert about
        // a missing resident.
        residents.binding!!.etSearchQuery.setText("zzz"); WorkOrderStart.idle()
        host().binding.tvDone.performClick(); WorkOrderStart.idle()
        assertFalse("asks to go on without a resident", ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)

        val form = WorkOrderStart.shown<AddEditNormalWorkOrderFragment>()
        Await.until { form.addEditWOViewModel.categoryNameList.isNotEmpty() }
        form.binding!!.edCategory.setText("Electrical"); WorkOrderStart.idle()
        form.binding!!.edProblem.setText("Outlet not working"); WorkOrderStart.idle()
        form.binding!!.edDescription.setText("The bathroom fan rattles."); WorkOrderStart.idle()
        host().binding.ivSend.performClick()

        val store = server.server.store()
        Await.until(20_000) { store.find("workorders", "description", "The bathroom fan rattles.") != null }
        val stored = store.find("workorders", "description", "The bathroom fan rattles.")
        // The stored order must still be resident-facing and notify resident 11 even though the
        // search hid the resident's row.
        assertEquals("true", stored.get("resident_facing").asString)
        assertEquals("11", stored.getAsJsonArray("notify_id")[0].asString)
    }

    @Test
    fun staffReportAnEmergencyForAUnit() {
        SignIn.asStaff()
        val workOrders = WorkOrderStart.openStaffTab(R.id.navigation_my_workorders) as WorkOrderFragment
        // Page 1 of the pager switches the add button to the emergency label; the wait checks that
        // text before tapping.
        workOrders.binding!!.vpPager.currentItem = 1; WorkOrderStart.idle()
        Await.until { workOrders.binding!!.btnAddNewEntry.text == WorkOrderStart.app.getString(R.string.workorder_add_emergency) }
        workOrders.binding!!.btnAddNewEntry.performClick(); WorkOrderStart.idle()

        val units = WorkOrderStart.shown<SelectUnitFragment>()
        // the picker may show its list again once the server's units are stored, which drops a choice: choose until Next asks
        Await.until(20_000) {
            tapRow(units.binding!!.rvData, "201")
            host().binding.tvDone.performClick(); WorkOrderStart.idle()
            ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
        // The negative button skips the resident picker and opens the emergency form.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); WorkOrderStart.idle()

        val form = WorkOrderStart.shown<AddEditEmergencyWorkOrderFragment>()
        // Send starts disabled on the emergency form; the description typed next is the only field
        // filled before sending.
        assertEquals(false, host().binding.ivSend.isEnabled)
        form.binding!!.edDescription.setText("Smoke from the electrical panel."); WorkOrderStart.idle()
        host().binding.ivSend.performClick()

        val store = server.server.store()
        Await.until(20_000) { store.find("workorders", "description", "Smoke from the electrical panel.") != null }
        val stored = store.find("workorders", "description", "Smoke from the electrical panel.")
        // Unlike the normal form, this order stores a services_category_id and resident_facing
        // false.
        assertEquals(listOf("23", "5629c4763949c780667d5c5c", "false"),
            listOf("units_id", "services_category_id", "resident_facing").map { stored.get(it).asString })
    }
}
