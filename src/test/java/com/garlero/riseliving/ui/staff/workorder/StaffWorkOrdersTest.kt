/*
 * Drives the staff work order screens end to end under Robolectric, against a server whose store
 * and request log the tests read and edit directly. Each test signs in as staff, opens a home tab
 * through tab(), and reads or clicks the rows that rows() lays out. The details, payment report
 * and estimate screens are reached by clicking buttons. They are then fetched with
 * WorkOrderStart.shown after WorkOrderStart.idle has run the queued work. Results are checked in
 * three places: the fragment's workOrderItemData, the Realm database behind App.dbHelper, and the
 * server's stored JSON and request lines. Property flags are always written into the store before
 * SignIn.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.resident.paymentReport.PaymentReportFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineHelper
import com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import com.garlero.riseliving.ui.common.workOrderList.repository.WorkOrderListRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.EstimateReportDetailFragment

/** The staff's work orders: the tabs of their own and the unassigned ones, a work order's details and its status. */
@RunWith(AppTestRunner::class)
class StaffWorkOrdersTest {
    /**
     * A new rule for each test; its server field is the one whose store() and requests() the
     * assertions read and edit.
     */
    @get:Rule val server = StandInServerRule()

    @Before fun featuresOn() = WorkOrderStart.turnOn(server.server)

