/*
 * Exercises assignments through the work-order entry points: a resident opens one from the list,
 * and staff delete or edit it through its details menu. Each test opens the list through
 * WorkOrderStart, waits for its single row, clicks it and waits for the details to load before
 * acting. Menu items are triggered through the popup's click listener and confirmations through
 * the latest dialog. Results are checked in the server's request log and stored documents.
 */
package com.garlero.riseliving.ui.common.assignments

import android.content.DialogInterface
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Assignments: the resident's list and details; staff delete one from its details. */
@RunWith(AppTestRunner::class)
class AssignmentsTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Runs before every test, so the features the list needs are turned on in the server's data.
     */
    @Before fun featuresOn() = WorkOrderStart.turnOn(server.server)

    private fun AssignmentsListFragment.rows(): List<View> {
        val rv = recyclerView!!
        // A RecyclerView in a test has no size, so it is measured and laid out at 1080 by 4000
        // pixels to create its row views. Only rows inside that area are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun openDetails(list: AssignmentsListFragment): AssignmentsDetailsFragment {
        // The list must hold exactly one assignment before row 0 is clicked.
        Await.until { list.getDataListSize() == 1 }
        list.rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<AssignmentsDetailsFragment>()
        // The details fill in after their own request answers, so the test waits until the toolbar
        // shows the assignment's user name.
        Await.until { details.assignmentsDetailsBinding.toolbar.tvUserName.text.toString() == "Rita Moreno" }
        return details
    }

    @Test
    fun theResidentSeesTheAssignmentOfHerUnitAndItsDetails() {
        val details = openDetails(WorkOrderStart.openResident("assignments") as AssignmentsListFragment)
        // For the resident the toolbar menu is hidden, so neither edit nor delete is offered.
        assertEquals(View.GONE, details.assignmentsDetailsBinding.toolbar.ivMenu.visibility)
        assertEquals("Spot P-12", details.assignmentsDetailsBinding.tvTitle.text.toString())
        assertEquals("Parking spot", details.assignmentsDetailsBinding.tvCategory.text.toString())
        // The details load the assignment by its id with a GET.
        assertTrue(server.server.requests().contains("GET /api/assignments/24311"))
    }

    @Test
    fun staffDeleteAnAssignmentFromItsDetails() {
        val details = openDetails(WorkOrderStart.openStaff("assignments") as AssignmentsListFragment)
        details.assignmentsDetailsBinding.toolbar.ivMenu.performClick(); WorkOrderStart.idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is not drawn, so its item click is invoked directly on its listener with the
        // Delete item.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menuItemDelete)); WorkOrderStart.idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the positive button is confirmed, the document stays in the store and is flagged
        // is_deleted, which the test waits for.
        Await.until { server.server.store().find("assignments", "_id", "24311").get("is_deleted").asBoolean }
        assertTrue(server.server.requests().contains("DELETE /api/assignments/24311"))
    }

    /**
     * The details' Edit opens the assignment form in edit mode, which loads the assignment; its Done
     * sends the changes to that assignment (PUT with its id), and the assignment keeps them.
     */
    @Test
    fun staffEditAnAssignmentFromItsDetails() {
        val details = openDetails(WorkOrderStart.openStaff("assignments") as AssignmentsListFragment)
        details.assignmentsDetailsBinding.toolbar.ivMenu.performClick(); WorkOrderStart.idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The Edit item is invoked on the popup's listener in the same way.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menuItemEdit)); WorkOrderStart.idle()
        val form = WorkOrderStart.shown<AddAssignmentFragment>()
        val description = form.view!!.findViewById<android.widget.EditText>(R.id.etDescription)!!
        // In edit mode the form first loads the assignment, so the description holds the stored
        // text before it is changed.
        Await.until { description.text.toString() == "Level 1, next to the elevator." }
        description.setText("Level 1, by the ramp."); WorkOrderStart.idle()
        form.view!!.findViewById<View>(R.id.tvDone)!!.performClick()
        Await.until { server.server.store().find("assignments", "_id", "24311").get("description").asString == "Level 1, by the ramp." }
        assertTrue(server.server.requests().contains("PUT /api/assignments/24311"))
        // The change must go as a PUT to the assignment's id and never as a create POST.
        assertFalse(server.server.requests().contains("POST /api/assignments"))
    }
}
