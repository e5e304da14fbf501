package com.garlero.riseliving.ui.common.reservation

import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.reservation.ReservationStart.click
import com.garlero.riseliving.ui.common.reservation.ReservationStart.dialogView
import com.garlero.riseliving.ui.common.reservation.ReservationStart.idle
import com.garlero.riseliving.ui.common.reservation.ReservationStart.top
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Booking an amenity from its details, by each booking kind, through the confirmation: what the
 * server stores, and the booked list showing it.
 */
@RunWith(AppTestRunner::class)
class BookingJobsTest {
    @get:Rule val server = StandInServerRule()

    private fun stored() = server.server.store().all("reservations").filter { it.get("users_id").asString == "11" }

    @Test
    fun aFullDayBookingIsConfirmedAndStored() {
        ReservationStart.openResident()
        ReservationStart.openAmenity("Guest Suite")
        click(top<AmenityDetailsFragment>().fragmentAmenityDetailsBinding!!.btnBookNow)

        val booking = top<FullDayAmenityBookingFragment>()
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)

        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        assertEquals("Guest Suite", confirm.bindings!!.tvAmenityName.text.toString())
        click(confirm.bindings!!.btnReserve)

        Await.until { dialogView<TextView>(R.id.tvAction) != null }
        val booked = stored().single()
        assertEquals("21010", booked.get("amenity_id").asString)
        assertEquals(10, booked.get("is_booked").asInt)
        idle()
    }
}
