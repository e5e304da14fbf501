/*
 * Tests the resident's packages screen, opened the way the feature menu opens it. openPackages
 * signs in, builds the resident host, creates PackageFragment with the menu's arguments and pushes
 * it onto the features tab through HandleBackStack, then idles the main looper. The fragment holds
 * child list fragments told apart by their packageStatus argument, and both tests use the one with
 * status 0. The first test checks that list and opens a package's details activity. The second
 * ticks a package, signs it off, and waits for the store to mark it signed and for the list to be
 * fetched again.
 */
package com.garlero.riseliving.ui.resident.packages

import android.os.Bundle
import android.os.Looper
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The resident's packages (issue 19), opened as the feature menu opens the "pckg" slug: the
 * PackageFragment with the menu's bundle on the features tab of the resident host.
 */
@RunWith(AppTestRunner::class)
class ResidentPackageJobsTest {
    @get:Rule val server = StandInServerRule()

    /**
     * Runs everything queued on the main looper, so clicks and fragment transactions finish before
     * the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPackages(): PackageFragment {
        SignIn.asResident()
        // The host must exist before HandleBackStack adds to it, though its controller is not
        // kept.
        Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
        val fragment = PackageFragment()
        fragment.arguments = Bundle().apply {
            putString("title", "Packages")
            putBoolean("isVisibleBottomTabs", false)
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isTBBackgroundColor", true)
        }
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, fragment); idle()
        return fragment
    }

    @Test
    fun theResidentsPackagesWaitingAreListedWithTheirDetails() {
        val packages = openPackages()
        // first() throws NoSuchElementException if no child list has packageStatus 0.
        val waiting = packages.childFragmentManager.fragments.filterIsInstance<PackageListFragment>()
            .first { it.arguments?.getInt("packageStatus") == 0 }
        Await.until { waiting.packagesItems.any { it.id == "23501" } }
        assertEquals("UPS", waiting.packagesItems.first { it.id == "23501" }.carrier)
        assertTrue(waiting.packagesItems.none { it.id == "23503" })      // another unit's
        assertTrue(server.server.requests().contains("GET /api/packages"))

        // its details: the package row opens the package's screen
        val rv = waiting.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)!!
        // The list is measured and laid out at 1080 by 3000 pixels by hand so its rows get view
        // holders. Without this, findViewHolderForAdapterPosition returns null.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 3000)
        // The holder is found by the item's index in packagesItems, so adapter positions must
        // follow that list's order.
        rv.findViewHolderForAdapterPosition(waiting.packagesItems.indexOfFirst { it.id == "23501" })!!
            .itemView.findViewById<android.view.View>(R.id.clChild)!!.performClick(); idle()
        // The row click's started activity is recorded on the application, and
        // PackageDetailsActivity is built from that intent.
        val intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        val details = Robolectric.buildActivity(PackageDetailsActivity::class.java, intent).setup().get()
        // Waiting on the location text ensures the details request has been answered before the
        // carrier is read.
        Await.until { details.activityPackageDetailBinding.tvPackageLocation.text.contains("Mail Room") }
        assertEquals("UPS", details.activityPackageDetailBinding.txtCarrier.text.toString())
        assertTrue(server.server.requests().contains("GET /api/packages/23501"))
    }

    /** A waiting package ticked and marked picked up by the resident: the server has it picked up, and the page asks for its packages again. */
    @Test
    fun theResidentMarksAWaitingPackagePickedUp() {
        val packages = openPackages()
        val waiting = packages.childFragmentManager.fragments.filterIsInstance<PackageListFragment>()
            .first { it.arguments?.getInt("packageStatus") == 0 }
        Await.until { waiting.packagesItems.any { it.id == "23501" } }
        val rv = waiting.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)!!
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 3000)
        // Ticking the package's checkbox changes the page's button to the common "mark as
        // completed" string.
        rv.findViewHolderForAdapterPosition(waiting.packagesItems.indexOfFirst { it.id == "23501" })!!
            .itemView.findViewById<android.view.View>(R.id.cbSelectNotPicked)!!.performClick(); idle()
        val button = packages.fragmentPackageBinding!!.btnSignOff
        assertEquals(packages.getString(R.string.common_mark_as_completed), button.text.toString())

        // Earlier loads already made this request, so its count before the click is kept so the
        // later wait can see a new one.
        val loads = server.server.requests().count { it == "GET /api/packages" }
        button.performClick()
        // The stored package's is_signed must become true after the sign-off POST.
        Await.until { server.server.store().find("packages", "_id", "23501")!!.get("is_signed").asBoolean }
        assertTrue(server.server.requests().contains("POST /api/packages/sign"))
        // the answer: the page asks the server again (packagePickedObserver)
        Await.until { server.server.requests().count { it == "GET /api/packages" } > loads }
    }
}
