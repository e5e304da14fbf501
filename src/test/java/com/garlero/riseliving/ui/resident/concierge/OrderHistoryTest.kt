/*
 * Opens the order-history list activity directly for a signed-in resident and checks the single
 * order loaded from the rule's server. It then follows the row tap: the intent the list starts is
 * taken from the application's shadow and replayed into the details activity. The details screen
 * is checked by collecting every TextView text under its decor view, so the test does not depend
 * on which view shows each value.
 */
package com.garlero.riseliving.ui.resident.concierge

import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.texts
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list.OrderHistoryListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The concierge order history (issue 22), opened as the user profile opens it: the resident's paid
 * orders from the server, and one order with its products.
 */
@RunWith(AppTestRunner::class)
class OrderHistoryTest {
    @get:Rule val server = StandInServerRule()

    @Test
    fun theResidentsOrdersComeFromTheServerAndOneOpensWithItsProducts() {
        SignIn.asResident()
        val list = Robolectric.buildActivity(OrderHistoryListActivity::class.java).setup().get()
        // The list fills from the network, so its single item is awaited before its fields are
        // read.
        Await.until { list.items.size == 1 }
        assertEquals("Harbor Bistro", list.items.single().name)
        // The float is compared with no delta. This holds because 25.75 is 25 plus three quarters,
        // which binary represents exactly.
        assertEquals(25.75f, list.items.single().chargeAmount)
        assertTrue(server.server.requests().contains("GET /api/concierges/orders"))

        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)!!
        Await.until { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric does not launch the next activity. The started intent is taken from the
        // application's queue and must carry the order's id as service_id.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("26401", opened.getStringExtra("service_id"))
        val details = Robolectric.buildActivity(OrderHistoryDetailsActivity::class.java, opened).setup().get()
        val shown = texts(details.window.decorView)
        // The full text list is the failure message, so a mismatch shows what the screen actually
        // displayed.
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbor Bistro", "Breakfast box", "2 x $12.50")))
    }
}
