/*
 * Robolectric tests that sign in as a resident, open the resident host activity, switch its bottom
 * navigation to the features tab and wait for the features list to fill from the server rule. The
 * row helpers scroll each position into view and wait for its view holder, because a RecyclerView
 * binds only rows near the visible area. The first test checks titles and the settings request,
 * then taps a row and expects a fragment on the features tab's stack; the second reads started
 * activities from the application shadow. openFeatures must run first in each test, since it sets
 * host.
 */
package com.garlero.riseliving.ui.resident.features

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.rent.RentListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The resident's feature menu (issue 16): the property's service categories that Ann Lee has become
 * the menu, and a tap opens the screen its slug names (a fragment on the features tab, an activity,
 * or pay's own path).
 */
@RunWith(AppTestRunner::class)
class ResidentFeaturesTest {
    /**
     * The rule's request log and store are what the tests check against.
     */
    @get:Rule val server = StandInServerRule()

    /**
     * Set by openFeatures; reading it before that throws.
     */
    private lateinit var host: ResidentHostActivity

    private fun openFeatures(): RecyclerView {
        SignIn.asResident()
        host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        // Selecting the item lets the navigation add FeaturesFragment; single() below fails if
        // none or more than one is attached.
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
        val features = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
        val list = features.binding!!.veilRecyclerView.recyclerView
        // The list loads asynchronously: this waits for at least one row, and a missing adapter
        // counts as zero.
        Await.until { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** The row titled so, scrolled to and laid out. */
    private fun RecyclerView.row(title: String): View {
        // Positions are walked in order, so with duplicate titles the earliest row is returned.
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            // scrollToPosition only requests a layout, so the holder may not exist yet.
            Await.until { findViewHolderForAdapterPosition(i) != null }
            val row = findViewHolderForAdapterPosition(i)!!.itemView
            if (row.findViewById<TextView>(R.id.tvFeatureTitle)!!.text.toString() == title) return row
        }
        // Reached when no row matches, including an empty list.
        throw AssertionError("no feature $title")
    }

    /**
     * The same scroll-and-wait as row, collecting every title in adapter order.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        Await.until { list.findViewHolderForAdapterPosition(it) != null }
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvFeatureTitle)!!.text.toString()
    }

    @Test
    fun theMenuListsHerFeaturesAndAFragmentSlugOpensOnTheFeaturesTab() {
        val list = openFeatures()
        // containsAll ignores order and any extra rows.
        assertTrue(titles(list).containsAll(listOf("Reservations", "Packages", "Visitors", "Forms", "Pay Rent")))
        assertTrue(server.server.requests().contains("POST /api/app/validate_settings"))

        list.row("Packages").performClick()
        Await.until { host.currentVisibleFragment is PackageFragment }
        // The features tab's stack holds two entries after the tap, so the Packages screen was
        // added on that tab.
        assertEquals(2, HandleBackStack.getFragmentStackCount(R.id.navigation_features))
    }

    @Test
    fun anActivitySlugStartsItsScreenAndPayTakesItsOwnPath() {
        val list = openFeatures()
        // The application shadow records every startActivity call; nextStartedActivity removes and
        // returns the oldest.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        list.row("Forms").performClick()
        val forms = app.nextStartedActivity
        assertEquals(FormsListActivity::class.java.name, forms.component?.className)
        assertEquals("Forms", forms.getStringExtra("title"))

        list.row("Pay Rent").performClick()
        // The Forms intent was already taken above, so this is the one the Pay Rent tap started.
        assertEquals(RentListActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
