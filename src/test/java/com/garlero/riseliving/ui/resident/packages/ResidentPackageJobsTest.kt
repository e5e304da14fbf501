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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPackages(): PackageFragment {
        SignIn.asResident()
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
    fun theResidentsPackagesWaitingAreListedFromTheServer() {
        val packages = openPackages()
        val waiting = packages.childFragmentManager.fragments.filterIsInstance<PackageListFragment>()
            .first { it.arguments?.getInt("packageStatus") == 0 }
        Await.until { waiting.packagesItems.any { it.id == "23501" } }
        assertEquals("UPS", waiting.packagesItems.first { it.id == "23501" }.carrier)
        assertTrue(waiting.packagesItems.none { it.id == "23503" })      // another unit's
        assertTrue(server.server.requests().contains("GET /api/packages"))
    }
}
