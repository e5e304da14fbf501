/*
 * Opens the resident's amenity screens through ReservationStart against the rule's server and
 * checks what they list, show and book. top<T>() takes the fragment currently on top. Each step
 * therefore clicks, lets the looper run and then asks for the fragment type it expects. names()
 * drops rows flagged showLoading, so waiting for a non-empty list means the server's answer has
 * arrived. The booking tests also edit the server's stored documents directly, either to set up a
 * conflict or to check the outcome.
 */
package com.garlero.riseliving.ui.common.reservation

import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.reservation.ReservationStart.top
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubCategoryFragment
import com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity.NonCalendarAmenityDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The resident's amenity list (feature "rsvt"): the property's categories and uncategorised
 * amenities from the server, a category's amenities, and an amenity's details.
 */
@RunWith(AppTestRunner::class)
class AmenityJobsTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Rows flagged showLoading are skipped, so only named entries are compared.
     */
    private fun AmenityListFragment.names() = amenityList.filter { !it.showLoading }.map { it.name }

    @Test
    fun theListShowsTheCategoriesAndAmenitiesOfTheProperty() {
        ReservationStart.openResident()
        val list = top<AmenityListFragment>()
        Await.until { list.names().isNotEmpty() }
        // The exact order is asserted. Sports Courts, opened below as a category, sits in the same
        // list as the single amenities.
        assertEquals(listOf("Guest Suite", "Party Room", "Rooftop Cabana", "Club Room", "Sports Courts", "Bike Locker", "Event Spaces"), list.names())
        // startsWith lets the request match even if a query follows the path.
        assertTrue(server.server.requests().any { it.startsWith("GET /api/amenities/categories/ordered") })

        // This calls the adapter's click listener with the row's index instead of tapping a view,
        // so no layout pass is needed.
        list.recyclerViewAdapter!!.let { (list.amenityList.indexOfFirst { it.name == "Sports Courts" }).also { i -> (it as com.garlero.riseliving.ui.resident.reservations.available.AmenityAdapter).clickListener.onItemClick(i) } }
        ReservationStart.idle()
        // Opening a category pushes another AmenityListFragment that holds just that category's
        // amenities.
        val category = top<AmenityListFragment>()
        Await.until { category.names().isNotEmpty() }
        assertEquals(listOf("Tennis Court"), category.names())
    }

    /**
     * The home's "Reservations" quick action opens the amenity list (QuickActionAdapter.tapOnReservations):
     * the host has no navigation_reservation tab in its menu, so the list goes on the home tab's stack.
     */
    @Test
    fun theHomesReservationsQuickActionOpensTheAmenityList() {
        com.garlero.riseliving.testing.SignIn.asResident()
        val host = org.robolectric.Robolectric.buildActivity(com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity::class.java).setup().get()
        // single() also asserts that the host shows exactly one home fragment.
        val home = host.supportFragmentManager.fragments.filterIsInstance<com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment>().single()
        val actions = home.fragmentResidentHomeBinding!!.rvQuickActions
        Await.until { (actions.adapter?.itemCount ?: 0) > 0 }
        // The list is laid out first so that the quick-action rows exist as child views to search.
        ReservationStart.layOut(actions)
        // The row is found by a TextView reading "Reservations" anywhere in its view tree.
        val row = (0 until actions.childCount).map { actions.getChildAt(it) }
            .first { v -> ReservationStart.views(v).any { it is android.widget.TextView && it.text.toString() == "Reservations" } }
        ReservationStart.click(row)
        val list = top<AmenityListFragment>()
        assertEquals(R.id.navigation_home, com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack.activeMenu)
        Await.until { list.names().isNotEmpty() }
        assertTrue(list.names().contains("Guest Suite"))
    }

    @Test
    fun anAmenitysDetailsShowItsKindAndPrice() {
        ReservationStart.openResident()
        val list = top<AmenityListFragment>()
        Await.until { list.names().isNotEmpty() }
        (list.recyclerViewAdapter as com.garlero.riseliving.ui.resident.reservations.available.AmenityAdapter)
            .clickListener.onItemClick(list.amenityList.indexOfFirst { it.name == "Rooftop Cabana" })
        ReservationStart.idle()
        val details = top<AmenityDetailsFragment>()
        val b = details.fragmentAmenityDetailsBinding!!
        assertEquals("Rooftop Cabana", b.tvTitle.text.toString())
        // The per-day rate is shown with a dollar sign and two decimals. The $ is escaped in the
        // Kotlin string.
        assertEquals("\$25.00", b.tvPerDayRate.text.toString())
    }

    @Test
    fun anItemTakenMeanwhileIsRefusedWithTheServersMessage() {
        ReservationStart.openResident()
        ReservationStart.openAmenity("Bike Locker")
        val rows = top<AvailableSubCategoryFragment>().requireView().findViewById<RecyclerView>(R.id.rvData)!!
        // The wait is for exactly two item rows before the list is laid out.
        Await.until { (rows.adapter?.itemCount ?: 0) == 2 }
        ReservationStart.layOut(rows)
        // Row 0 is item 21401, which the later store checks look up.
        ReservationStart.click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = top<NonCalendarAmenityDetailFragment>()
        // The item is marked unavailable only after its details have opened. The screen still
        // offers booking, and the refusal comes from the server's answer.
        server.server.store().find("amenity_items", "_id", "21401").addProperty("is_available", false)   // handed out at the desk meanwhile
        ReservationStart.click(details.requireView().findViewById(R.id.btnBookNow))
        // snackbar is the fragment's own field, and its text is read from the Material
        // snackbar_text view.
        Await.until { details.snackbar?.isShown == true }
        val shown = details.snackbar!!.view.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString()
        assertEquals("This item is already booked.", shown)
        // No reservation for item 21401 was stored.
        assertTrue(server.server.store().all("reservations").none { it.get("item_id")?.asString == "21401" })
    }

    @Test
    fun aNonCalendarAmenitysItemIsBookedFromItsDetails() {
        ReservationStart.openResident()
        ReservationStart.openAmenity("Bike Locker")
        val items = top<AvailableSubCategoryFragment>()
        val rows = items.requireView().findViewById<RecyclerView>(R.id.rvData)!!
        Await.until { (rows.adapter?.itemCount ?: 0) == 2 }
        ReservationStart.layOut(rows)
        ReservationStart.click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = top<NonCalendarAmenityDetailFragment>()
        ReservationStart.click(details.requireView().findViewById(R.id.btnBookNow))
        Await.until { server.server.store().all("reservations").any { it.has("item_id") && it.get("item_id").asString == "21401" } }
        // A successful booking also flips the item's is_available to false on the server.
        assertEquals(false, server.server.store().find("amenity_items", "_id", "21401").get("is_available").asBoolean)
        // This booking goes to /rise_api/item_booking, not to an /api path.
        assertTrue(server.server.requests().contains("POST /rise_api/item_booking"))
    }
}
