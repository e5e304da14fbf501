/*
 * Drives a resident's booking of amenities that ask for more than a date, and checks both what the
 * screens allow and what the server stores. Both tests share two steps: bookToday opens an
 * amenity's details and presses Book Now, and pickTodayAndBook picks today on the full-day
 * calendar and presses Book. What comes before and after those steps depends on the amenity. The
 * server rule logs every request path and keeps a reservations table, and the assertions read
 * both. Stored rows are matched on users_id "11", the user these bookings are filed under.
 */
package com.garlero.riseliving.ui.common.reservation

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.reservation.ReservationStart.click
import com.garlero.riseliving.ui.common.reservation.ReservationStart.idle
import com.garlero.riseliving.ui.common.reservation.ReservationStart.top
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CustomQuestionFragment
import com.garlero.riseliving.ui.common.reservation.disclaimer.ReservationDisclaimerFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.resident.rent.Dialogs
import com.garlero.riseliving.ui.resident.rent.RentStart
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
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
 * What an amenity may ask for on the way to a booking: its disclaimer, its custom questions (a
 * required one blocks the way until answered), the terms on the confirmation, and a fee (paid on the
 * payment screen, where the payment gateway declines it).
 */
@RunWith(AppTestRunner::class)
class BookingFormJobsTest {
    /**
     * A JUnit rule, so each test gets its own server. Its requests() log and store() table are
     * what the assertions query.
     */
    @get:Rule val server = StandInServerRule()

    private fun bookToday(amenity: String) {
        ReservationStart.openResident()
        ReservationStart.openAmenity(amenity)
        // Book Now leads to whatever the amenity puts first: the disclaimer for the Club Room, and
        // straight to the calendar for the Rooftop Cabana.
        click(top<AmenityDetailsFragment>().fragmentAmenityDetailsBinding!!.btnBookNow)
    }

    private fun pickTodayAndBook() {
        val booking = top<FullDayAmenityBookingFragment>()
        // The calendar first asks the server for the month's availability, so the test waits for
        // that request before tapping a day.
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        // Book stays disabled until the picked day is accepted, so the click waits for it.
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
    }

    @Test
    fun theDisclaimerAndARequiredQuestionComeBeforeTheBookingWhichWaitsForApproval() {
        bookToday("Club Room")
        val disclaimer = top<ReservationDisclaimerFragment>()
        val view = disclaimer.requireView()
        assertEquals("Leave the room as you found it.", view.findViewById<android.widget.TextView>(R.id.disclaimerText)!!.text.toString())
        // The disclaimer has to be accepted before its Book button leads on to the calendar.
        view.findViewById<CheckBox>(R.id.cbTerms)!!.isChecked = true
        click(view.findViewById(R.id.tvBook))
        Await.until { top<Fragment>() is FullDayAmenityBookingFragment }
        pickTodayAndBook()

        val wizard = top<CreateReservationFragment>()
        // The question is a page inside the wizard, so it is found among the wizard's child
        // fragments; the first one is taken.
        val question = wizard.childFragmentManager.fragments.filterIsInstance<CustomQuestionFragment>().first()
        val page = question.requireView().also { ReservationStart.layOut(it) }
        val confirm = page.findViewById<android.view.View>(R.id.btnConfirm)!!
        assertFalse(confirm.isEnabled)                                   // the required answer is missing
        // The required check accepts any answer here. "12" is also the value the stored row must
        // carry at the end. idle() settles the change before the button is read.
        page.findViewById<EditText>(R.id.etShortQuestion)!!.setText("12"); idle()
        assertTrue(confirm.isEnabled)
        click(confirm)

        Await.until { top<Fragment>() is ReservationConfirmationFragment }
        val confirmation = top<ReservationConfirmationFragment>()
        idle()
        assertFalse(confirmation.bindings!!.btnReserve.isEnabled)        // the terms are not accepted yet
        confirmation.bindings!!.cbTerms.isChecked = true
        // The tick re-enables Reserve, which is awaited rather than read at once.
        Await.until { confirmation.bindings!!.btnReserve.isEnabled }
        click(confirmation.bindings!!.btnReserve)
        // Reserving is asynchronous, so the test waits for the row to appear. single() then also
        // fails if the booking was stored twice.
        Await.until { server.server.store().all("reservations").any { it.get("users_id").asString == "11" } }
        val booked = server.server.store().all("reservations").single { it.get("users_id").asString == "11" }
        assertEquals(1, booked.get("is_booked").asInt)                   // the Club Room's bookings wait for staff
        // The answer travels inside the booking as custom_booking_questions[0].options[0].value:
        // the first option of the first question.
        assertEquals("12", booked.getAsJsonArray("custom_booking_questions")[0].asJsonObject
            .getAsJsonArray("options")[0].asJsonObject.get("value").asString)
    }

    /** Pay on the payment screen sends the booking with its charge, which the payment gateway declines: nothing is booked. */
    @Test
    fun anAmenityWithAFeeGoesToPaymentWithItsPriceWhosePaymentIsDeclined() {
        bookToday("Rooftop Cabana")
        pickTodayAndBook()
        val confirmation = top<ReservationConfirmationFragment>()
        Await.until { confirmation.bindings!!.btnReserve.isEnabled }
        // The fee is shown as dollars with cents. The escaped \$ keeps Kotlin from reading it as a
        // string template.
        assertEquals("\$25.00", confirmation.bindings!!.tvTotalPrice.text.toString())
        assertEquals("Continue to payment", confirmation.bindings!!.btnReserve.text.toString())
        // With a fee, Reserve does not book directly. It starts the payment screen instead.
        click(confirmation.bindings!!.btnReserve)
        // Under Robolectric a started activity is only recorded. The test takes its Intent here
        // and builds the activity from it below.
        val payment: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SpecifyAmountActivity::class.java.name, payment.component?.className)
        // The price travels as a double in paid_amount and is compared with a 0.001 tolerance.
        assertEquals(25.0, payment.getDoubleExtra("paid_amount", 0.0), 0.001)
        assertEquals("reservation", payment.getStringExtra("PAY_FROM"))

        // setup() takes the activity through create, start and resume with the captured Intent, so
        // it sees the same extras the confirmation sent.
        val pay = Robolectric.buildActivity(SpecifyAmountActivity::class.java, payment).setup().get()
        RentStart.pickCardAndAcceptTerms(pay)
        pay.binding.btnMakePayment.performClick()
        // The decline is reported in a dialog, so the test waits until one shows a message.
        Await.until { Dialogs.message() != null }
        assertEquals("Your payment was declined by the payment gateway: payments are not available.", Dialogs.message())
        // The booking request was sent, yet no row exists for the user. The declined charge leaves
        // nothing booked.
        assertTrue(server.server.requests().contains("POST /rise_api/add_resevationEvent"))
        assertTrue(server.server.store().all("reservations").none { it.get("users_id").asString == "11" })
    }
}
