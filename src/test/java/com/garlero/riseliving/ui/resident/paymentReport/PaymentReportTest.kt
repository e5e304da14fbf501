/*
 * Drives a staff member through a work order's payment report against an in-process server whose
 * store and request log the tests read and edit directly. Before each test, featuresOn turns work
 * orders on and gives property 1 both show-to settings. openDetails signs in as staff, opens the
 * tab's second page, taps its first row and waits for order 24104 with the payment-report button
 * showing; openReport then taps that button. Each test fills the report, saves, and checks the
 * request log, the stored order and the dialog or toast that answers.
 */
package com.garlero.riseliving.ui.resident.paymentReport

import android.content.DialogInterface
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.workOrderList.WorkOrderStart
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderListFragment
import com.garlero.riseliving.ui.resident.rent.Dialogs
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * A work order's payment report, opened from the staff's work order details (the order in progress
 * in the staff member's emergency tab, 24104): the property shows the closing notes and the amount
 * fields to staff (show_wo_closing_notes_to / show_wo_amount_fields_to 2).
 */
@RunWith(AppTestRunner::class)
class PaymentReportTest {
    /**
     * JUnit builds this rule for each test; server.server is the object whose store() and
     * requests() the checks below read.
     */
    @get:Rule val server = StandInServerRule()

    @Before fun featuresOn() {
        WorkOrderStart.turnOn(server.server)
        val store = server.server.store()
        // Store edits are made while holding the store's monitor, so they do not interleave with
        // other code that locks the same object.
        synchronized(store) {
            store.find("properties", "_id", "1").apply {
                addProperty("show_wo_closing_notes_to", 2)
                addProperty("show_wo_amount_fields_to", 2)
            }
        }
    }

    private fun openDetails(): WorkOrderStaffDetailFragment {
        SignIn.asStaff()
        // Page 1 of the tab's adapter is the list holding the order; the casts throw if the
        // fragments shown are of other types.
        val list = (WorkOrderStart.openStaffTab(R.id.navigation_my_workorders) as WorkOrderFragment).adapter!!.getFragment(1) as WorkOrderListFragment
        Await.until { list.getDataListSize() > 0 }
        val rv = list.recyclerView!!
        // A RecyclerView has no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        rv.getChildAt(0).performClick(); WorkOrderStart.idle()
        val details = WorkOrderStart.shown<WorkOrderStaffDetailFragment>()
        // The details load after the screen appears, so the wait checks both the loaded order's id
        // and the button that the show-to settings make visible, with a larger limit than the
        // other waits pass.
        Await.until(20_000) { details.workOrderItemData?.id == "24104" && details.binding.btnPaymentReport.visibility == View.VISIBLE }
        return details
    }

    private fun openReport(details: WorkOrderStaffDetailFragment): PaymentReportFragment {
        details.binding.btnPaymentReport.performClick(); WorkOrderStart.idle()
        return WorkOrderStart.shown<PaymentReportFragment>()
    }

    /**
     * Looks the order up again on every call, so each assertion sees the store as the server last
     * left it.
     */
    private fun stored() = server.server.store().find("workorders", "_id", "24104")

    @Test
    fun aPaymentReportIsKeptOnTheWorkOrderAndShownInItsDetails() {
        val details = openDetails()
        val report = openReport(details)
        // Both the save card and the amount-due row show because featuresOn set the property's two
        // settings to 2.
        assertEquals(View.VISIBLE, report.binding.cardSavePaymentReport.visibility)
        assertEquals(View.VISIBLE, report.binding.llAmountDue.visibility)
        report.binding.etPaymentReportNotes.setText("Replaced the ceiling tile.")
        report.binding.etAmountPaid.setText("40")
        report.binding.etAmountDue.setText("85.5")
        report.binding.btnSaveWorkOrderInfo.performClick()

        // The dialog appears only after the server has answered the save, so the store is checked
        // after it.
        Await.until { Dialogs.message() == "The payment report is saved." }
        assertTrue(server.server.requests().contains("PUT /api/workorders/24104/payment-report"))
        assertEquals(40.0, stored().get("amount_paid").asDouble, 0.001)
        assertEquals(85.5, stored().get("amount_due").asDouble, 0.001)
        assertEquals("Replaced the ceiling tile.", stored().get("closure_note").asString)
        assertEquals(2, stored().get("work_order_status").asInt)

        Dialogs.click(DialogInterface.BUTTON_POSITIVE); WorkOrderStart.idle()
        val shown = WorkOrderStart.shown<WorkOrderStaffDetailFragment>()
        // Back on the details screen, the stored 85.5 is shown with a dollar sign and two
        // decimals, as $85.50.
        Await.until { shown.binding.tvAmountDue.text.toString() == "$85.50" && shown.binding.clAmountDue.visibility == View.VISIBLE }
    }

    @Test
    fun anAmountDueLeftEmptySendsBothAmountsAsZero() {
        val report = openReport(openDetails())
        report.binding.etAmountPaid.setText("40")
        // With the due field empty, the 40 typed as paid is not kept either: both amounts reach
        // the store as 0.
        report.binding.etAmountDue.setText("")
        report.binding.btnSaveWorkOrderInfo.performClick()

        Await.until { Dialogs.message() == "The payment report is saved." }
        assertEquals(0.0, stored().get("amount_paid").asDouble, 0.001)
        assertEquals(0.0, stored().get("amount_due").asDouble, 0.001)
    }

    @Test
    fun aReportTheServerRefusesShowsItsMessageAndKeepsNothing() {
        val report = openReport(openDetails())
        // Flagging the stored order as deleted after the report has opened makes the server refuse
        // the save, and its message comes back as a toast rather than a dialog.
        synchronized(server.server.store()) { stored().addProperty("is_deleted", true) }
        report.binding.etAmountDue.setText("85.5")
        report.binding.btnSaveWorkOrderInfo.performClick()

        Await.until { ShadowToast.getTextOfLatestToast() == "This work order was not found." }
        assertTrue(!stored().has("amount_due"))
    }
}
