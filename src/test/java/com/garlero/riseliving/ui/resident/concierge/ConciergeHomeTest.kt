/*
 * A Robolectric test walks from the concierge tab to a vendor screen and then to its description
 * screen. Each launched activity is read from the application shadow's started intents and then
 * built from that intent. Assertions also check the server's request log for the category and
 * vendor calls.
 */
package com.garlero.riseliving.ui.resident.concierge

import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.recyclerIn
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.rowWithText
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.texts
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorExtraDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The concierge home (issue 22): the concierge tab lists the property's categories with their vendors
 * from the server; a vendor opens with its services and products, and its whole description.
 */
@RunWith(AppTestRunner::class)
class ConciergeHomeTest {
    @get:Rule val server = StandInServerRule()

    @Test
    fun theTabListsTheCategoriesWithTheirVendorsAndAVendorOpensWithItsServicesAndProducts() {
        val (_, home) = ConciergeStart.openHome(server)
        // Entries without an id are left out of the count, so only real categories are counted.
        Await.until { home.conciergeResponseList.count { it.id != null } == 2 }
        assertEquals(listOf("Dining", "Home services"), home.conciergeResponseList.mapNotNull { it.id?.let { _ -> it.name } })
        assertTrue(server.server.requests().contains("GET /api/concierges/categories/users"))

        // recyclerIn searches the home's view tree depth first and returns the first RecyclerView
        // with the id rvData.
        val list = recyclerIn(home.requireView(), R.id.rvData)!!
        val dining = list.rowWithText("Dining")
        // Each category row holds its own nested rvVendors list.
        val vendors = recyclerIn(dining, R.id.rvVendors)!!
        Await.until { vendors.adapter?.itemCount == 1 }
        vendors.rowWithText("Harbor Bistro").performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VendorServiceForBookingActivity::class.java.name, opened.component?.className)
        // The service_id extra, 26011, is the vendor id that appears in the request paths checked
        // below.
        assertEquals("26011", opened.getStringExtra("service_id"))

        val vendor = Robolectric.buildActivity(VendorServiceForBookingActivity::class.java, opened).setup().get()
        // Entries with showLoading set are skipped, so the wait lasts until both real products are
        // loaded.
        Await.until { vendor.productList.count { !it.showLoading } == 2 }
        assertEquals("Harbor Bistro", vendor.binding.tvVendorTitle.text.toString())
        assertEquals(listOf("Breakfast box", "Coffee beans"), vendor.productList.filter { !it.showLoading }.map { it.name })
        // texts collects only TextViews that are shown, so the contact email must actually be
        // visible.
        assertTrue(texts(vendor.binding.root).contains("hello@harborbistro.example"))
        assertTrue(server.server.requests().containsAll(listOf("GET /api/concierges/26011", "GET /api/concierges/26011/products",
            "GET /api/concierges/26011/services")))

        // the vendor's whole description
        vendor.binding.tvReadMore.performClick()
        // Read more starts the description screen, which is built from that recorded intent.
        val about = Robolectric.buildActivity(VendorExtraDetailsActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals("Breakfast and lunch delivered to your door.", about.binding.tvDescription.text.toString())
    }
}
