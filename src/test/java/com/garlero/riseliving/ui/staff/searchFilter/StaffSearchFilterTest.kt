/*
 * Tests the staff filter forms that the host's search icon opens on the work order and task tabs.
 * Before each test, WorkOrderStart turns the needed features on in the server. Each test then
 * signs in as staff, opens a tab through WorkOrderStart, waits for its list to fill, and taps the
 * search icon, which adds the form as a child of the current list page. The work order tests pick
 * a creator or a date on the form, apply it, and count GET /api/workorders requests to see that
 * the list was asked for again.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderListFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.SearchCriteriaTasksFragment
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.SearchCriteriaWorkordersFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The staff's search and filters (issue 16): the host's search icon on a work order or task tab opens
 * the tab's filter form; its "created by" picker lists the property's managers from the server and
 * hands back the one picked; the list is asked for again with the filter.
 */
@RunWith(AppTestRunner::class)
class StaffSearchFilterTest {
    /**
     * requests() on this rule is used to count list requests before and after a filter is applied.
     */
    @get:Rule val server = StandInServerRule()

    /**
     * Runs before each test, so every test starts with the features the work order tabs use.
     */
    @Before fun featuresOn() = WorkOrderStart.turnOn(server.server)

    @Test
    fun theSearchIconOpensTheFilterAndTheCreatorPickedIsHandedBack() {
        // The picker is expected to list exactly this user, so every field it may filter on is
        // set: manager type, property 1 both directly and in associated_properties, active, not
        // deleted, not pending.
        server.server.store().insert("users", JsonObject().apply {          // a property manager of property 1
            addProperty("_id", "20801"); addProperty("firstname", "Paula"); addProperty("lastname", "Grant")
            addProperty("email", "paula.grant@harborview.example"); addProperty("user_type_id", "2"); addProperty("property_id", "1")
            add("associated_properties", JsonArray().apply { add(JsonObject().apply { addProperty("property_id", "1") }) })
            addProperty("status", true); addProperty("is_deleted", false); addProperty("activation_pending", false)
        })
        SignIn.asStaff()
        // openStaffTab selects the tab by its menu id; the cast fails if that tab shows another
        // fragment.
        val workOrders = WorkOrderStart.openStaffTab(R.id.navigation_my_workorders) as WorkOrderFragment
        val list = workOrders.adapter!!.getFragment(0) as WorkOrderListFragment
        Await.until { list.getDataListSize() > 0 }
        val host = WorkOrderStart.host!!.get() as StaffHostActivity
        host.binding.ivSearch.performClick(); WorkOrderStart.idle()
        // The filter form lives among the list page's child fragments, not the host's.
        val form = list.childFragmentManager.fragments.filterIsInstance<SearchCriteriaWorkordersFragment>().single()

        form.fragmentSearchCriteriaBinding!!.rlCreatedBy.performClick(); WorkOrderStart.idle()
        val picker = list.childFragmentManager.fragments.filterIsInstance<CreatedByFragment>().single()
        // Each name is the first name and the last name joined by a space.
        Await.until { picker.staffList.map { it.name } == listOf("Paula Grant") }
        val rows = picker.binding.rvStaffList
        // A 1080 by 1600 exact measure and layout makes row 0 bound, so it can be found by
        // position.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1600)
        // The click goes to the row's inner layout view rather than to the item view itself.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout)!!.performClick()
        // ivOk hands the selected creator back to the form.
        picker.binding.ivOk.performClick(); WorkOrderStart.idle()
        // The field shows a space and a line break before the name, so the exact text includes
        // that prefix.
        assertEquals(" \n Paula Grant", form.fragmentSearchCriteriaBinding!!.tvCreatedBy.text.toString())

        // Counting before apply lets the wait below tell a new request apart from the ones already
        // made.
        val asked = server.server.requests().count { it == "GET /api/workorders" }
        form.fragmentSearchCriteriaBinding!!.btnApply.performClick()
        // Both a new request and a refilled list are awaited, since the list empties and reloads
        // with the filter.
        Await.until { server.server.requests().count { it == "GET /api/workorders" } > asked && list.getDataListSize() > 0 }
        // The picker keeps its selection after apply: 20801 stays the only selected entry.
        assertEquals(listOf("20801"), picker.staffList.filter { it.isSelected }.map { it.id })
    }

