package com.garlero.riseliving.ui.common.reservation

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.reservation.ReservationStart.click
import com.garlero.riseliving.ui.common.reservation.ReservationStart.idle
import com.garlero.riseliving.ui.common.reservation.ReservationStart.top
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.ui.staff.reservations.filters.StatusFilterFragment
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationAdapter
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * Staff's reservations (feature "rsvt"): the property's reservations from the server, a pending
 * one's details, and approving or rejecting it.
 */
@RunWith(AppTestRunner::class)
class StaffReservationJobsTest {
    @get:Rule val server = StandInServerRule()

    private fun openPending(id: String): ReservationsBookingDetailsFragment {
        ReservationStart.seed(server.server, id, "21014", "12", "23", 1)
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        Await.until { list.staffReservationList.any { it.id == id } }
        (list.recyclerViewAdapter as StaffReservationAdapter).clickListener.onItemClick(list.staffReservationList.indexOfFirst { it.id == id })
        idle()
        val details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }
        assertEquals("Pending", details.binding.tvBookingStatus.text.toString())
        assertEquals(View.VISIBLE, details.binding.btnContainer.visibility)
        return details
    }

    @Test
    fun theListShowsThePropertysReservationsAndStaffApprovesAPendingOne() {
        val details = openPending("21911")
        assertTrue(server.server.requests().contains("GET /api/reservations"))
        click(details.binding.btnConfirm)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.etAmountPredue)!!.setText("0")
        click(dialog.findViewById(R.id.saveConfirm))
        Await.until { server.server.store().find("reservations", "_id", "21911").get("is_booked").asInt == 10 }
    }

    @Test
    fun staffRejectsAPendingReservationWithAReason() {
        val details = openPending("21912")
        click(details.binding.btnReject)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.etReason)!!.setText("The room is closed for repairs")
        click(dialog.findViewById(R.id.btnSaveReject))
        Await.until { server.server.store().find("reservations", "_id", "21912").get("is_booked").asInt == 3 }
        assertEquals("The room is closed for repairs", server.server.store().find("reservations", "_id", "21912").get("reject_reason").asString)
    }

    @Test
    fun theStatusFilterListsOnlyThePendingReservations() {
        ReservationStart.seed(server.server, "21931", "21014", "12", "23", 1)
        ReservationStart.seed(server.server, "21932", "21010", "12", "23", 10)
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        Await.until { list.staffReservationList.mapNotNull { it.id }.containsAll(listOf("21931", "21932")) }

        click(list.fragmentStaffReservationBinding!!.ivFilter)
        val filter = top<StaffReservationFilterFragment>()
        click(filter.requireView().findViewById(R.id.clStatusFilter))
        val status = top<StatusFilterFragment>()
        status.handleClick(status.statusList.indexOfFirst { it.idList == arrayListOf("1") }, arrayListOf("1"))   // the "Pending" row
        click(status.requireView().findViewById(R.id.btnApply))
        click(filter.requireView().findViewById(R.id.btnApply))

        Await.until { list.staffReservationList.mapNotNull { it.id } == listOf("21931") }
        assertTrue(top<androidx.fragment.app.Fragment>() is StaffReservationListFragment)
    }

    @Test
    fun staffBooksAnAmenityForAUnit() {
        ReservationStart.openStaff()
        click(top<StaffReservationListFragment>().fragmentStaffReservationBinding!!.ivAddReservation)
        ReservationStart.openAmenity("Guest Suite")
        click(top<AmenityDetailsFragment>().fragmentAmenityDetailsBinding!!.btnBookNow)

        val units = top<SelectUnitReservationsFragment>()
        val rows = units.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        Await.until { units.searchResult.isNotEmpty() }
        ReservationStart.layOut(rows)
        val unit = units.searchResult[0].id
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        click(units.requireView().findViewById(R.id.tvDone))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); idle()   // not for a resident: for the unit

        val booking = top<FullDayAmenityBookingFragment>()
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        click(confirm.bindings!!.btnReserve)
        Await.until { server.server.store().all("reservations").any { it.get("units_id")?.asString == unit && it.get("amenity_id").asString == "21010" && it.get("author_id")?.asString == "13" } }
    }

    @Test
    fun staffCancelsAConfirmedReservation() {
        ReservationStart.seed(server.server, "21951", "21010", "12", "23", 10)
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        Await.until { list.staffReservationList.any { it.id == "21951" } }
        (list.recyclerViewAdapter as StaffReservationAdapter).clickListener.onItemClick(list.staffReservationList.indexOfFirst { it.id == "21951" })
        idle()
        val details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }
        assertEquals(View.VISIBLE, details.binding.btnCancel.visibility)
        click(details.binding.btnCancel)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Await.until { server.server.store().find("reservations", "_id", "21951").get("is_booked").asInt == 5 }
    }
}
