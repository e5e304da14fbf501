/*
 * Drives staff's reservation screens end to end under Robolectric, with the rule's server holding
 * the records the app reads and writes. Each test seeds reservations into that server's store,
 * opens the staff host through ReservationStart or through a push intent, and taps through the
 * screens it finds with top(). It then checks both the screen and the records the server ended
 * with. The private helpers openPending, openDetails, bookForUnit, pickFirstUnit and
 * filteredByDays share the list, details, booking and filter steps. Seeding must come before
 * openStaff so that the list's first load already sees the seeded records.
 */
package com.garlero.riseliving.ui.common.reservation

import android.view.View
import android.widget.TextView
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubCategoryFragment
import com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity.NonCalendarAmenityDetailFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.AddonFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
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
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectResidentReservationsFragment
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterFragment
import com.garlero.riseliving.ui.staff.reservations.filters.DateFilterFragment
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
    /**
     * The rule's server.server is shared by every step: store() holds the records, found with find
     * or all, and requests() is searched for the calls the app made, either whole ("GET
     * /api/reservations") or by substring ("/dates-availability", "/21912/reject").
     */
    @get:Rule val server = StandInServerRule()

    /**
     * Seeds the id with is_booked 1 for amenity 21014, user 12 and unit 23, then opens staff's
     * list. It taps the row through the adapter's click listener at the id's index in the loaded
     * list, not through a view click.
     */
    private fun openPending(id: String): ReservationsBookingDetailsFragment {
        ReservationStart.seed(server.server, id, "21014", "12", "23", 1)
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        // The wait comes first because indexOfFirst gives -1 for an id the list has not loaded
        // yet.
        Await.until { list.staffReservationList.any { it.id == id } }
        (list.recyclerViewAdapter as StaffReservationAdapter).clickListener.onItemClick(list.staffReservationList.indexOfFirst { it.id == id })
        idle()
        val details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }
        // Status 1 reads "Pending" and keeps the button container visible; callers rely on both
        // before they tap btnConfirm or btnReject.
        assertEquals("Pending", details.binding.tvBookingStatus.text.toString())
        assertEquals(View.VISIBLE, details.binding.btnContainer.visibility)
        return details
    }

    @Test
    fun theListShowsThePropertysReservationsAndStaffApprovesAPendingOne() {
        // The details were reached from the list, so the list's fetch must show up as a GET
        // /api/reservations request.
        val details = openPending("21911")
        assertTrue(server.server.requests().contains("GET /api/reservations"))
        click(details.binding.btnConfirm)
        val dialog = ShadowDialog.getLatestDialog()
        // The pre-due amount is set to "0" before the dialog's save.
        dialog.findViewById<android.widget.EditText>(R.id.etAmountPredue)!!.setText("0")
        click(dialog.findViewById<android.view.View>(R.id.saveConfirm)!!)           // ConfirmReservationClickListener
        // Both waits are needed: the stored is_booked of 10 shows that the approval reached the
        // server, and the "Confirmed" label shows that the screen updated.
        Await.until { server.server.store().find("reservations", "_id", "21911").get("is_booked").asInt == 10 }
        Await.until { details.binding.tvBookingStatus.text.toString() == "Confirmed" }
    }

    /** The latest dialog is showing and shows this text. */
    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.isShowing == true &&
        ReservationStart.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().any { it.text.toString() == text }

    /**
     * Staff opened from a push (the booking's details with is_open_from_push) who changes the amount
     * due gets the charge sheet; "create automatically" confirms with the charge.
     */
    @Test
    fun staffFromAPushConfirmsAChangedAmountThroughTheChargeSheet() {
        // The push flow starts with amount_due 40.0 set on the record, then signs in before the
        // intent is built, because the host must start as staff.
        ReservationStart.seed(server.server, "21701", "21013", "12", "23", 1)                      // Rooftop Cabana: payment on
        server.server.store().find("reservations", "_id", "21701").addProperty("amount_due", 40.0)
        com.garlero.riseliving.testing.SignIn.asStaff()
        // The intent from getIntentForStaff carries category "Reservations" and state_id 21701.
        // The host started with it lands on that booking's details, not on the list.
        val push = com.garlero.riseliving.network.notifications.GettingIntentHelper.getIntentForStaff(
            hashMapOf("category" to "Reservations", "state_id" to "21701"), org.robolectric.RuntimeEnvironment.getApplication())
        org.robolectric.Robolectric.buildActivity(com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity::class.java, push).setup(); idle()
        val details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }
        click(details.binding.btnConfirm)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shows the seeded 40.0 with two decimals, "40.00", before it is changed to
        // "25".
        assertEquals("40.00", dialog.findViewById<android.widget.EditText>(R.id.etAmountDue)!!.text.toString())
        dialog.findViewById<android.widget.EditText>(R.id.etAmountDue)!!.setText("25")
        dialog.findViewById<android.widget.EditText>(R.id.etAmountPredue)!!.setText("0")
        click(dialog.findViewById<View>(R.id.saveConfirm)!!)
        // The charge sheet is a BottomSheetFragment in the details' child fragment manager, tagged
        // with the details class's full name. The same tag is used in the cancel test.
        val sheet = details.childFragmentManager.findFragmentByTag(ReservationsBookingDetailsFragment::class.java.name)
            as com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment
        click(sheet.requireView().findViewById<View>(R.id.tvCreateAutomatically)!!)              // ConfirmReservationListener
        Await.until { details.binding.tvBookingStatus.text.toString() == "Confirmed" }
        // The saved record holds is_booked 10, the new amount_due 25.0 and old_amount_due 40.0,
        // the seeded value. It also has is_add_charge_required set to true. The 0.001 delta allows
        // for double rounding.
        val saved = server.server.store().find("reservations", "_id", "21701")
        assertEquals(10, saved.get("is_booked").asInt)
        assertEquals(25.0, saved.get("amount_due").asDouble, 0.001)
        assertEquals(40.0, saved.get("old_amount_due").asDouble, 0.001)
        assertEquals(true, saved.get("is_add_charge_required").asBoolean)
    }

    /** Staff from a push who types a lone "." as the amount due gets the charge sheet, not a crash. */
    @Test
    fun staffFromAPushWithJustADotAsTheAmountDueGetsTheChargeSheet() {
        // Same push entry as the test above, with id 21702. Only the typed amount due differs.
        ReservationStart.seed(server.server, "21702", "21013", "12", "23", 1)                      // Rooftop Cabana: payment on
        server.server.store().find("reservations", "_id", "21702").addProperty("amount_due", 40.0)
        com.garlero.riseliving.testing.SignIn.asStaff()
        val push = com.garlero.riseliving.network.notifications.GettingIntentHelper.getIntentForStaff(
            hashMapOf("category" to "Reservations", "state_id" to "21702"), org.robolectric.RuntimeEnvironment.getApplication())
        org.robolectric.Robolectric.buildActivity(com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity::class.java, push).setup(); idle()
        val details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }
        click(details.binding.btnConfirm)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.etAmountDue)!!.setText(".")
        dialog.findViewById<android.widget.EditText>(R.id.etAmountPredue)!!.setText("0")
        click(dialog.findViewById<View>(R.id.saveConfirm)!!)                                       // ConfirmReservationClickListener
        // The sheet is shown, and the stored is_booked is still 1, so the lone dot did not confirm
        // the booking on its way to the sheet.
        assertTrue(details.childFragmentManager.findFragmentByTag(ReservationsBookingDetailsFragment::class.java.name)
            is com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment)
        assertEquals(1, server.server.store().find("reservations", "_id", "21702").get("is_booked").asInt)
    }

    /** The charge sheet can be re-created the way the system does it after a rotation. */
    @Test
    fun theChargeSheetCanBeRecreatedByTheSystem() {
        // FragmentFactory.instantiate builds the fragment through its public no-argument
        // constructor, as the system does when it restores fragments. A class without one would
        // make this call throw.
        val sheet = androidx.fragment.app.FragmentFactory().instantiate(javaClass.classLoader!!,
            com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment::class.java.name)
        assertTrue(sheet is com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment)
    }

    @Test
    fun staffRejectsAPendingReservationWithAReason() {
        // Rejection is tried twice: first with no reason, then with one.
        val details = openPending("21912")
        click(details.binding.btnReject)
        // The first save has an empty reason. It must show "Please enter a reason." and send no
        // request containing /21912/reject.
        click(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnSaveReject)!!)   // no reason: RejectReasonClickListener asks for one
        assertTrue(dialogShows("Please enter a reason."))
        assertTrue(server.server.requests().none { it.contains("/21912/reject") })
        // btnReject is tapped again, and the latest dialog is looked up anew before the reason is
        // typed.
        click(details.binding.btnReject)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.etReason)!!.setText("The room is closed for repairs")
        click(dialog.findViewById<android.view.View>(R.id.btnSaveReject)!!)
        // With a reason, the save goes through: is_booked becomes 3, and reject_reason keeps the
        // typed text unchanged.
        Await.until { server.server.store().find("reservations", "_id", "21912").get("is_booked").asInt == 3 }
        assertEquals("The room is closed for repairs", server.server.store().find("reservations", "_id", "21912").get("reject_reason").asString)
        // The "The reservation is updated." dialog is awaited last, after the stored change.
        Await.until { dialogShows("The reservation is updated.") }
    }

    @Test
    fun theStatusFilterListsOnlyThePendingReservations() {
        // Two records are seeded: 21931 with status 1 on amenity 21014, and 21932 with status 10
        // on amenity 21010. The status filter must keep only the first.
        ReservationStart.seed(server.server, "21931", "21014", "12", "23", 1)
        ReservationStart.seed(server.server, "21932", "21010", "12", "23", 10)
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        // Both ids must be listed before filtering, or the later exact match could pass only
        // because a record had not loaded yet.
        Await.until { list.staffReservationList.mapNotNull { it.id }.containsAll(listOf("21931", "21932")) }

        click(list.fragmentStaffReservationBinding!!.ivFilter)
        val filter = top<StaffReservationFilterFragment>()
        click(filter.requireView().findViewById<android.view.View>(R.id.clStatusFilter)!!)
        val status = top<StatusFilterFragment>()
        // handleClick is called directly with the row index and its id list. indexOfFirst compares
        // the whole ArrayList, so a row whose list holds "1" among other ids would not match.
        status.handleClick(status.statusList.indexOfFirst { it.idList == arrayListOf("1") }, arrayListOf("1"))   // the "Pending" row
        // Apply is pressed twice, first on the status page and then on the filter summary. Only
        // after both does the list reload.
        click(status.requireView().findViewById<android.view.View>(R.id.btnApply)!!)
        click(filter.requireView().findViewById<android.view.View>(R.id.btnApply)!!)

        // Comparing with listOf checks both content and order, so any extra id fails the wait.
        Await.until { list.staffReservationList.mapNotNull { it.id } == listOf("21931") }
        // After both Apply taps, the list must be back on top of the active tab's stack.
        assertTrue(top<androidx.fragment.app.Fragment>() is StaffReservationListFragment)
    }

    /** Staff's new booking of the amenity (reached by these names) for the first unit, not for a resident. Returns the unit's id. */
    private fun bookForUnit(vararg amenity: String): String? {
        // The add button on staff's list opens the amenity list that each name is then opened
        // from.
        ReservationStart.openStaff()
        click(top<StaffReservationListFragment>().fragmentStaffReservationBinding!!.ivAddReservation)
        // Names are opened in order, each from the list then on top. ("Event Spaces", "Conference
        // Room") opens the second from the list the first one leaves.
        amenity.forEach { ReservationStart.openAmenity(it) }
        // Book Now leads to the unit picker, whose chosen unit id is returned.
        click(top<AmenityDetailsFragment>().fragmentAmenityDetailsBinding!!.btnBookNow)
        return pickFirstUnit()
    }

    /** On the unit picker: the first unit, Next, and "not for a resident". */
    private fun pickFirstUnit(): String? {
        // Shared by bookForUnit and the non-calendar test, which both end on the unit picker.
        val units = top<SelectUnitReservationsFragment>()
        val rows = units.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        Await.until { units.searchResult.isNotEmpty() }
        // The recycler is laid out first, because before a layout it has no view holders and
        // findViewHolderForAdapterPosition returns null.
        ReservationStart.layOut(rows)
        // The id is read from searchResult[0] so that it is the unit of the row tapped at position
        // 0.
        val unit = units.searchResult[0].id
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        click(units.requireView().findViewById<android.view.View>(R.id.tvDone)!!)
        // Done asks through an AlertDialog. The negative button books for the unit itself, while
        // the positive button goes on to resident selection, as the resident test below shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); idle()   // not for a resident: for the unit
        return unit
    }

    @Test
    fun staffBooksAnAmenityForAUnit() {
        // "Guest Suite" is booked as a full day. The record expected is amenity 21010.
        val unit = bookForUnit("Guest Suite")
        val booking = top<FullDayAmenityBookingFragment>()
        // The calendar is tapped only after a /dates-availability request is seen.
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        // Book is pressed only once it is enabled.
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        click(confirm.bindings!!.btnReserve)
        // The record is matched on units_id, amenity_id 21010 and author_id "13" together, which
        // ties it to this booking.
        Await.until { server.server.store().all("reservations").any { it.get("units_id")?.asString == unit && it.get("amenity_id").asString == "21010" && it.get("author_id")?.asString == "13" } }
    }

    @Test
    fun theBookingTypePickerOpensTheHourlyBookingOfOneDay() {
        // "Party Room" is hourly. The booking type picker sits in the unit picker's child fragment
        // manager under the tag "booking_type_picker".
        val unit = bookForUnit("Party Room")
        val units = top<SelectUnitReservationsFragment>()
        val picker = units.childFragmentManager.findFragmentByTag("booking_type_picker") as BookingTypePickerFragment
        click(picker.binding!!.llSingle)
        val booking = top<HourlyAmenityBookingFragment>()
        // llSingle leaves IS_FULL_DAY_HOURLY false in the booking fragment's arguments.
        assertEquals(false, booking.requireArguments().getBoolean("IS_FULL_DAY_HOURLY"))
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        // A day is offered as 15 hourly slots. The recycler is laid out next so that positions 1
        // and 2 have holders.
        Await.until { booking.hourlySlotsList.size == 15 }
        val hours = booking.fragmentNewBookingBinding!!.rvSlot.also { ReservationStart.layOut(it) }
        click(hours.findViewHolderForAdapterPosition(1)!!.itemView); click(hours.findViewHolderForAdapterPosition(2)!!.itemView)   // 09:00 to 10:00
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        click(confirm.bindings!!.btnReserve)
        Await.until { server.server.store().all("reservations").any { it.get("amenity_id").asString == "21011" } }
        // single() fails if more than one 21011 record exists, so exactly one booking must have
        // been made.
        val booked = server.server.store().all("reservations").single { it.get("amenity_id").asString == "21011" }
        assertEquals(unit, booked.get("units_id").asString)
        // Start and end taps one slot apart give one hour: 10:00 minus 09:00 is 3600 seconds
        // between timefrom and timeto.
        assertEquals(3600, java.time.Duration.between(java.time.Instant.parse(booked.get("timefrom").asString), java.time.Instant.parse(booked.get("timeto").asString)).seconds)
    }

    @Test
    fun theBookingTypePickersSeveralDaysBooksFromTheFirstDaysHourToTheLastDaysHour() {
        // Same start as the single-day test, but llMulti is tapped instead.
        val unit = bookForUnit("Party Room")
        val picker = top<SelectUnitReservationsFragment>().childFragmentManager.findFragmentByTag("booking_type_picker") as BookingTypePickerFragment
        click(picker.binding!!.llMulti)
        val booking = top<HourlyAmenityBookingFragment>()
        // llMulti sets IS_FULL_DAY_HOURLY to true.
        assertEquals(true, booking.requireArguments().getBoolean("IS_FULL_DAY_HOURLY"))
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        val calendar = booking.fragmentNewBookingBinding!!.mcvCalendar
        // LocalDate.now() and CalendarDay.today() both use the JVM's default zone, while the
        // expected instants below are placed in America/Chicago.
        val today = java.time.LocalDate.now()
        ReservationStart.tapDay(calendar, CalendarDay.today())
        // The second tap, today plus one day through Calendar, closes the range that the first tap
        // on today opened.
        ReservationStart.tapDay(calendar, CalendarDay.from(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1) }))   // tomorrow: the range
        Await.until { booking.hourlySlotsList.size == 15 }                 // one day's hours: start on the first, end on the last
        val hours = booking.fragmentNewBookingBinding!!.rvSlot.also { ReservationStart.layOut(it) }
        // Positions 2 and 4 are one slot later than the single-day test's start and two slots
        // after it.
        click(hours.findViewHolderForAdapterPosition(2)!!.itemView); click(hours.findViewHolderForAdapterPosition(4)!!.itemView)   // 10:00 to 12:00
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        click(confirm.bindings!!.btnReserve)
        Await.until { server.server.store().all("reservations").any { it.get("amenity_id").asString == "21011" } }
        val booked = server.server.store().all("reservations").single { it.get("amenity_id").asString == "21011" }
        val zone = java.time.ZoneId.of("America/Chicago")
        assertEquals(unit, booked.get("units_id").asString)
        // The span runs from today 10:00 to tomorrow 12:00 in America/Chicago, which is 26 hours
        // on a day without a clock change.
        assertEquals(today.atTime(10, 0).atZone(zone).toInstant(), java.time.Instant.parse(booked.get("timefrom").asString))
        assertEquals(today.plusDays(1).atTime(12, 0).atZone(zone).toInstant(), java.time.Instant.parse(booked.get("timeto").asString))
    }

    @Test
    fun staffBooksTheConferenceRoomWithAProjectorAtItsPrice() {
        // "Conference Room" is opened from the list that "Event Spaces" leaves. After the calendar
        // and Book, it goes through CreateReservationFragment's add-on page before the
        // confirmation.
        bookForUnit("Event Spaces", "Conference Room")
        val booking = top<FullDayAmenityBookingFragment>()
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)

        val wizard = top<CreateReservationFragment>()
        // single() requires exactly one AddonFragment among the wizard's child fragments.
        val addons = wizard.childFragmentManager.fragments.filterIsInstance<AddonFragment>().single()
        // Laying out with fill makes the page exactly 1080 by 1600, enough for its rvAddOnAmenity
        // to create the row holders read below.
        val page = addons.requireView().also { ReservationStart.layOut(it, fill = true) }
        val rows = page.findViewById<RecyclerView>(R.id.rvAddOnAmenity)!!
        assertEquals("Projector", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iconPlus)!!)
        // The second plus tap checks the cap.
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iconPlus)!!)   // one projector is all there is
        // The page is laid out again after the taps so that the count and total are read from
        // refreshed views.
        ReservationStart.layOut(page, fill = true)
        // The count stays "1" despite two taps.
        assertEquals("1", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvCount)!!.text.toString())
        // One projector gives "$15.00" on the add-on page. The same figure must reach the
        // confirmation and the stored total.
        assertEquals("\$15.00", page.findViewById<TextView>(R.id.tvTotal)!!.text.toString())
        click(page.findViewById<android.view.View>(R.id.btnConfirm)!!)

        // Waiting on the top fragment's type before casting matters, because
        // top<ReservationConfirmationFragment>() throws ClassCastException while another fragment
        // is on top.
        Await.until { top<androidx.fragment.app.Fragment>() is ReservationConfirmationFragment }
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        assertEquals("\$15.00", confirm.bindings!!.tvTotalPrice.text.toString())
        click(confirm.bindings!!.btnReserve)
        Await.until { server.server.store().all("reservations").any { it.get("amenity_id").asString == "21016" } }
        val booked = server.server.store().all("reservations").single { it.get("amenity_id").asString == "21016" }
        // The stored booking has total_price 15.0 and a single addon_amenities entry, add-on 21611
        // with quantity 1.
        assertEquals(15.0, booked.get("total_price").asDouble, 0.001)
        val addon = booked.getAsJsonArray("addon_amenities").single().asJsonObject
        assertEquals("21611", addon.get("addon_amenity_id").asString)
        assertEquals(1, addon.get("quantity").asInt)
    }

    @Test
    fun staffBooksANonCalendarItemForAUnitFromItsDetails() {
        // "Bike Locker" opens a sub-category list of items instead of amenity details.
        ReservationStart.openStaff()
        click(top<StaffReservationListFragment>().fragmentStaffReservationBinding!!.ivAddReservation)
        ReservationStart.openAmenity("Bike Locker")
        val items = top<AvailableSubCategoryFragment>()
        val rows = items.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        // The wait is for the adapter to hold exactly 2 rows, and row 1 is the item the assertions
        // expect (21402).
        Await.until { (rows.adapter?.itemCount ?: 0) == 2 }
        ReservationStart.layOut(rows)
        click(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        val details = top<NonCalendarAmenityDetailFragment>()
        click(details.requireView().findViewById<android.view.View>(R.id.btnBookNow)!!)
        // After the unit is picked, no calendar or confirmation step follows; the booking itself
        // is awaited.
        val unit = pickFirstUnit()
        Await.until { server.server.store().all("reservations").any { it.get("item_id")?.asString == "21402" } }
        val booked = server.server.store().all("reservations").single { it.get("item_id")?.asString == "21402" }
        assertEquals(unit, booked.get("units_id").asString)
        // Booking the item sets is_available to false on its amenity_items record.
        assertEquals(false, server.server.store().find("amenity_items", "_id", "21402").get("is_available").asBoolean)
    }

    @Test
    fun staffsReminderIsSetAQuarterHourBeforeAndFiresAsADialogOrANotification() {
        // ten is 10:00 on the day after tomorrow in America/Chicago. The seeded booking lasts 3600
        // seconds and has is_booked 10.
        val ten = java.time.LocalDate.now().plusDays(2).atTime(10, 0).atZone(java.time.ZoneId.of("America/Chicago")).toInstant()
        ReservationStart.seed(server.server, "21961", "21010", "12", "23", 10, ten, 3600)
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        Await.until { list.staffReservationList.any { it.id == "21961" } }
        (list.recyclerViewAdapter as StaffReservationAdapter).clickListener.onItemClick(list.staffReservationList.indexOfFirst { it.id == "21961" })
        idle()
        val details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }

        val alarms = org.robolectric.Shadows.shadowOf(details.requireContext().getSystemService(android.app.AlarmManager::class.java))   // the activity's, which the details screen sets
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The alarm is set 900 seconds before the start. For a 10:00 booking it fires at 09:45
        // local time.
        assertEquals(ten.minusSeconds(15 * 60).toEpochMilli(), alarm.triggerAtTime)
        // The PendingIntent's saved intent carries the service id and a message of the amenity
        // name and unit. It is reused below as the receiver's input.
        val reminder = org.robolectric.Shadows.shadowOf(alarm.operation).savedIntent
        assertEquals("21961", reminder.getStringExtra("service_id"))
        assertEquals("Guest Suite, unit 201", reminder.getStringExtra("message"))

        // When it fires with the app in front, the reminder is a dialog over the open screen; a tap opens the reservation.
        alarms.fireAlarm(alarm); idle()
        // Firing the alarm while the activity is showing puts the reminder up as a dialog. It is
        // awaited through its tvMessage view.
        Await.until { ReservationStart.dialogView<TextView>(R.id.tvMessage) != null }
        assertEquals("Guest Suite, unit 201", ReservationStart.dialogView<TextView>(R.id.tvMessage)!!.text.toString())
        assertEquals("Reservations", ReservationStart.dialogView<TextView>(R.id.tvName)!!.text.toString())
        click(ReservationStart.dialogView<View>(R.id.layout))
        // Tapping the dialog's layout starts an activity whose intent carries service_id and
        // IS_RESERVATION_REMINDER true.
        val opened = org.robolectric.Shadows.shadowOf(details.requireActivity()).nextStartedActivity
        assertEquals("21961", opened.getStringExtra("service_id"))
        assertEquals(true, opened.getBooleanExtra("IS_RESERVATION_REMINDER", false))

        // With the app in the background, the same reminder is a notification.
        val app = details.requireContext().applicationContext
        // A single process entry for the package with IMPORTANCE_CACHED is how the app is set as
        // being in the background.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setProcesses(listOf(
            android.app.ActivityManager.RunningAppProcessInfo().apply { processName = app.packageName; importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        // onReceive is called directly with the saved intent, not by firing the alarm again, so
        // the receiver sees the same extras.
        com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver().onReceive(app, reminder); idle()
        val shown = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        // The notification text is matched with contains, so words around the message still pass.
        assertTrue(shown.any { it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString()?.contains("Guest Suite, unit 201") == true })
    }

    /** The reservation's details, opened from staff's list. */
    private fun openDetails(id: String): ReservationsBookingDetailsFragment {
        // Same list-to-details path as openPending, without seeding or checking the status.
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        Await.until { list.staffReservationList.any { it.id == id } }
        (list.recyclerViewAdapter as StaffReservationAdapter).clickListener.onItemClick(list.staffReservationList.indexOfFirst { it.id == id })
        idle()
        // The details are returned only after reservationData is loaded.
        return top<ReservationsBookingDetailsFragment>().also { details -> Await.until { details.reservationData != null } }
    }

    @Test
    fun justADotAsTheAmountPaidOfAPendingBookingLeavesTheAmountDueShown() {
        // The amount due of 40.0 is set on the record before the list loads it.
        ReservationStart.seed(server.server, "21913", "21014", "12", "23", 1)                      // Club Room: payment off, the amount paid can be typed
        server.server.store().find("reservations", "_id", "21913").addProperty("amount_due", 40.0)
        val details = openDetails("21913")
        click(details.binding.btnConfirm)
        val dialog = ShadowDialog.getLatestDialog()
        // The text watcher runs on this change, and idle() lets its posted work finish before the
        // checks.
        dialog.findViewById<android.widget.EditText>(R.id.etAmountPaid)!!.setText(".")          // AmountDueTextWatcher
        idle()
        assertTrue(dialog.isShowing)
        // The dialog stays open, and etAmountDue still reads "40.0", the seeded value with one
        // decimal in this dialog.
        assertEquals("40.0", dialog.findViewById<android.widget.EditText>(R.id.etAmountDue)!!.text.toString())
    }

    @Test
    fun staffMarksABookedItemReturnedAndTheItemIsFreeAgain() {
        // A confirmed booking (status 10) on amenity 21015 is tied to item 21402, and the item is
        // marked unavailable. Only then is btnReturnBooking expected to be visible.
        ReservationStart.seed(server.server, "21954", "21015", "12", "23", 10)
        server.server.store().find("reservations", "_id", "21954").addProperty("item_id", "21402")
        server.server.store().find("amenity_items", "_id", "21402").addProperty("is_available", false)
        val details = openDetails("21954")
        assertEquals(View.VISIBLE, details.binding.btnReturnBooking.visibility)
        click(details.binding.btnReturnBooking)
        // The return sets is_booked to 11 and makes the item available again.
        Await.until { server.server.store().find("reservations", "_id", "21954").get("is_booked").asInt == 11 }
        assertEquals(true, server.server.store().find("amenity_items", "_id", "21402").get("is_available").asBoolean)
        // Same check as dialogShows, written inline, for "The item is returned.".
        Await.until { ShadowDialog.getLatestDialog()?.isShowing == true && ReservationStart.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().any { it.text.toString() == "The item is returned." } }
    }

    @Test
    fun theAmenityFilterListsOnlyThatAmenitysReservations() {
        // 21933 is on amenity 21011 and 21934 on 21010, both with status 10. Filtering on "Party
        // Room" must leave only 21933.
        ReservationStart.seed(server.server, "21933", "21011", "12", "23", 10)
        ReservationStart.seed(server.server, "21934", "21010", "12", "23", 10)
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        Await.until { list.staffReservationList.mapNotNull { it.id }.containsAll(listOf("21933", "21934")) }
        click(list.fragmentStaffReservationBinding!!.ivFilter)
        val filter = top<StaffReservationFilterFragment>()
        click(filter.requireView().findViewById<View>(R.id.clAmenityFilter)!!)
        val amenities = top<AmenityFilterFragment>()
        Await.until { amenities.amenityList.any { it.name == "Party Room" } }
        // The recycler is laid out so that the holder at the row's index in amenityList exists
        // before the tap.
        val rows = amenities.requireView().findViewById<RecyclerView>(R.id.rvData)!!.also { ReservationStart.layOut(it) }
        click(rows.findViewHolderForAdapterPosition(amenities.amenityList.indexOfFirst { it.name == "Party Room" })!!.itemView)
        click(amenities.requireView().findViewById<View>(R.id.btnApply)!!)
        // As with the status filter, Apply is needed on the amenity page and then on the filter
        // summary.
        click(filter.requireView().findViewById<View>(R.id.btnApply)!!)
        Await.until { list.staffReservationList.mapNotNull { it.id } == listOf("21933") }
    }

    /** Staff's list, with a booking the day after tomorrow and one in 9 days, filtered by the [days] (from today) tapped on the date filter. */
    private fun filteredByDays(vararg days: Int): StaffReservationListFragment {
        // The later booking starts at midnight 9 days on in America/Chicago.
        val zone = java.time.ZoneId.of("America/Chicago")
        // This booking uses seed's default start, midnight the day after tomorrow in
        // America/Chicago.
        ReservationStart.seed(server.server, "21935", "21010", "12", "23", 10)                     // the day after tomorrow
        ReservationStart.seed(server.server, "21936", "21011", "12", "23", 10, java.time.LocalDate.now().plusDays(9).atStartOfDay(zone).toInstant())
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        Await.until { list.staffReservationList.mapNotNull { it.id }.containsAll(listOf("21935", "21936")) }
        click(list.fragmentStaffReservationBinding!!.ivFilter)
        val filter = top<StaffReservationFilterFragment>()
        click(filter.requireView().findViewById<View>(R.id.clDateFilter)!!)
        val dates = top<DateFilterFragment>()
        val calendar = dates.requireView().findViewById<com.prolificinteractive.materialcalendarview.MaterialCalendarView>(R.id.mcvDateCalendar)!!
        // Each entry in days is added to today's date and tapped in order, so (1, 3) taps tomorrow
        // and then the day three days on. Calendar.getInstance() uses the default zone, so it
        // matches the seeded days only where that zone agrees on the date.
        for (day in days) ReservationStart.tapDay(calendar, CalendarDay.from(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, day) }))
        click(dates.requireView().findViewById<View>(R.id.btnApply)!!)
        click(filter.requireView().findViewById<View>(R.id.btnApply)!!)
        return list
    }

    @Test
    fun theDateFilterListsOnlyTheReservationsOfTheChosenDay() {
        // Day 2 is the day after tomorrow, which holds only 21935.
        val list = filteredByDays(2)
        Await.until { list.staffReservationList.mapNotNull { it.id } == listOf("21935") }
    }

    @Test
    fun theDateFiltersRangeListsTheReservationsOfItsDays() {
        // A range from day 1 to day 3 covers 21935 on day 2 and leaves out 21936 on day 9.
        val list = filteredByDays(1, 3)
        Await.until { list.staffReservationList.mapNotNull { it.id } == listOf("21935") }
    }

    @Test
    fun staffBooksForAResidentOfTheUnitChosenAfterBeingAskedForOne() {
        ReservationStart.openStaff()
        click(top<StaffReservationListFragment>().fragmentStaffReservationBinding!!.ivAddReservation)
        ReservationStart.openAmenity("Guest Suite")
        click(top<AmenityDetailsFragment>().fragmentAmenityDetailsBinding!!.btnBookNow)
        // Unlike pickFirstUnit, this test picks the unit by unitNumber "201", not by position.
        val units = top<SelectUnitReservationsFragment>()
        val unitRows = units.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        Await.until { units.searchResult.isNotEmpty() }
        ReservationStart.layOut(unitRows)
        click(unitRows.findViewHolderForAdapterPosition(units.searchResult.indexOfFirst { it.unitNumber == "201" })!!.itemView)
        click(units.requireView().findViewById<View>(R.id.tvDone)!!)
        // The positive button goes on to resident selection.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()   // for a resident

        val residents = top<SelectResidentReservationsFragment>()
        Await.until { residents.searchResult.isNotEmpty() }
        // tvDone is looked up through the activity, not the fragment's view, and is tapped before
        // any resident is chosen.
        click(residents.requireActivity().findViewById<View>(R.id.tvDone)!!)                       // nobody chosen yet
        // The result must be an androidx AlertDialog, and its positive button is pressed before a
        // resident is tapped.
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog                  // "select a resident first"
        assertTrue(ask.isShowing)
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        val residentRows = residents.requireView().findViewById<RecyclerView>(R.id.rvData)!!.also { ReservationStart.layOut(it) }
        click(residentRows.findViewHolderForAdapterPosition(0)!!.itemView)
        // The id is read from the first row after the tap. The assertions expect it to be "12".
        val resident = residents.searchResult[0].id
        click(residents.requireActivity().findViewById<View>(R.id.tvDone)!!)

        val booking = top<FullDayAmenityBookingFragment>()
        Await.until { server.server.requests().any { it.contains("/dates-availability") } }
        ReservationStart.tapDay(booking.fragmentNewBookingBinding!!.mcvCalendar, CalendarDay.today())
        Await.until { booking.fragmentNewBookingBinding!!.tvBook.isEnabled }
        click(booking.fragmentNewBookingBinding!!.tvBook)
        val confirm = top<ReservationConfirmationFragment>()
        Await.until { confirm.bindings!!.btnReserve.isEnabled }
        click(confirm.bindings!!.btnReserve)
        // The booking is found by author_id "13". users_id must be the chosen resident's id, and
        // amenity_id "21010".
        Await.until { server.server.store().all("reservations").any { it.get("author_id")?.asString == "13" } }
        val booked = server.server.store().all("reservations").single { it.get("author_id")?.asString == "13" }
        assertEquals("12", resident)
        assertEquals(resident, booked.get("users_id").asString)
        assertEquals("21010", booked.get("amenity_id").asString)
    }

    /** On an amenity with reservation payment, the cancel's OK (CancelBookingAlertBuilder) asks for the charge first. */
    @Test
    fun staffCancelsAConfirmedReservation() {
        // A confirmed booking (status 10) on amenity 21013 shows btnCancel.
        ReservationStart.seed(server.server, "21951", "21013", "12", "23", 10)
        ReservationStart.openStaff()
        val list = top<StaffReservationListFragment>()
        Await.until { list.staffReservationList.any { it.id == "21951" } }
        (list.recyclerViewAdapter as StaffReservationAdapter).clickListener.onItemClick(list.staffReservationList.indexOfFirst { it.id == "21951" })
        idle()
        val details = top<ReservationsBookingDetailsFragment>()
        Await.until { details.reservationData != null }
        assertEquals(View.VISIBLE, details.binding.btnCancel.visibility)
        click(details.binding.btnCancel)
        // The positive button of the cancel alert opens the charge sheet rather than cancelling at
        // once. The sheet uses the same tag as in the push tests.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        val sheet = details.childFragmentManager.findFragmentByTag(ReservationsBookingDetailsFragment::class.java.name)
            as com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment
        click(sheet.requireView().findViewById<View>(R.id.tvCreateAutomatically)!!)              // CancelBookingSheetListener
        Await.until { details.binding.tvBookingStatus.text.toString() == "Canceled" }
        // After the sheet's choice, the record ends with is_booked 5 and is_add_charge_required
        // true, and the label reads "Canceled".
        assertEquals(5, server.server.store().find("reservations", "_id", "21951").get("is_booked").asInt)
        assertEquals(true, server.server.store().find("reservations", "_id", "21951").get("is_add_charge_required").asBoolean)
    }
}