    /**
     * A RecyclerView creates its row views only during layout, and nothing lays it out here on its
     * own. So this measures and lays it out at a fixed 1080 by 4000 pixels and returns the
     * children that pass produced. Rows that would fall below 4000 pixels are not among them.
     */
    private fun WorkOrderListFragment.rows(): List<View> {
        val rv = recyclerView!!
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The list of a staff home tab's work orders (normal: 0, emergency: 1). */
    private fun tab(tabId: Int, page: Int): WorkOrderListFragment {
        // Opening the tab returns its WorkOrderFragment, whose adapter hands out one list fragment
        // per page.
        val workOrders = WorkOrderStart.openStaffTab(tabId) as WorkOrderFragment
        val list = workOrders.adapter!!.getFragment(page) as WorkOrderListFragment
        // Waits for at least one loaded work order, so rows read right after come from server data
        // rather than an empty list.
        Await.until { list.getDataListSize() > 0 }
        return list
    }

    /**
     * Cuts the connection as ConnectivityManager reports it: the active network info becomes null
     * and the default network reads as inactive, covering code that asks either way.
     */
    private fun goOffline() {
        val connectivity = WorkOrderStart.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    /**
     * The description text of each laid out row, in row order.
     */
    private fun descriptions(list: WorkOrderListFragment) = list.rows().map { WorkOrderStart.text(it, R.id.tvDescription) }

    @Test
    fun theStaffTabsListTheirOpenAndTheUnassignedWorkOrders() {
        SignIn.asStaff()
        // Each tab page shows exactly the one work order the server store gives it, compared by
        // description.
        assertEquals(listOf("The kitchen sink drains slowly."), descriptions(tab(R.id.navigation_my_workorders, 0)))
        assertEquals(listOf("Water is coming through the ceiling."), descriptions(tab(R.id.navigation_my_workorders, 1)))
        assertEquals(listOf("The bathroom faucet drips."), descriptions(tab(R.id.navigation_unassigned_workorders, 0)))
    }

    @Test
    fun aListLoadedAgainByAChipShowsEachWorkOrdersCurrentTexts() {
        SignIn.asStaff()
        val list = tab(R.id.navigation_my_workorders, 0)
        assertEquals(listOf("The kitchen sink drains slowly."), descriptions(list))
        // meanwhile the description is corrected on the server; the Closed chip loads the list again
        val store = server.server.store()
        // The edit is made while holding the store's monitor, so it can't interleave with other
        // code synchronizing on the same store object.
        synchronized(store) { store.find("workorders", "_id", "24101").addProperty("description", "The kitchen sink is blocked.") }
        val chips = list.view!!.findViewById<RecyclerView>(R.id.rvWOChipView)!!
        // the Closed chip is the last one
        chips.scrollToPosition(chips.adapter!!.itemCount - 1)
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        chips.layout(0, 0, 1080, 200)
        (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.tvWoFilter)!! }
            .first { it.text.toString() == WorkOrderStart.app.getString(R.string.workorder_closed) }.performClick(); WorkOrderStart.idle()
        // The reload may take up to 20 seconds. The expected list carries the edited description,
        // so the rows must come from a new server load, together with a second work order the
        // Closed chip brings in.
        Await.until(20_000) { descriptions(list) == listOf("The kitchen sink is blocked.", "The bedroom outlet has no power.") }
    }

    @Test
    fun theStoredWorkOrdersAreReturnedFilledFromTheCache() {
        SignIn.asStaff()
        val list = tab(R.id.navigation_my_workorders, 0)
        // getListFromLocalCache reads Realm, so the test first waits until the list load has
        // written work order 24101 there.
        Await.until { App.dbHelper.mRealm.where(WorkOrderItemData::class.java).equalTo("id", "24101").count() > 0 }
        // A repository built from the app's own components reads the same cache the fragment
        // filled. The type arguments come from the list fragment's bundle: a missing bundle passes
        // null and a missing key passes 0.
        val cached = WorkOrderListRepositoryImpl(WorkOrderStart.app, App.appComponent.getServerAPI(), App.dbHelper, App.dataManager)
            .getListFromLocalCache(arrayOf(1, 2, 0, 6), list.arguments?.getInt("workorder_type"), list.arguments?.getInt("type_wo"))
        // For this tab's arguments and these statuses, only 24101's description comes back.
        assertEquals(listOf("The kitchen sink drains slowly."), cached.map { it.description })
    }

    @Test
    fun acceptingAnUnassignedWorkOrderAssignsAndStartsIt() {
        SignIn.asStaff()
        tab(R.id.navigation_unassigned_workorders, 0).rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderStaffDetailFragment>()
        Await.until { details.binding.btnAcceptWorkOrder.visibility == View.VISIBLE }
        details.binding.btnAcceptWorkOrder.performClick(); WorkOrderStart.idle()
        // Accepting asks for confirmation, and the positive button of the latest alert dialog
        // confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // On screen, success shows as the accept button going away and the loaded status becoming
        // 2.
        Await.until { details.binding.btnAcceptWorkOrder.visibility == View.GONE && details.workOrderItemData?.workOrderStatus == 2 }
        val stored = server.server.store().find("workorders", "_id", "24103")
        // The server record now has assigned_to "13" and status 2, and the request log holds the
        // start call.
        assertEquals("13", stored.get("assigned_to").asString)
        assertEquals(2, stored.get("work_order_status").asInt)
        assertTrue(server.server.requests().contains("PUT /api/workorders/24103/start"))
    }

    @Test
    fun acceptingWithoutAConnectionIsKeptOnTheDeviceAndNotSent() {
        SignIn.asStaff()
        tab(R.id.navigation_unassigned_workorders, 0).rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderStaffDetailFragment>()
        Await.until { details.binding.btnAcceptWorkOrder.visibility == View.VISIBLE }
        // The connection is cut only after the details have loaded, so fetching the work order
        // itself still reached the server.
        goOffline()

        details.binding.btnAcceptWorkOrder.performClick(); WorkOrderStart.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Without a connection, the on-screen status still moves to 2.
        Await.until { details.workOrderItemData?.workOrderStatus == 2 }
        val kept = App.dbHelper.mRealm.where(WorkorderOfflineOperation::class.java).findAll()
        // Exactly one operation is kept in Realm: the start of 24103.
        assertEquals(listOf("24103" to WorkorderOfflineHelper.START_WORKORDER), kept.map { it.serviceId to it.operationType })
        assertTrue(server.server.requests().none { it.startsWith("PUT /api/workorders/24103") })
        // No request under 24103's path was sent, and the server still has status 1.
        assertEquals(1, server.server.store().find("workorders", "_id", "24103").get("work_order_status").asInt)
    }

    @Test
    fun closingWithoutAConnectionKeepsTheClosedWorkOrderOnTheDevice() {
        // the property shows the amount fields to staff, so the payment report that closes the work order is offered
        server.server.store().find("properties", "_id", "1").addProperty("show_wo_amount_fields_to", 2)
        SignIn.asStaff()
        tab(R.id.navigation_my_workorders, 1).rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderStaffDetailFragment>()
        // Waits for both the right work order and the payment report button, which the flag set
        // above makes available.
        Await.until(20_000) { details.workOrderItemData?.id == "24104" && details.binding.btnPaymentReport.visibility == View.VISIBLE }
        goOffline()

        details.binding.btnPaymentReport.performClick(); WorkOrderStart.idle()
        WorkOrderStart.shown<PaymentReportFragment>().binding.btnSaveWorkOrderInfo.performClick()
        // Closing offline still sets status 3 on screen.
        Await.until { details.workOrderItemData?.workOrderStatus == 3 }
        val kept = App.dbHelper.mRealm.where(WorkorderOfflineOperation::class.java).findAll()
        assertEquals(listOf("24104" to WorkorderOfflineHelper.CLOSE_WORKORDER), kept.map { it.serviceId to it.operationType })
        // The Realm copy of 24104 also has status 3, beside one kept close operation, and no
        // request was sent.
        assertEquals(3, App.dbHelper.mRealm.where(WorkOrderItemData::class.java).equalTo("id", "24104").findFirst()!!.workOrderStatus)
        assertTrue(server.server.requests().none { it.startsWith("PUT /api/workorders/24104") })
    }

    @Test
    fun completingAWorkOrderInProgressReachesTheServer() {
        SignIn.asStaff()
        tab(R.id.navigation_my_workorders, 1).rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderStaffDetailFragment>()
        Await.until(20_000) { details.workOrderItemData?.id == "24104" && details.binding.btnCompleteCloseWorkOrder.visibility == View.VISIBLE }
        details.binding.btnCompleteCloseWorkOrder.performClick()
        // Completing takes the status to 4 on screen and on the server, through a PUT to the
        // complete path.
        Await.until(20_000) { details.workOrderItemData?.workOrderStatus == 4 }
        assertEquals(4, server.server.store().find("workorders", "_id", "24104").get("work_order_status").asInt)
        assertTrue(server.server.requests().contains("PUT /api/workorders/24104/complete"))
    }

    @Test
    fun theEstimateReportOpensFromTheActivityTabAndStaffApproveIt() {
        // the property lets staff decide on estimates instead of the occupant
        server.server.store().find("properties", "_id", "1").addProperty("is_occupant_approval_for_wo_estimate_disabled", true)
        SignIn.asStaff()
        tab(R.id.navigation_my_workorders, 0).rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderStaffDetailFragment>()
        Await.until(20_000) { details.workOrderItemData?.id == "24101" }
        // Page 1 of the details pager is the activity tab; idling lets the pager create that
        // fragment before the adapter is asked for it.
        details.binding.vpPager.currentItem = 1; WorkOrderStart.idle()
        val activityTab = details.adapter!!.getFragment(1) as WorkOrderActivityTabFragment
        // binding is nullable, so the wait stays false until the tab's view exists and shows the
        // estimate report.
        Await.until { activityTab.binding?.clEstimateReport?.visibility == View.VISIBLE }
        activityTab.binding!!.clEstimateReport.performClick(); WorkOrderStart.idle()
        val estimate = WorkOrderStart.shown<EstimateReportDetailFragment>()
        // The notes text confirms the estimate has loaded before the approval controls are
        // checked.
        Await.until { estimate.binding.tvEstimatedNotes.text.toString() == "Clearing the drain line." }
        assertEquals(View.VISIBLE, estimate.binding.clEstimateApprovalCTA.visibility)

        estimate.binding.btnApproveEstimate.performClick()
        Await.until(20_000) { estimate.binding.tvEstimateStatus.text.toString() == WorkOrderStart.app.getString(R.string.common_approved) }
        // The approval is stored on the server's first estimate as accepted 1 and arrives through
        // the estimate status PUT.
        assertEquals(1, server.server.store().find("workorders", "_id", "24101").getAsJsonArray("estimation")[0].asJsonObject.get("accepted").asInt)
        assertTrue(server.server.requests().contains("PUT /api/workorder/24101/estimate/update-status"))
    }

    @Test
    fun acceptingAWorkOrderAnotherStaffMemberStartedMeanwhileIsRefusedAndTheDetailsShowTheServersState() {
        SignIn.asStaff()
        tab(R.id.navigation_unassigned_workorders, 0).rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderStaffDetailFragment>()
        Await.until { details.binding.btnAcceptWorkOrder.visibility == View.VISIBLE }
        // meanwhile another staff member (not one of the stand-in's users) starts it
        val store = server.server.store()
        val stored = store.find("workorders", "_id", "24103")
        synchronized(store) {
            stored.addProperty("work_order_status", 2)
            stored.addProperty("assigned_to", "24990")
        }
        // Counts the detail loads so far, so the wait below can tell that a new GET of 24103
        // happened after the accept.
        val loads = server.server.requests().count { it == "GET /api/workorders/24103" }

        details.binding.btnAcceptWorkOrder.performClick(); WorkOrderStart.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The refusal shows as a fresh load of the work order, with the details taking the
        // server's status 2.
        Await.until(20_000) { server.server.requests().count { it == "GET /api/workorders/24103" } > loads && details.workOrderItemData?.workOrderStatus == 2 }
        assertTrue(server.server.requests().contains("PUT /api/workorders/24103/start"))
        // The start request was sent, but the server kept the other staff member's assignment.
        assertEquals("24990", stored.get("assigned_to").asString)
    }

    @Test
    fun aPendingWorkOrderPutOnHoldAndResumedReachesTheServer() {
        // the property offers the on-hold status
        server.server.store().find("properties", "_id", "1").addProperty("is_onhold_workorder_status_enabled", true)
        SignIn.asStaff()
        tab(R.id.navigation_unassigned_workorders, 0).rows()[0].performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderStaffDetailFragment>()
        // A single button both holds and resumes, with its label switching between the hold and
        // resume texts.
        val hold = details.binding.btnHoldResumeWorkOrderPending
        Await.until { hold.visibility == View.VISIBLE }
        assertEquals(WorkOrderStart.app.getString(R.string.workorder_hold), hold.text.toString())

        hold.performClick()
        // Holding sets status 6 and relabels the button with the resume text.
        Await.until(20_000) { details.workOrderItemData?.workOrderStatus == 6 && hold.text.toString() == WorkOrderStart.app.getString(R.string.common_resume) }
        assertEquals(6, server.server.store().find("workorders", "_id", "24103").get("work_order_status").asInt)

        hold.performClick()
        // Resuming brings the pending work order back to status 1.
        Await.until(20_000) { details.workOrderItemData?.workOrderStatus == 1 }
        assertEquals(1, server.server.store().find("workorders", "_id", "24103").get("work_order_status").asInt)
        // Both steps use the same endpoint, so the log must hold exactly two such requests.
        assertEquals(2, server.server.requests().count { it == "PUT /api/workorders/24103/change-on-hold-status" })
    }
}
