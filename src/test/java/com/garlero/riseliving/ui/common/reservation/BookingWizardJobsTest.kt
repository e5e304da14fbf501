/*
 * Exercises the wizard pages that Event Spaces amenities add between the calendar and the
 * confirmation, and the layout page reached from an amenity's details. openEventSpace walks into
 * the category and one amenity. bookToday is the full-day way in, while the layout test goes
 * through the hourly grid. reserve finishes either path by pressing Reserve and waiting for a
 * stored row. Wizard pages are child fragments of CreateReservationFragment, each with a Confirm
 * button that stays disabled until its input is given. Stored rows are read back to check the
 * layout id and the signature's answer.
 */
package com.garlero.riseliving.ui.common.reservation

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.reservation.ReservationStart.click
import com.garlero.riseliving.ui.common.reservation.ReservationStart.idle
import com.garlero.riseliving.ui.common.reservation.ReservationStart.top
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.amenity.LayoutDetailsActivity
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CustomLayoutFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.ReservationSignatureFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The booking wizard's own pages (CreateReservationFragment) for the amenities of the category
 * "Event Spaces": a room layout to choose (and a layout's own page from the details), and a
 * signature the amenity asks for.
 */
@RunWith(AppTestRunner::class)
class BookingWizardJobsTest {
    @get:Rule val server = StandInServerRule()

    private fun stored() = server.server.store().all("reservations").filter { it.get("users_id").asString == "11" }

    private fun openEventSpace(name: String): AmenityDetailsFragment {
        ReservationStart.openResident()
        ReservationStart.openAmenity("Event Spaces")
        ReservationStart.openAmenity(name)
        // top() takes its type from the return type, so it is asked for the details page.
        return top()
    }

    /** Book Now, today on the calendar, Book: the wizard opens on its first page. */
    private fun AmenityDetailsFragment.bookToday(): CreateReservationFragment {
        click(fragmentAmenityDetailsBinding!!.btnBookNow)
        val booking = top<FullDayAmenityBookingFragment>()
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        // The full-day Book leads these amenities into the wizard, which is returned for its pages
        // to be found.
        return top()
    }

    /**
     * The shared ending for both booking tests. It waits for the confirmation, for its enabled
     * Reserve and for a stored row, then hands back the confirmation for text checks.
     */
    private fun reserve(): ReservationConfirmationFragment {
        Await.until { top<Fragment>() is ReservationConfirmationFragment }
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        click(confirm.bindings!!.btnReserve)
        Await.until { stored().isNotEmpty() }
        return confirm
    }

    @Test
    fun theDetailsListTheLayoutsAndALayoutOpensItsOwnPage() {
        val details = openEventSpace("Banquet Hall")
        val rows = details.fragmentAmenityDetailsBinding!!.rvCustomLayout
        // The two layouts load after the details open, so the adapter count is awaited.
        Await.until { rows.adapter?.itemCount == 2 }
        ReservationStart.layOut(rows)
        // Row 1, the second layout, opens its own activity.
        click(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        val opened: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LayoutDetailsActivity::class.java.name, opened.component?.className)
        // Robolectric only recorded the start, so the page is built from the captured Intent.
        val page = Robolectric.buildActivity(LayoutDetailsActivity::class.java, opened).setup().get()
        assertEquals("Banquet", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The capacity text only has to contain 24, which leaves its wording free.
        assertTrue(page.findViewById<TextView>(R.id.tvCapacity)!!.text.toString().contains("24"))
        // The pager is laid out so its picture pages exist as views. Exactly one tvName must be
        // found among them.
        val pictures = page.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpImages)!!.also { ReservationStart.layOut(it) }
        assertEquals("Round tables for 24", ReservationStart.views(pictures).filterIsInstance<TextView>().single { it.id == R.id.tvName }.text.toString())
    }

    @Test
    fun theChosenLayoutIsConfirmedShownAndStoredWithTheBooking() {
        click(openEventSpace("Banquet Hall").fragmentAmenityDetailsBinding!!.btnBookNow)
        ReservationStart.pickBookingType(single = true)
        val booking = top<HourlyAmenityBookingFragment>()
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        Await.until { booking.hourlySlotsList.isNotEmpty() }
        val hours = booking.fragmentNewBookingBinding!!.rvSlot.also { ReservationStart.layOut(it) }
        click(hours.findViewHolderForAdapterPosition(1)!!.itemView); click(hours.findViewHolderForAdapterPosition(3)!!.itemView)   // 11:00 to 13:00
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        val wizard = top<CreateReservationFragment>()
        // single() also checks that the wizard holds exactly one layout page.
        val layouts = wizard.childFragmentManager.fragments.filterIsInstance<CustomLayoutFragment>().single()
        val page = layouts.requireView().also { ReservationStart.layOut(it) }
        val confirm = page.findViewById<View>(R.id.btnConfirm)!!
        assertFalse(confirm.isEnabled)                                  // no layout chosen yet
        val rows = page.findViewById<RecyclerView>(R.id.rvDesiredLayout)!!
        // The click goes to the row's clContent view, not to the row itself.
        click(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.clContent)!!)
        assertTrue(confirm.isEnabled)
        click(confirm)

        val confirmation = reserve()
        // The confirmation joins the layout's name and capacity: "Banquet" and 24 give "Banquet
        // (24 people max)".
        assertEquals("Banquet (24 people max)", confirmation.bindings!!.tvLayout.text.toString())
        // layout_id carries the id of the chosen layout.
        assertEquals("21622", stored().single().get("layout_id").asString)
    }

    @Test
    fun aSignatureIsDrawnSentAndKeptWithTheBooking() {
        val wizard = openEventSpace("Pool Deck").bookToday()
        // The signature page is a child of the wizard, and single() requires exactly one.
        val signature = wizard.childFragmentManager.fragments.filterIsInstance<ReservationSignatureFragment>().single()
        val page = signature.requireView().also { ReservationStart.layOut(it) }
        assertEquals("Sign the pool waiver.", page.findViewById<TextView>(R.id.tvQuestion)!!.text.toString())
        val confirm = page.findViewById<View>(R.id.btnConfirm)!!
        assertFalse(confirm.isEnabled)                                  // required, not signed yet
        // Confirm enables once a stroke has been drawn on the pad.
        sign(page.findViewById<android.view.View>(R.id.signaturePad)!!)
        assertTrue(confirm.isEnabled)
        click(confirm)

        reserve()
        val answer = stored().single().getAsJsonArray("custom_booking_questions")
            .map { it.asJsonObject }.single { it.get("_id").asString == "21631" }
        val file = answer.getAsJsonArray("options")[0].asJsonObject.get("value").asString
        // The stored value is a path under /uploads/reservations/, not the drawing itself. The
        // path doubles as the failure message.
        assertTrue(file, file.startsWith("/uploads/reservations/"))
    }

    /** A stroke across the pad, as a finger draws it. */
    private fun sign(pad: View) {
        // All three events use this one timestamp as both down time and event time.
        val t = SystemClock.uptimeMillis()
        // Down at x=20, move to 120, up at 220, all at y=40 with no meta state: one horizontal
        // stroke 200 pixels long. Each event is recycled once dispatched.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 220f).forEach { (action, x) ->
            MotionEvent.obtain(t, t, action, x, 40f, 0).also { pad.dispatchTouchEvent(it); it.recycle() }
        }
        // Lets the pad's handling finish, so the Confirm check that follows sees the result.
        idle()
    }
}
