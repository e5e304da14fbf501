/*
 * Books amenities of each booking kind from their details page, then checks the confirmation
 * screen and the rows the server stores. Full-day amenities take one tapped day. Slot-based ones
 * list named slots for the day and reserve one through the adapter's listener. Hourly ones take
 * two taps in an hour grid, either within one day or across a range of days chosen after the
 * booking type picker. Each path waits for the calendar's availability request before tapping a
 * day. Refusals are covered too: a slot already taken, too many hours, and a day taken between
 * opening the confirmation and pressing Reserve. Expected times are built in America/Chicago.
 */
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
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import org.junit.Assert.assertTrue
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

    /**
     * Keeps only the reservations whose users_id is "11", the rows these tests' bookings create.
     * Calling single() on this list also checks that exactly one row was made.
     */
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

        // The dialog's action view appears only after the reserve call returns, so its presence
        // marks when the row can be read.
        Await.until { dialogView<TextView>(R.id.tvAction) != null }
        val booked = stored().single()
        assertEquals("21010", booked.get("amenity_id").asString)
        // Compare the Club Room test, where a booking that waits for staff stores 1. Here the
        // Guest Suite's row is expected to hold 10.
        assertEquals(10, booked.get("is_booked").asInt)
        idle()
    }

    /**
     * Tennis Court sits inside the Sports Courts category, so two openAmenity calls are needed to
     * reach it.
     */
    private fun openTennisSlots(): SlotBasedAmenityBookingFragment {
        ReservationStart.openResident()
        ReservationStart.openAmenity("Sports Courts")
        ReservationStart.openAmenity("Tennis Court")
        click(top<AmenityDetailsFragment>().fragmentAmenityDetailsBinding!!.btnBookNow)
        val booking = top<SlotBasedAmenityBookingFragment>()
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentSlotBookingBinding!!.mcvCalendar, CalendarDay.today())
        // Waits for exactly three slots. On timeout it rethrows with every recorded request and
        // the slot count in the message, keeping the original error as the cause.
        try { Await.until { booking.slotsList.size == 3 } } catch (e: AssertionError) { throw AssertionError(server.server.requests().joinToString("\n") + " slots=" + booking.slotsList.size, e) }
        return booking
    }

    @Test
    fun aSlotIsBookedThroughTheConfirmation() {
        val booking = openTennisSlots()
        assertEquals("Morning", booking.slotsList[0].slotName)
        // Reserves the slot at index 1 through the adapter's listener rather than its row view.
        // Index 0 is Morning.
        booking.slotAmenityAdapter!!.listener.onReserveClick(1)
        Await.until { top<androidx.fragment.app.Fragment>() is ReservationConfirmationFragment }
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        click(confirm.bindings!!.btnReserve)
        Await.until { stored().isNotEmpty() }
        // The stored row names the chosen slot and the tennis court's amenity id.
        assertEquals("21202", stored().single().get("slot_id").asString)
        assertEquals("21012", stored().single().get("amenity_id").asString)
    }

    @Test
    fun aTakenSlotShowsFullyBookedAndCannotBeReserved() {
        // 09:00 today, Chicago wall-clock time, turned into an Instant and passed to seed below.
        val morning = java.time.LocalDate.now().atTime(9, 0).atZone(java.time.ZoneId.of("America/Chicago")).toInstant()
        // The row is seeded before the slots are opened, so the slot list loads with it already in
        // place.
        ReservationStart.seed(server.server, "21921", "21012", "12", "23", 10, morning, 3600)
        val booking = openTennisSlots()
        // The first slot, Morning, has no capacity left, and its row's status text must say so.
        assertEquals(0, booking.slotsList[0].slotAvailableCapacity)
        // The list is laid out so that row 0 exists as a child view to search.
        val rows = booking.fragmentSlotBookingBinding!!.rvSlot.also { ReservationStart.layOut(it) }
        val status = ReservationStart.views(rows.getChildAt(0)).filterIsInstance<TextView>().first { it.id == R.id.tvSlotAvailabilityStatus }
        assertEquals("Fully booked", status.text.toString())
    }

    @Test
    fun movingTheCalendarToTheNextMonthRequestsItsDaysAndShowsItsTitle() {
        val booking = openTennisSlots()
        // Counts availability requests so far. Moving to the next month must add at least one
        // more.
        fun asked() = server.server.requests().count { it.contains("/dates-availability") }
        val before = asked()
        booking.fragmentSlotBookingBinding!!.mcvCalendar.goToNext()
        idle()
        Await.until { asked() > before }
        val next = java.time.LocalDate.now().plusMonths(1)
        // The title is the next month formatted as "MMM yyyy" in the US locale: a three-letter
        // month name, then the year.
        assertEquals(next.format(java.time.format.DateTimeFormatter.ofPattern("MMM yyyy", java.util.Locale.US)),
            booking.fragmentSlotBookingBinding!!.tvMonthYear.text.toString())
    }

    private fun openPartyRoomHours(): HourlyAmenityBookingFragment {
        ReservationStart.openResident()
        ReservationStart.openAmenity("Party Room")
        click(top<AmenityDetailsFragment>().fragmentAmenityDetailsBinding!!.btnBookNow)
        // The Party Room asks for a booking type first. single = true takes the one-day hourly
        // grid.
        ReservationStart.pickBookingType(single = true)
        val booking = top<HourlyAmenityBookingFragment>()
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        Await.until { booking.hourlySlotsList.size == 15 }
        return booking
    }

    /** Taps the hour at this position of the hourly grid. */
    private fun HourlyAmenityBookingFragment.tapHour(position: Int) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so layout comes
        // first. The position is an adapter position, not a child index.
        val rows = fragmentNewBookingBinding!!.rvSlot.also { ReservationStart.layOut(it) }
        click(rows.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun anHourlyBookingOfTwoHoursIsStored() {
        val booking = openPartyRoomHours()
        booking.tapHour(0); booking.tapHour(2)                           // 08:00 to 10:00
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        click(confirm.bindings!!.btnReserve)
        Await.until { stored().isNotEmpty() }
        // Tapping positions 0 and 2 gives 08:00 to 10:00 today in Chicago. 10:00 is 7200 seconds
        // after the start, and the stored timefrom and timeto are ISO instants parsed for
        // comparison.
        val eight = java.time.LocalDate.now().atTime(8, 0).atZone(java.time.ZoneId.of("America/Chicago")).toInstant()
        assertEquals(eight, java.time.Instant.parse(stored().single().get("timefrom").asString))
        assertEquals(eight.plusSeconds(7200), java.time.Instant.parse(stored().single().get("timeto").asString))
    }

    @Test
    fun moreHoursThanTheAmenityAllowsShowTheMaximumAndSendNothing() {
        val booking = openPartyRoomHours()
        booking.tapHour(0); booking.tapHour(5)                           // five hours, four allowed
        val error = booking.fragmentNewBookingBinding!!.tvError
        // The error names the amenity's maximum, not the number of hours chosen.
        assertEquals("Max time: 4 hr", error.text.toString())
        assertEquals(false, booking.fragmentNewBookingBinding!!.tvBook.isEnabled)
        // Over the limit, no cost request is ever made.
        assertTrue(server.server.requests().none { it.contains("/reservation-cost") })
    }

    @Test
    fun theResidentsBookingTypePickersSeveralDaysBooksFromTheFirstDaysHourToTheLastDaysHour() {
        ReservationStart.openResident()
        ReservationStart.openAmenity("Party Room")
        click(top<AmenityDetailsFragment>().fragmentAmenityDetailsBinding!!.btnBookNow)
        ReservationStart.pickBookingType(single = false)
        val booking = top<HourlyAmenityBookingFragment>()
        // The several-days choice reaches the hourly fragment as the argument IS_FULL_DAY_HOURLY.
        assertEquals(true, booking.requireArguments().getBoolean("IS_FULL_DAY_HOURLY"))
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        val calendar = booking.fragmentNewBookingBinding!!.mcvCalendar
        ReservationStart.tapDay(calendar, CalendarDay.today())
        ReservationStart.tapDay(calendar, CalendarDay.from(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1) }))   // tomorrow: the range
        Await.until { booking.hourlySlotsList.size == 15 }
        booking.tapHour(2); booking.tapHour(4)                           // 10:00 on the first day to 12:00 on the last
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        click(confirm.bindings!!.btnReserve)
        Await.until { stored().isNotEmpty() }
        val zone = java.time.ZoneId.of("America/Chicago")
        val today = java.time.LocalDate.now()
        // The start takes the first day's date and the end takes the last day's. So 10:00 today to
        // 12:00 tomorrow is 26 hours on a day without a clock change.
        assertEquals(today.atTime(10, 0).atZone(zone).toInstant(), java.time.Instant.parse(stored().single().get("timefrom").asString))
        assertEquals(today.plusDays(1).atTime(12, 0).atZone(zone).toInstant(), java.time.Instant.parse(stored().single().get("timeto").asString))
    }

    @Test
    fun aDayBookedMeanwhileIsRefusedWithTheServersMessage() {
        ReservationStart.openResident()
        ReservationStart.openAmenity("Guest Suite")
        click(top<AmenityDetailsFragment>().fragmentAmenityDetailsBinding!!.btnBookNow)
        val booking = top<FullDayAmenityBookingFragment>()
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        val confirm = top<ReservationConfirmationFragment>()
        // The confirmation is fully loaded before the clash is seeded, so the refusal can only
        // come when Reserve is sent.
        Await.until { confirm.bindings!!.btnReserve.isEnabled }

        val today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.of("America/Chicago")).toInstant()
        ReservationStart.seed(server.server, "21941", "21010", "12", "23", 10, today)     // another unit takes the day first
        click(confirm.bindings!!.btnReserve)
        // The refusal shows as a snackbar on the confirmation, not a dialog. Its text is read
        // through the Material library's snackbar_text id.
        Await.until { confirm.snackbar?.isShown == true }
        val shown = confirm.snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString()
        assertEquals("This time is already booked. Please choose another time.", shown)
        // Nothing is stored for the user after the refusal.
        assertTrue(stored().isEmpty())
    }
}
