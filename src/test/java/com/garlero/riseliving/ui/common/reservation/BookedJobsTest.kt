/*
 * Seeds reservations into the rule's server, opens the booked list through the amenity list's
 * my-reservation icon, and drives the details screen. ReservationStart.seed returns the new
 * reservation's id. The tests use that id to find rows in residentReservationList and documents in
 * the store. Rows are opened through the adapter's click listener by index. idle() then runs the
 * fragment change, and top() returns the details fragment, which is ready once reservationData is
 * set. Each status change is checked three ways: the request path the server logged, the stored
 * is_booked value, and the status text on screen.
 */
package com.garlero.riseliving.ui.common.reservation

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.reservation.ReservationStart.click
import com.garlero.riseliving.ui.common.reservation.ReservationStart.idle
import com.garlero.riseliving.ui.common.reservation.ReservationStart.top
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationAdapter
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The resident's booked reservations (the list's "my reservations" icon): the unit's reservations
 * from the server, a reservation's details, and removing (cancelling) it.
 */
@RunWith(AppTestRunner::class)
class BookedJobsTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Returns whatever is on top after the icon click, typed by the function's return type.
     */
    private fun openBookedList(): ResidentsReservationListFragment {
        ReservationStart.openResident()
        click(top<AmenityListFragment>().fragmentAmenitiesBinding!!.ivMyReservation)
        return top()
    }

    @Test
    fun theBookedListShowsTheUnitsReservationsAndOpensTheirDetails() {
        val id = ReservationStart.seed(server.server, "21901", "21010", "11", "21", 10)
        ReservationStart.seed(server.server, "21902", "21011", "12", "23", 10)      // another unit's
        val list = openBookedList()
        Await.until { list.residentReservationList.any { it.id == id } }
        // mapNotNull skips rows without an id, so the list holds exactly the one seeded booking of
        // this unit.
        assertEquals(listOf(id), list.residentReservationList.mapNotNull { it.id })
        assertEquals("Guest Suite", list.residentReservationList.first { it.id == id }.amenity?.name)

        (list.recyclerViewAdapter as ResidentReservationAdapter).let { adapter ->
            val position = list.residentReservationList.indexOfFirst { it.id == id }
            adapter.clickListener.onItemClick(position)
        }
        idle()
        val details = top<ReservationsBookingDetailsFragment>()
        // The details fetch the reservation by id, so the test waits for reservationData before
        // reading the views.
        Await.until { details.reservationData != null }
        assertEquals("Guest Suite", details.binding.tvTitle.text.toString())
        assertEquals("Confirmed", details.binding.tvBookingStatus.text.toString())
        // The booking id is shown with an R- prefix.
        assertEquals("Booking ID R-$id", details.binding.tvBookingId.text.toString())
        assertTrue(server.server.requests().contains("GET /api/reservations/$id"))

        click(details.binding.ivAddEventToCalendar)                  // the booking into the phone's calendar
        // The calendar entry is an ACTION_EDIT intent. Its title is the reservation's message, and
        // its begin time is the stored timefrom in epoch milliseconds.
        val event = org.robolectric.Shadows.shadowOf(details.requireActivity()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_EDIT, event.action)
        assertEquals(details.reservationData!!.message, event.getStringExtra(android.provider.CalendarContract.Events.TITLE))
        val from = java.time.Instant.parse(server.server.store().find("reservations", "_id", id).get("timefrom").asString)
        // The default of 0 makes a missing extra fail the comparison.
        assertEquals(from.toEpochMilli(), event.getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test
    fun thePastSectionLoadsThePastBookingsAndOneOpensItsAmenityToBookAgain() {
        // The start of yesterday in a fixed zone, so the seeded booking is always in the past,
        // whatever time the test runs.
        val yesterday = java.time.LocalDate.now().minusDays(1).atStartOfDay(java.time.ZoneId.of("America/Chicago")).toInstant()
        val past = ReservationStart.seed(server.server, "21905", "21011", "11", "21", 10, yesterday, 3600)
        val list = openBookedList()
        Await.until { list.residentReservationList.any { it.isHeader && it.headerType == "past" } }
        // The past header is present from the start, but the past booking appears only after the
        // header is tapped.
        assertTrue(list.residentReservationList.none { it.id == past })
        val adapter = list.recyclerViewAdapter as ResidentReservationAdapter
        adapter.clickListener.onItemClick(list.residentReservationList.indexOfFirst { it.isHeader && it.headerType == "past" }); idle()
        Await.until { list.residentReservationList.any { it.id == past } }
        // onStatusItemClick on a past booking opens its amenity's details for booking again. The
        // service_id matches the second argument passed to seed.
        adapter.clickListener.onStatusItemClick(list.residentReservationList.indexOfFirst { it.id == past }); idle()
        val details = top<com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment>()
        assertEquals("21011", details.requireArguments().getString("service_id"))
    }

    /** The unit admin (rsvtapvr, the Party Room needs the unit admin's approval) approves one booking and rejects another. */
    @Test
    fun theUnitAdminApprovesAndRejectsBookingsAwaitingTheirApproval() {
        val approve = ReservationStart.seed(server.server, "21907", "21011", "11", "21", 0)      // approval pending
        val reject = ReservationStart.seed(server.server, "21906", "21011", "11", "21", 0)
        val list = openBookedList()
        Await.until { list.residentReservationList.any { it.id == approve } && list.residentReservationList.any { it.id == reject } }
        val adapter = list.recyclerViewAdapter as ResidentReservationAdapter

        adapter.clickListener.onItemClick(list.residentReservationList.indexOfFirst { it.id == approve }); idle()
        var details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }
        assertEquals("Approval pending", details.binding.tvBookingStatus.text.toString())
        // The confirm and reject buttons are shown while the booking awaits approval.
        assertEquals(View.VISIBLE, details.binding.btnContainer.visibility)
        click(details.binding.btnConfirm)
        // Confirming asks first, and the alert's positive button sends the approval.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Await.until { details.binding.tvBookingStatus.text.toString() == "Confirmed" }
        // Approval is a PUT to booking-status/2 and stores is_booked 2, which the screen shows as
        // Confirmed.
        assertTrue(server.server.requests().contains("PUT /api/reservations/$approve/booking-status/2"))
        assertEquals(2, server.server.store().find("reservations", "_id", approve).get("is_booked").asInt)

        adapter.clickListener.onItemClick(list.residentReservationList.indexOfFirst { it.id == reject }); idle()
        details = top()
        // The fragment is re-read with top(), and waiting on the id makes sure its data is the
        // second booking's, not the first's.
        Await.until { details.reservationData?.id == reject }
        click(details.binding.btnReject)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Rejecting opens a dialog with a reason field. Its own save button, not a standard alert
        // button, sends the reason.
        dialog.findViewById<android.widget.EditText>(com.garlero.riseliving.R.id.etReason)!!.setText("Too late at night")
        click(dialog.findViewById(com.garlero.riseliving.R.id.btnSaveReject))
        // Rejection stores is_booked 3 together with the reason text.
        Await.until { server.server.store().find("reservations", "_id", reject).get("is_booked").asInt == 3 }
        assertEquals("Too late at night", server.server.store().find("reservations", "_id", reject).get("reject_reason").asString)
        assertTrue(server.server.requests().contains("PUT /api/reservations/$reject/reject"))
    }

    @Test
    fun removingABookingCancelsItOnTheServer() {
        val id = ReservationStart.seed(server.server, "21903", "21010", "11", "21", 10)
        val list = openBookedList()
        Await.until { list.residentReservationList.any { it.id == id } }
        (list.recyclerViewAdapter as ResidentReservationAdapter).clickListener.onItemClick(list.residentReservationList.indexOfFirst { it.id == id })
        idle()
        val details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }
        // The remove button is visible for this confirmed booking of the resident's own unit.
        assertEquals(View.VISIBLE, details.binding.btnRemoveBooking.visibility)
        click(details.binding.btnRemoveBooking)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()   // RemoveBookingAlert's OK
        // Cancelling stores is_booked 5, and the screen then shows Canceled.
        Await.until { server.server.store().find("reservations", "_id", id).get("is_booked").asInt == 5 }
        assertTrue(server.server.requests().contains("PUT /api/reservations/$id/cancel"))
        Await.until { details.binding.tvBookingStatus.text.toString() == "Canceled" }
    }
    @Test
    fun removingABookingStaffClosedMeanwhileShowsTheServersMessage() {
        val id = ReservationStart.seed(server.server, "21904", "21010", "11", "21", 10)
        val list = openBookedList()
        Await.until { list.residentReservationList.any { it.id == id } }
        (list.recyclerViewAdapter as ResidentReservationAdapter).clickListener.onItemClick(list.residentReservationList.indexOfFirst { it.id == id })
        idle()
        val details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }
        server.server.store().find("reservations", "_id", id).addProperty("is_booked", 3)       // rejected at the desk meanwhile
        click(details.binding.btnRemoveBooking)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The cancel of a booking already stored as is_booked 3 is answered with a message that
        // the screen shows in a snackbar, and the stored status stays 3.
        Await.until { details.snackbar?.isShown == true }
        val shown = details.snackbar!!.view.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString()
        assertEquals("This reservation is already closed.", shown)
        assertEquals(3, server.server.store().find("reservations", "_id", id).get("is_booked").asInt)
    }
}
