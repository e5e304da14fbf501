/*
 * Follows lease renewal from the features tab. openRenewals signs in, builds the host, selects the
 * features tab and clicks the menu row titled "Lease renewal", then returns the list fragment once
 * it is current. The first test opens an offer and checks its charges and that rentable items were
 * requested. It then submits and expects one stored request, plus a return to the list showing
 * that offer as selected. The second test adds an existing request to the store after the list
 * loads, and expects the server's message on screen, no new request, and the details screen still
 * current.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalListFragment
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Lease renewal (issue 22): the feature menu's lease renewal lists the resident's offers from the
 * server; an offer opens with its charges, and submitting it leaves the request on the server, after
 * which the list shows it as the selected lease.
 */
@RunWith(AppTestRunner::class)
class LeaseRenewalTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Set only in openRenewals, so each test must call that first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: ResidentHostActivity

    /**
     * Collects the text of shown TextViews depth first, so assertions can check what a row or
     * screen displays without knowing its layout.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * Goes through rows in adapter order, scrolling to each and waiting for its holder, because a
     * RecyclerView only has holders for laid-out positions. Each row is matched on the text of
     * titleId, and the first match wins. If no row matches, it throws an AssertionError that names
     * the title.
     */
    private fun RecyclerView.row(title: String, titleId: Int): View {
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            Await.until { findViewHolderForAdapterPosition(i) != null }
            val row = findViewHolderForAdapterPosition(i)!!.itemView
            if (row.findViewById<TextView>(titleId)?.text?.toString() == title) return row
        }
        throw AssertionError("no row $title")
    }

    /** The lease renewal of the feature menu (the property's Yardi lease flag, stored at sign-in). */
    private fun openRenewals(): RenewalListFragment {
        SignIn.asResident()
        host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        // Selecting the tab creates the FeaturesFragment, which single() then expects to find
        // exactly once.
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
        val features = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
        val menu = features.binding!!.veilRecyclerView.recyclerView
        // The menu fills asynchronously, so a row lookup before it has items would scan nothing
        // and throw.
        Await.until { (menu.adapter?.itemCount ?: 0) > 0 }
        menu.row("Lease renewal", R.id.tvFeatureTitle).performClick()
        Await.until { host.currentVisibleFragment is RenewalListFragment }
        return host.currentVisibleFragment as RenewalListFragment
    }

    @Test
    fun theOffersComeFromTheServerAndASubmittedOfferIsKeptThereAndShownAsSelected() {
        val list = openRenewals()
        Await.until { list.offerItemList.size == 2 }
        val rows = list.binding!!.rvData
        // The row's shown texts must include the offer's start and end dates joined as "start -
        // end".
        assertTrue(texts(rows.row("12 month renewal", R.id.tvTitle)).contains("2027-03-01 - 2028-02-29"))

        rows.row("6 month renewal", R.id.tvTitle).performClick()
        Await.until { host.currentVisibleFragment is RenewalOfferDetailsFragment }
        val details = host.currentVisibleFragment as RenewalOfferDetailsFragment
        // Waiting for the title view to hold the offer's title makes sure the charges are read
        // from a bound screen. Both amounts must then appear somewhere in the view tree.
        Await.until { details.view?.findViewById<TextView>(R.id.tvOfferTitle)?.text?.toString() == "6 month renewal" }
        assertTrue(texts(details.requireView()).containsAll(listOf("$1,950.00", "$1,975.00")))
        // The rentable items request must have been made before the submit button is pressed.
        Await.until { server.server.requests().contains("GET /api/yardi/lease/rentable_items") }

        details.requireView().findViewById<View>(R.id.btnSubmit)!!.performClick()
        Await.until { server.server.store().all("lease_requests").isNotEmpty() }
        // single() also proves the click stored one request, not two. leaseId and leaseTerm are
        // compared as strings, so the term is "6" for the six-month offer.
        val request = server.server.store().all("lease_requests").single()
        assertEquals("26302", request.get("leaseId").asString)
        assertEquals("6", request.get("leaseTerm").asString)

        Await.until { host.currentVisibleFragment is RenewalListFragment }
        // The summary is read through the list fragment captured earlier, so the wait passes only
        // if that instance's view shows the summary with the submitted offer's title.
        val summary = list.binding!!.layoutRenewalOfferSummary
        Await.until { summary.root.isShown && summary.tvOfferTitle.text.toString() == "6 month renewal" }
    }

    @Test
    fun aSecondRequestIsRefusedWithTheServersMessage() {
        val list = openRenewals()
        Await.until { list.offerItemList.size == 2 }
        // The existing request is added straight to the store's list after the offers have loaded.
        // It carries users_id "11" and leaseId "26301".
        server.server.store().all("lease_requests").add(com.google.gson.JsonObject().apply {
            addProperty("users_id", "11"); addProperty("leaseId", "26301")
        })
        list.binding!!.rvData.row("6 month renewal", R.id.tvTitle).performClick()
        Await.until { host.currentVisibleFragment is RenewalOfferDetailsFragment }
        val details = host.currentVisibleFragment as RenewalOfferDetailsFragment
        Await.until { details.view?.findViewById<TextView>(R.id.tvOfferTitle)?.text?.toString() == "6 month renewal" }
        details.requireView().findViewById<View>(R.id.btnSubmit)!!.performClick()
        Await.until { server.server.requests().contains("POST /api/yardi/lease") }
        // The message is searched in the whole host window rather than in one fragment's view.
        Await.until { texts(host.window.decorView).contains("A lease renewal request was already submitted.") }
        // The store still holds only the request added by the test, and the details screen stays
        // current, so the refusal neither stored nor navigated.
        assertEquals(1, server.server.store().all("lease_requests").size)
        assertTrue(host.currentVisibleFragment is RenewalOfferDetailsFragment)
    }
}
