/*
 * Exercises the vendor-booking screens as a chain of activities built one at a time: the vendor
 * screen, the service's first detail step, a daily or hourly booking activity chosen by the
 * service, and for payment the third step. Robolectric does not launch the next screen. Each hop
 * therefore reads the started intent from a shadow, checks its class name and builds that activity
 * with it. The rule's server answers every request, and its store holds the reservations and
 * transactions the assertions read. A test can seed or alter that store before the screens open,
 * as the booked-day and slot-increment tests do.
 */
package com.garlero.riseliving.ui.resident.concierge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.recyclerIn
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.rowWithText
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.texts
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType.BookingVendorServiceDailyActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType.BookingVendorServiceHourlyActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * Booking a vendor's service (issue 22): from the vendor's services, a service's details open its
 * booking screen (by the day or by the hour, as the service names it); the booking is kept on the
 * server and listed in the booked services; days already booked cannot be chosen, and a time
 * shorter than the service's minimum shows the code's message: neither can be booked.
 */
@RunWith(AppTestRunner::class)
class VendorBookingTest {
    @get:Rule val server = StandInServerRule()

    /**
     * The application's shadow, read afresh on each use. Intents started from the application
     * context are queued here.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Bay Boats' service of that name, through the vendor screen and the service's details. */
    private fun openService(name: String, id: String): VendorServiceBookingDetailsStep1 {
        SignIn.asResident()
        val vendor = Robolectric.buildActivity(VendorServiceForBookingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VendorServiceForBookingActivity::class.java).putExtra("service_id", "26012")).setup().get()
        // Rows flagged showLoading are not counted, so two means both services arrived. The
        // database check keeps the row from being tapped before the service with that id is stored
        // locally.
        Await.until { vendor.serviceList.count { !it.showLoading } == 2 && App.dbHelper.getObjectById(id, VendorService()) != null }
        vendor.binding.rvServices.rowWithText(name).performClick()
        val step1Intent = app.nextStartedActivity
        assertEquals(VendorServiceBookingDetailsStep1::class.java.name, step1Intent.component?.className)
        val step1 = Robolectric.buildActivity(VendorServiceBookingDetailsStep1::class.java, step1Intent).setup().get()
        // The step is ready once its title matches and its service object is set; btnBookNow is
        // used only after this.
        Await.until { step1.binding.tvServiceTitle.text.toString() == name && step1.vendorService != null }
        return step1
    }

    /**
     * Taps Book now on the first step and builds whichever activity it started for result, failing
     * if that is not the expected type. This is how a test checks that a service books by the day
     * or by the hour.
     */
    private fun <T : Activity> startedFrom(step1: VendorServiceBookingDetailsStep1, type: Class<T>): T {
        step1.binding.btnBookNow.performClick()
        val intent = shadowOf(step1).nextStartedActivityForResult.intent
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Confirms the booking dialog and then the "reservation created" alert. */
    private fun confirm() {
        // The confirmation is the latest dialog at this point; its OK sends the booking.
        val confirmation = ShadowDialog.getLatestDialog()
        confirmation.findViewById<View>(R.id.btnOk)!!.performClick()
        // Waiting for a stored reservation before pressing the next OK makes the dismissed alert
        // the one raised after the server answered. The confirmation is passed as not, so pressOk
        // skips it.
        Await.until { server.server.store().all("concierge_reservations").isNotEmpty() }
        ConciergeStart.pressOk(not = confirmation)
    }

    /** The Boat handyman service booked by the hour, with the day two days ahead tapped on its calendar. */
    private fun boatHandymanByTheHourTwoDaysAhead(): BookingVendorServiceHourlyActivity {
        val hourly = startedFrom(openService("Boat handyman", "26022"), BookingVendorServiceHourlyActivity::class.java)
        Await.until { server.server.requests().contains("GET /api/concierges/26012/26022/reservations") }
        // Looks up the calendar's non-public day-click handler and makes it accessible, so the
        // hourly screen's listeners run as they would for a tap on a day.
        val clicked = MaterialCalendarView::class.java.getDeclaredMethod("onDateClicked", CalendarDay::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
        // Tapping with selected true makes the day two ahead, taken from the device clock, the
        // chosen day.
        clicked.invoke(hourly.binding.mcvCalendar, day(2), true)
        return hourly
    }

    /**
     * Today on the default calendar plus the given number of days. For example, day(3) to day(5)
     * spans three days, which the daily test prices at 3 × $80 = $240.
     */
    private fun day(daysAhead: Int): CalendarDay =
        CalendarDay.from(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) })

    @Test
    fun aServiceBookedForDaysIsKeptOnTheServerAndListedInTheBookedServices() {
        val step1 = openService("Sailboat for the day", "26021")
        assertEquals("$80.00/day", step1.binding.tvRate.text.toString())
        val daily = startedFrom(step1, BookingVendorServiceDailyActivity::class.java)
        Await.until { server.server.requests().contains("GET /api/concierges/26012/26021/reservations") }

        // A three-day range on the calendar, priced from the $80 daily rate shown on the first
        // step.
        daily.binding.mcvCalendar.selectRange(day(3), day(5))
        assertEquals("$240.00", daily.binding.tvBookingAmount.text.toString())
        daily.binding.btnBookNow.performClick()
        confirm()
        val booked = server.server.store().all("concierge_reservations").single()
        // The reservation must carry user 11, the id the signed-in resident has on this server.
        assertEquals("11", booked.get("users_id").asString)
        assertEquals(240.0, booked.get("cost").asDouble, 0.001)
        // A string compare, which orders the times correctly only while both share one fixed-width
        // format.
        assertTrue(booked.get("time_from").asString < booked.get("time_to").asString)
        // Drains every intent queued on the application, so the payment step is found wherever it
        // sits in the queue.
        val started = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(VendorServiceBookingDetailsStep3::class.java.name))

        // The reservations link is on the first step, which is still alive; the intent it starts
        // opens the booked-services list.
        step1.binding.tvReservations.performClick()
        val list = Robolectric.buildActivity(BookedServicesActivity::class.java, app.nextStartedActivity).setup().get()
        val rows = recyclerIn(list.window.decorView, R.id.rvData)!!
        // A fresh store holds only this test's reservation, so exactly one row is expected.
        Await.until { rows.adapter?.itemCount == 1 }
        assertTrue(server.server.requests().contains("GET /api/concierges/26012/reservations"))
        rows.rowWithText("Sailboat for the day")
    }

    @Test
    fun aBookingIsPaidWithTheSavedCardTheResidentPicks() {
        val daily = startedFrom(openService("Sailboat for the day", "26021"), BookingVendorServiceDailyActivity::class.java)
        Await.until { server.server.requests().contains("GET /api/concierges/26012/26021/reservations") }
        daily.binding.mcvCalendar.selectRange(day(3), day(5))
        daily.binding.btnBookNow.performClick()
        confirm()
        // The payment step is the first queued intent naming the third step's class; any intents
        // before it are dropped.
        val payIntent = generateSequence { app.nextStartedActivity }
            .first { it.component?.className == VendorServiceBookingDetailsStep3::class.java.name }
        val pay = Robolectric.buildActivity(VendorServiceBookingDetailsStep3::class.java, payIntent).setup().get()
        // Two saved cards must load from the server before one can be picked.
        Await.until { pay.cartList.size == 2 }

        // Ann's second card, not her default one
        pay.binding.btnPayCarts.performClick()
        // The card row is chosen by its label. That card's id, 22202, is what the stored
        // transaction's source_id must match.
        pay.binding.rvCards.rowWithText("MasterCard 5454").performClick()
        // The terms must be accepted before the pay button is enabled, which the next line checks.
        pay.binding.cbTermsConditions.isChecked = true
        assertTrue(pay.binding.btnPayNow.isEnabled)
        pay.binding.btnPayNow.performClick()
        ConciergeStart.pressOk()
        // A transaction with that source proves the picked card paid, not the default one.
        Await.until { server.server.store().all("concierge_transactions").any { it.get("source_id")?.asString == "22202" } }
    }

    @Test
    fun daysAnotherResidentBookedCannotBeChosen() {
        // Four days ahead falls inside the three-to-five-day range selected below.
        val day = java.time.LocalDate.now().plusDays(4)
        // A pending reservation by user 12 for the same service, seeded before the screens load so
        // the reservations request returns it.
        server.server.store().insert("concierge_reservations", com.google.gson.JsonObject().apply {
            addProperty("_id", "26601"); addProperty("users_id", "12"); addProperty("concierge_vendor_id", "26012")
            addProperty("concierge_service_id", "26021"); addProperty("status", "pending"); addProperty("cost", 80.0)
            addProperty("time_from", "${day}T12:00:00.000Z"); addProperty("time_to", "${day}T18:00:00.000Z")
        })
        val daily = startedFrom(openService("Sailboat for the day", "26021"), BookingVendorServiceDailyActivity::class.java)
        Await.until { server.server.requests().contains("GET /api/concierges/26012/26021/reservations") }
        daily.binding.mcvCalendar.selectRange(day(3), day(5))
        // The screen refuses the range with a toast carrying the booked-day string, and the store
        // still holds only the seeded reservation.
        assertEquals(daily.getString(R.string.common_booked_day_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(daily.binding.btnBookNow.isEnabled)
        assertEquals(1, server.server.store().all("concierge_reservations").size)
    }

    @Test
    fun aServiceBookedByTheHourIsKeptAndATooShortTimeShowsTheMinimum() {
        val hourly = boatHandymanByTheHourTwoDaysAhead()
        val grid = hourly.binding.gvTime
        // Twelve hours at 30-minute steps gives 24 intervals, so there are 25 time points with
        // both ends included.
        Await.until { (grid.adapter?.count ?: 0) == 25 }   // 08:00 to 20:00 by 30 minutes

        // 09:00 to 09:30 is shorter than the hour the service needs
        grid.performItemClick(null, 2, 2)
        grid.performItemClick(null, 3, 3)
        assertTrue(hourly.binding.tvMaxTime.text.toString().startsWith(hourly.getString(R.string.reservation_min_time)))
        assertFalse(hourly.binding.btnBookNow.isEnabled)

        // 09:00 to 11:00: two hours at $40 and the $5 flat price
        grid.performItemClick(null, 3, 3)
        // Index 6 is 11:00 at 30-minute steps.
        grid.performItemClick(null, 6, 6)
        assertEquals("$85.00", hourly.binding.tvBookingAmount.text.toString())
        assertTrue(hourly.binding.btnBookNow.isEnabled)
        hourly.binding.btnBookNow.performClick()
        confirm()
        val booked = server.server.store().all("concierge_reservations").single()
        assertEquals("26022", booked.get("concierge_service_id").asString)
        assertEquals(85.0, booked.get("cost").asDouble, 0.001)
    }

    @Test
    fun aServiceByTheHourWithoutASlotIncrementOffersItsHoursBy15MinutesAndCanBeBooked() {
        // The service's slot increment is set to JSON null in the store before the screen loads
        // it. The 49-slot wait below shows the screen then uses 15-minute slots.
        server.server.store().find("concierge_services", "_id", "26022").add("time_slot_increment", com.google.gson.JsonNull.INSTANCE)
        val hourly = boatHandymanByTheHourTwoDaysAhead()
        val grid = hourly.binding.gvTime
        // Twelve hours at 15-minute steps gives 48 intervals, hence 49 points.
        Await.until { (grid.adapter?.count ?: 0) == 49 }   // 08:00 to 20:00 by 15 minutes

        // 09:00 to 10:00: four slots of a quarter of $40 and the $5 flat price
        grid.performItemClick(null, 4, 4)
        grid.performItemClick(null, 8, 8)
        assertEquals("$45.00", hourly.binding.tvBookingAmount.text.toString())
        assertTrue(hourly.binding.btnBookNow.isEnabled)
        hourly.binding.btnBookNow.performClick()
        confirm()
        // The stored cost equals the shown amount: 4 × $10 + $5 = $45.
        assertEquals(45.0, server.server.store().all("concierge_reservations").single().get("cost").asDouble, 0.001)
    }
}
