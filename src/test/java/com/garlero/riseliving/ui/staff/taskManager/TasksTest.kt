/*
 * Drives the staff My Tasks tab under AppTestRunner against the rule's server. Each test signs in
 * as staff, opens the tab through WorkOrderStart, and takes the priority pages from the tab's
 * adapter. It then waits for their rows and taps one. The tap opens TaskDetailFragment, which
 * loads that task by id. The tests check the server's request log and either the shown fields or
 * the message shown when the stored task is flagged deleted. featuresOn hands the rule's server to
 * WorkOrderStart.turnOn before every test.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.PickerPriorityFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The staff's tasks: the My Tasks tab lists them by priority; a task's details load from the server. */
@RunWith(AppTestRunner::class)
class TasksTest {
    /**
     * The rule is an instance field, and JUnit makes a new test instance per test, so the deleted
     * flag set in one test never reaches another.
     */
    @get:Rule val server = StandInServerRule()

    @Before fun featuresOn() = WorkOrderStart.turnOn(server.server)

    /**
     * Rows exist only after a measure and layout pass, so the list is forced into a fixed 1080 by
     * 4000 pixel box; without it childCount can be zero. Only rows that fit the box come back, in
     * on-screen order.
     */
    private fun TaskListFragment.rows(): List<View> {
        val rv = recyclerView!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun myTasksListsTheHighAndLowPriorityTasksAndOpensOne() {
        SignIn.asStaff()
        val tasks = WorkOrderStart.openStaffTab(R.id.navigation_my_task) as TasksFragment
        // Page 0 and page 1 are separate TaskListFragment instances, one per priority, each
        // loading its own list.
        val high = tasks.adapter!!.getFragment(0) as TaskListFragment
        val low = tasks.adapter!!.getFragment(1) as TaskListFragment
        // Both pages load asynchronously; the wait ends only when each holds exactly one task, so
        // a second task on either page keeps it waiting until timeout.
        Await.until { high.getDataListSize() == 1 && low.getDataListSize() == 1 }
        // The status is compared with the app's string resource, not a literal, so the check
        // follows the app's locale.
        assertEquals(WorkOrderStart.app.getString(R.string.common_in_progress), WorkOrderStart.text(high.rows()[0], R.id.tvStatusDescription))
        assertEquals("Replace the drain trap", WorkOrderStart.text(high.rows()[0], R.id.tvTaskTitle))
        assertTrue(server.server.requests().contains("GET /api/tasks"))

        // performClick only posts work; idle() drains the main looper so the move to the details
        // fragment has happened before shown() looks for it.
        high.rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<TaskDetailFragment>()
        // The provider is scoped to the details fragment, so it hands back the model kept for that
        // fragment.
        val model = ViewModelProvider(details)[TaskDetailsViewModel::class.java]
        // A null value or any result other than Result.Success keeps the wait going; it ends only
        // on the expected title.
        Await.until { (model.taskDetailsEvent.value as? com.garlero.riseliving.models.common.Result.Success)?.data?.taskResult?.title == "Replace the drain trap" }
        assertTrue(server.server.requests().contains("GET /api/tasks/24401"))
        // The description is waited for separately, because the view fills in after the model's
        // event.
        Await.until { details.view?.findViewById<android.widget.TextView>(R.id.tvTaskDescription)?.text?.toString() == "Under the kitchen sink." }
        assertEquals("101", WorkOrderStart.text(details.view, R.id.tvUnitNumber))
        assertEquals("24101", WorkOrderStart.text(details.view, R.id.tvWorkorderId))
    }

    @Test
    fun aTaskRemovedMeanwhileShowsTheServersMessage() {
        SignIn.asStaff()
        val tasks = WorkOrderStart.openStaffTab(R.id.navigation_my_task) as TasksFragment
        val high = tasks.adapter!!.getFragment(0) as TaskListFragment
        Await.until { high.getDataListSize() == 1 }
        // The stored record changes after the list has loaded, so the list still shows the row
        // while the detail request meets a deleted task.
        server.server.store().find("tasks", "_id", "24401").addProperty("is_deleted", true)
        high.rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<TaskDetailFragment>()
        Await.until { WorkOrderStart.message(details) == "This task was not found." }
        assertTrue(server.server.requests().contains("GET /api/tasks/24401"))
    }

    /** The task form's priority picker can be re-created the way the system does it after a rotation. */
    @Test
    fun theTaskFormsPriorityPickerCanBeRecreatedByTheSystem() {
        // FragmentFactory.instantiate builds the class by reflection through its no-argument
        // constructor, as the system does when it restores fragments; it throws if no such
        // constructor exists.
        val picker = androidx.fragment.app.FragmentFactory().instantiate(javaClass.classLoader!!, PickerPriorityFragment::class.java.name)
        assertTrue(picker is PickerPriorityFragment)
    }
}
