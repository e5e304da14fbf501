package com.garlero.riseliving.ui.common.workOrderList

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.workOrderList.view.adapter.WorkOrderListAdapter
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel
import com.garlero.riseliving.ui.common.events.detail.view.adapter.AttachmentAdapter
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog

/** The resident's work orders: the list of their unit's work orders, reporting one, its details. */
@RunWith(AppTestRunner::class)
class ResidentWorkOrdersTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Runs before each test: every user gets permission entries for the work-order slugs, and
     * property 1 gets emergency work orders, tasks and comments on and occupant estimate approval
     * not disabled. openResident relies on this to find the wom entry.
     */
    @Before fun featuresOn() = WorkOrderStart.turnOn(server.server)

    /**
     * A RecyclerView creates child views only after measure and layout; the tall fixed box lets
     * the rows be laid out at once, and only laid-out children are returned, in display order.
     */
    private fun WorkOrderListFragment.rows(): List<View> {
        val rv = recyclerView!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun openList(): Pair<WorkOrderFragment, WorkOrderListFragment> {
        val workOrders = WorkOrderStart.openResident("wom") as WorkOrderFragment
        // Page 0 of the tab adapter is the normal work-order list; the wait ends once it holds at
        // least one loaded work order.
        val normal = workOrders.adapter!!.getFragment(0) as WorkOrderListFragment
        Await.until(20_000) { normal.getDataListSize() > 0 }
        return workOrders to normal
    }

    @Test
    fun theResidentSeesTheWorkOrdersOfHerUnitInTwoTabs() {
        val (workOrders, normal) = openList()
        // Tab titles are compared in order: normal first, then emergency.
        assertEquals(listOf(app().getString(R.string.common_normal), app().getString(R.string.common_emergency)),
            (0 until workOrders.binding!!.tlTabsType.tabCount).map { workOrders.binding!!.tlTabsType.getTabAt(it)!!.text.toString() })
        val rows = normal.rows()
        assertEquals(2, rows.size)
        assertEquals(listOf(app().getString(R.string.common_pending), app().getString(R.string.common_closed)),
            rows.map { WorkOrderStart.text(it, R.id.tvStatus) })
        assertTrue(server.server.requests().any { it == "GET /api/workorders" })
    }

    private fun app() = WorkOrderStart.app

    /**
     * The send action is an icon in the host's header rather than a view of the form, so it is
     * reached through the host activity's binding.
     */
    private fun sendIcon() = (WorkOrderStart.host!!.get() as ResidentHostActivity).binding!!.layoutAppHeader.ivSend

    private fun openForm(): AddEditNormalWorkOrderFragment {
        val (workOrders, _) = openList()
        // The form's category list loads asynchronously, so the category is typed only once
        // categoryNameList has entries.
        workOrders.binding!!.btnAddNewEntry.performClick(); WorkOrderStart.idle()
        val form = WorkOrderStart.shown<AddEditNormalWorkOrderFragment>()
        Await.until { form.addEditWOViewModel.categoryNameList.isNotEmpty() }
        // Each field change is followed by an idle so its pending main-looper work runs before the
        // next field changes.
        form.binding!!.edCategory.setText("Plumbing"); WorkOrderStart.idle()
        form.binding!!.edProblem.setText("Clogged drain"); WorkOrderStart.idle()
        return form
    }

    @Test
    fun reportingAWorkOrderStoresItAndTheListShowsIt() {
        val form = openForm()
        form.binding!!.edDescription.setText("The shower drain is blocked."); WorkOrderStart.idle()
        sendIcon().performClick()
        val store = server.server.store()
        // The report is found in the store by its description; the next assertion shows the ids
        // the app sent: category Plumbing as 24001, problem Clogged drain as 24012, unit 21, user
        // 11, property 1 and the service category id.
        Await.until(20_000) { store.find("workorders", "description", "The shower drain is blocked.") != null }
        val stored = store.find("workorders", "description", "The shower drain is blocked.")
        assertEquals(listOf("24001", "24012", "21", "11", "1", "5629c4a03949c780667d5c5d"),
            listOf("category_id", "problem_id", "units_id", "users_id", "property_id", "services_category_id").map { stored.get(it).asString })

        // the list, opened again from the menu, shows it first
        val workOrders = WorkOrderStart.residentMenu("wom") as WorkOrderFragment
        // The menu entry is opened again, giving a new WorkOrderFragment whose normal tab is read.
        val normal = workOrders.adapter!!.getFragment(0) as WorkOrderListFragment
        // The view is measured and laid out on every poll, and the wait needs the tab fragment
        // added and holding at least three rows: the two seeded work orders plus the new one.
        Await.until(20_000) {
            workOrders.view?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            workOrders.view?.layout(0, 0, 1080, 1920)
            normal.isAdded && normal.getDataListSize() >= 3
        }
        // The new report is expected at the top, in row 0.
        assertEquals("The shower drain is blocked.", WorkOrderStart.text(normal.rows()[0], R.id.tvDescription))
    }

    @Test
    fun anEmptyDescriptionShowsTheFormsErrorAndNothingIsSent() {
        val form = openForm()
        sendIcon().performClick(); WorkOrderStart.idle()
        assertEquals(app().getString(R.string.common_enter_description), WorkOrderStart.message(form))
        assertTrue(server.server.requests().none { it.startsWith("POST /api/workorders") })
    }

    @Test
    fun theDetailsShowTheWorkOrderAndItsEstimateWhichTheResidentApproves() {
        val (_, normal) = openList()
        // The first row is work order 24101, which the later assertions and store lookups use.
        normal.rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderResidentDetailFragment>()
        // The wait keys on the id text so the other detail fields are read only after the work
        // order has loaded.
        Await.until { details.binding.tvWorkOrderId.text.toString() == "24101" }
        assertEquals("Clearing the drain line.", details.binding.tvEstimatedNotes.text.toString())
        assertEquals("The kitchen sink drains slowly.", details.binding.tvDescription.text.toString())
        assertEquals("Plumbing", details.binding.tvWorkOrderCategory.text.toString())
        // Approval is offered before the click, and the button is gone after it.
        assertEquals(View.VISIBLE, details.binding.btnApproveWorkOrderEstimate.visibility)

        details.binding.btnApproveWorkOrderEstimate.performClick()
        Await.until { details.binding.tvEstimateReportStatus.text.toString() == app().getString(R.string.common_approved) }
        // An approval is stored as accepted = 1 on the first estimation entry; the declining test
        // expects 2 for a rejection.
        assertEquals(1, server.server.store().find("workorders", "_id", "24101").getAsJsonArray("estimation")[0].asJsonObject.get("accepted").asInt)
        assertEquals(View.GONE, details.binding.btnApproveWorkOrderEstimate.visibility)
    }

    @Test
    fun aCommentOnTheWorkOrderReachesTheServerAndShows() {
        val (_, normal) = openList()
        normal.rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderResidentDetailFragment>()
        Await.until { details.binding.tvWorkOrderId.text.toString() == "24101" }
        // The lookup inside the following wait assigns this outer var, so the resumed comments
        // fragment found on the last poll is kept for the later steps.
        var comments: CommentsFragment? = null
        Await.until { comments = details.childFragmentManager.fragments.filterIsInstance<CommentsFragment>().firstOrNull { it.isResumed }; comments != null }
        // the thread has loaded before the new comment goes in
        Await.until(20_000) { ViewModelProvider(comments!!)[CommentListViewModel::class.java].commentList?.value != null }
        // The comment field and send icon are nullable properties of the details fragment rather
        // than views of its binding.
        details.etComment!!.setText("Please come after 5 pm."); WorkOrderStart.idle()
        details.ivSend!!.performClick()
        Await.until(20_000) { server.server.store().find("workorder_comments", "comment", "Please come after 5 pm.") != null }
        // The stored comment is tied to the work order through workorders_id 24101.
        assertEquals("24101", server.server.store().find("workorder_comments", "comment", "Please come after 5 pm.").get("workorders_id").asString)
        // The fragment's shown list is polled until the new message appears in it.
        Await.until(20_000) { comments!!.commentList.any { it.commentMessage == "Please come after 5 pm." } }
    }

    @Test
    fun aDeletedAttachmentIsDeletedOnTheServer() {
        // The documents array is taken from the store's own work-order object, so adding to it
        // seeds an attachment before the app loads the work order, and its emptying later shows
        // the delete reached the server.
        val documents = server.server.store().find("workorders", "_id", "24101").getAsJsonArray("documents")
        documents.add(JsonParser.parseString("""{"_id": "24950", "title": "quote.pdf", "url": "/uploads/workorders/quote.pdf"}"""))
        val (_, normal) = openList()
        normal.rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderResidentDetailFragment>()
        // Clicking item 0 through the adapter's listener brings up a confirmation dialog; its
        // positive button confirms the delete.
        Await.until(20_000) { details.binding.rvAttachment.adapter?.itemCount == 1 }
        (details.binding.rvAttachment.adapter as AttachmentAdapter).clickListener.onItemClick(0); WorkOrderStart.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Await.until(20_000) { documents.size() == 0 }
    }

    @Test
    fun decliningTheEstimateReachesTheServerAndShows() {
        val (_, normal) = openList()
        normal.rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderResidentDetailFragment>()
        // The decline button becoming visible shows the estimate has loaded.
        Await.until(20_000) { details.binding.btnDeclineWorkOrderEstimate.visibility == View.VISIBLE }
        details.binding.btnDeclineWorkOrderEstimate.performClick()
        Await.until(20_000) { details.binding.tvEstimateReportStatus.text.toString() == app().getString(R.string.common_rejected) }
        // A rejection is stored as accepted = 2 on the first estimation entry.
        assertEquals(2, server.server.store().find("workorders", "_id", "24101").getAsJsonArray("estimation")[0].asJsonObject.get("accepted").asInt)
    }
}
