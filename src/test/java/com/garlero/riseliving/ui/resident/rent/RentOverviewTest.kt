/*
 * Opens the rent screen and checks its three tabs against records in the in-process server's
 * store. The tabs hold the amount due and the payment buttons, the resident's history with its
 * chip and date-range filters, and the unit's ledger. Some tests first change the store by adding
 * a transaction, switching off payment sources or flagging the user, and the screen then reflects
 * that change. History and ledger pages come from the screen's adapter at positions 1 and 2, and
 * their views are laid out before any filter is tapped.
 */
package com.garlero.riseliving.ui.resident.rent

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.rent.history.HistoryFragment
import com.garlero.riseliving.ui.resident.rent.ledgers.LedgersFragment
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import java.time.LocalDate
import java.time.ZoneOffset

/** The rent screen's tabs: what is due, the payment history with its date filter, the unit's ledger. */
@RunWith(AppTestRunner::class)
class RentOverviewTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun showsWhatIsDueForTheResidentsUnit() {
        val rent = RentStart.open(server).get()
        val payment = rent.adapter.getFragment(0) as PaymentFragment
        // unit 21: three months' rent and a late fee (4400) less two payments (2900)
        Await.until { payment.binding?.tvPrice?.text?.toString() == "$1500.00" }
        assertEquals(View.VISIBLE, payment.binding!!.btnMakePayment.visibility)
        // The adapter holds three pages: payment, history and ledger, in that order.
        assertEquals(3, rent.adapter.count)
        val requests = server.server.requests()
        assertTrue(requests.contains("GET /api/payment/amount_due"))
        assertTrue(requests.contains("GET /api/property/payment_sources"))
    }

    @Test
    fun historyListsTheResidentsPaymentsAndFiltersThisMonth() {
        // The 15th of the current UTC month lies inside this month whatever day the test runs, so
        // the this-month filter keeps the added record.
        val thisMonth = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(15)
        // The created time is an ISO string at noon UTC on that day.
        server.server.store().insert("rent_transactions", JsonObject().apply {
            addProperty("_id", "22399"); addProperty("transaction_no", "TXN-22399"); addProperty("users_id", "11")
            addProperty("property_id", "1"); addProperty("units_id", "21"); addProperty("source_type", "card")
            addProperty("charge_amount", 100); addProperty("total_paid_amount", 102.95); addProperty("notes", "Online PMT-CC-Rise Pay")
            addProperty("is_deleted", false); addProperty("created", "${thisMonth}T12:00:00.000Z")
        })
        val rent = RentStart.open(server).get()
        val history = rent.adapter.getFragment(1) as HistoryFragment
        // Omar's payment (TXN-22311) is not listed
        Await.until { history.list.map { it.transactionNo } == listOf("TXN-22399", "TXN-22302", "TXN-22301", "TXN-22303") }

        // Switching the pager to the history page before the layout pass gives its filter list
        // views to tap.
        rent.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpPager)!!.currentItem = 1
        val chips = history.requireView().findViewById<RecyclerView>(R.id.rvDateFilter)!!
        RentStart.layOut(history.requireView())
        // Chip 1 is the this-month filter, which leaves only the transaction added above.
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Await.until { history.list.map { it.transactionNo } == listOf("TXN-22399") }
        assertTrue(history.filterList[1].isSelected)
    }

    @Test
    fun historySearchByDatesListsThatRangesPayments() {
        val rent = RentStart.open(server).get()
        val history = rent.adapter.getFragment(1) as HistoryFragment
        // Without an added record the resident has three payments.
        Await.until { history.list.size == 3 }
        rent.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpPager)!!.currentItem = 1
        rent.findViewById<View>(R.id.ivSearch)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = history.searchFragment.requireView()
        // Taps a date field, sets the picker's date and confirms it, then idles the main looper so
        // the choice reaches the search view.
        fun pick(field: Int, year: Int, month: Int, day: Int) {
            search.findViewById<View>(field)!!.performClick()
            val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(year, month, day)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // DatePicker months start at 0, so 5 is June: the range runs from 1 to 30 June 2025.
        pick(R.id.clStartDate, 2025, 5, 1)
        pick(R.id.clEndDate, 2025, 5, 30)
        search.findViewById<View>(R.id.btnApply)!!.performClick()
        // Only TXN-22303 falls in that range.
        Await.until { history.list.map { it.transactionNo } == listOf("TXN-22303") }
    }

    @Test
    fun ledgerListsTheUnitsEntries() {
        val rent = RentStart.open(server).get()
        val ledgers = rent.adapter.getFragment(2) as LedgersFragment
        // Waits for all six entries before reading the first.
        Await.until { ledgers.list.size == 6 }
        assertEquals("Late fee December", ledgers.list[0].getNotes())
        assertTrue(server.server.requests().contains("GET /rise_api/residents/11/ledger_balance"))
        assertTrue(server.server.requests().contains("GET /rise_api/residents/11/ledger"))
    }

    @Test
    fun aPropertyWithoutOnlinePaymentsShowsSoAndOffersNoPayment() {
        // With both sources at 0 the payment tab shows its info text and hides both payment
        // buttons.
        synchronized(server.server.store()) {
            server.server.store().find("rent_settings", "_id", "22001").apply {
                addProperty("ach_payment_source", 0); addProperty("card_payment_source", 0)
            }
        }
        val payment = RentStart.open(server).get().adapter.getFragment(0) as PaymentFragment
        Await.until { payment.binding!!.paymentInfoText.visibility == View.VISIBLE }
        assertEquals(View.GONE, payment.binding!!.btnMakePayment.visibility)
        assertEquals(View.GONE, payment.binding!!.btnAutoPayment.visibility)
    }

    @Test
    fun aResidentUnderEvictionIsShownTheDueAmountButCannotPay() {
        // The user is flagged with an eviction status: the balance still loads, but both payment
        // buttons are hidden.
        synchronized(server.server.store()) {
            server.server.store().find("users", "_id", "11").apply {
                addProperty("is_yardi_user", true); addProperty("yardi_status", "Eviction")
            }
        }
        val payment = RentStart.open(server).get().adapter.getFragment(0) as PaymentFragment
        Await.until { payment.binding?.tvPrice?.text?.toString() == "$1500.00" }
        assertEquals(View.GONE, payment.binding!!.btnMakePayment.visibility)
        assertEquals(View.GONE, payment.binding!!.btnAutoPayment.visibility)
    }
}