    @Test
    fun afterADateIsPickedTheOtherDateFieldOpensItsPicker() {
        val (_, form) = openWorkOrderFilter()
        // The start date's platform dialog is confirmed with its default date, which is enough to
        // fill the field.
        form.fragmentSearchCriteriaBinding!!.clStartDate.performClick(); WorkOrderStart.idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); WorkOrderStart.idle()
        form.fragmentSearchCriteriaBinding!!.clEndDate.performClick(); WorkOrderStart.idle()
        // The end date tap must leave a date picker dialog that is still showing.
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aPickedDueDateIsShownAndTheListIsAskedForWithIt() {
        val (list, form) = openWorkOrderFilter()
        form.fragmentSearchCriteriaBinding!!.clDueDateStartDate.performClick()
        val host = WorkOrderStart.host!!.get() as StaffHostActivity
        // The due date uses a picker from another library, which is shown as a fragment on the
        // host under this tag rather than as a platform dialog.
        Await.until { host.supportFragmentManager.findFragmentByTag("Datepickerdialog") != null }
        val picker = host.supportFragmentManager.findFragmentByTag("Datepickerdialog") as com.wdullaer.materialdatetimepicker.date.DatePickerDialog
        // Months are zero-based in this call, so month 0 shows as 01 in the field below.
        picker.onDayOfMonthSelected(2027, 0, 15)
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!.performClick(); WorkOrderStart.idle()
        assertEquals("01/15/2027", form.fragmentSearchCriteriaBinding!!.tvDueDateStartDate.text.toString())

        // The same before-and-after request count as in the creator test.
        val asked = server.server.requests().count { it == "GET /api/workorders" }
        form.fragmentSearchCriteriaBinding!!.btnApply.performClick()
        Await.until { server.server.requests().count { it == "GET /api/workorders" } > asked && list.getDataListSize() > 0 }
    }

    @Test
    fun onTheTasksTabTheSearchIconOpensTheTasksFilter() {
        SignIn.asStaff()
        val tasks = WorkOrderStart.openStaffTab(R.id.navigation_my_task) as TasksFragment
        // The pager adapter counts 0 until its pages are set up; a null adapter is treated the
        // same way.
        Await.until { (tasks.adapter?.count ?: 0) > 0 }
        (WorkOrderStart.host!!.get() as StaffHostActivity).binding.ivSearch.performClick(); WorkOrderStart.idle()
        // The form opens on whichever page is current, so that page's child fragments are
        // searched.
        val page = tasks.adapter!!.getFragment(tasks.binding!!.vpPager.currentItem)
        // isResumed shows the form is on screen, not just added.
        Await.until { page.childFragmentManager.fragments.any { it is SearchCriteriaTasksFragment && it.isResumed } }
    }

    /** Signs the staff member in and opens the first work order list's filter form from the host's search icon. */
    private fun openWorkOrderFilter(): Pair<WorkOrderListFragment, SearchCriteriaWorkordersFragment> {
        SignIn.asStaff()
        val workOrders = WorkOrderStart.openStaffTab(R.id.navigation_my_workorders) as WorkOrderFragment
        val list = workOrders.adapter!!.getFragment(0) as WorkOrderListFragment
        Await.until { list.getDataListSize() > 0 }
        (WorkOrderStart.host!!.get() as StaffHostActivity).binding.ivSearch.performClick(); WorkOrderStart.idle()
        return list to list.childFragmentManager.fragments.filterIsInstance<SearchCriteriaWorkordersFragment>().single()
    }
}
