/*
 * Drives the staff door screen against a test server seeded by SchlageBed and checks what its two
 * door tabs show. Each test signs in through MkaStart and finds the tab fragments by their
 * DOOR_TYPE argument. Because loading is asynchronous, each test polls with Await until the lists
 * fill. The helpers read each tab's list model and its nested nearby fragment rather than rows on
 * screen. The last test counts device requests before and after idling the main looper, which
 * shows whether a failed reader call goes out again on its own.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.os.Looper
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.MkaStart
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffDoorFragment
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffNearbyDoorFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Grace Kim, staff of 2001 Maple Grove, on the staff door screen (common doors and units tabs). */
@RunWith(AppTestRunner::class)
class SchlageStaffAccessTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * Picks the tab fragment whose DOOR_TYPE argument matches. single throws if no tab or more
     * than one tab has that type, so the tests fail at once if the screen's tabs change. In these
     * tests type 1 is the common-doors tab and type 2 the units tab.
     */
    private fun tab(activity: StaffMkaListActivity, doorType: Int): SchlageStaffDoorFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<SchlageStaffDoorFragment>()
            .single { it.arguments?.getInt("DOOR_TYPE") == doorType }

    /** The doors a tab lists below its two section headers. */
    private fun doorNames(tab: SchlageStaffDoorFragment) =
        tab.deviceItemListOnline.filter { !it.isNearbyDoorHeader && !it.isOnlineSectionHeader && !it.showLoading }.map { it.name }

    /** The doors in range shown in a tab's nearby section (the list's first row holds it). */
    private fun nearbyNames(tab: SchlageStaffDoorFragment): List<String?> {
        // The view is measured and laid out at a fixed 1080 by 4000 size so the list's first row,
        // which hosts the nearby fragment, is created even without a real window.
        val view = tab.requireView()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        val type = tab.arguments?.getInt("DOOR_TYPE")
        // The child tag is the class name followed by the door type, e.g.
        // "SchlageStaffNearbyDoorFragment1" for the common tab. When that fragment is not attached
        // yet, the helper returns an empty list, so Await keeps polling instead of throwing.
        val nearby = tab.childFragmentManager.findFragmentByTag("SchlageStaffNearbyDoorFragment$type") as SchlageStaffNearbyDoorFragment?
        return nearby?.nearbySchlageDoorList?.map { it.name } ?: emptyList()
    }

    @Test
    fun staffSeeTheCommonDoorsTheUnitsDoorsAndTheDoorsInRange() {
        SchlageBed.pointAt(server)
        val activity = MkaStart.openStaff(SchlageBed.STAFF, SchlageBed.STAFF_PASSWORD)
        val common = tab(activity, 1)
        val units = tab(activity, 2)
        // The two tabs load separately, so the wait covers both before their order is compared.
        Await.until { doorNames(common).isNotEmpty() && doorNames(units).isNotEmpty() }
        assertEquals(listOf("Main Entrance", "Fitness Center", "Pool Gate"), doorNames(common))
        assertEquals(listOf("Unit 5C", "Unit 5D"), doorNames(units))
        // Brings one lock into range. Its name matches a common door, so only the common tab's
        // nearby section is expected to list it.
        SchlageBed.lockInRange("D8:A9:8B:20:42:01", "Fitness Center", "0a1b2c3d4e5f2042")
        Await.until { nearbyNames(common).isNotEmpty() }
        assertEquals(listOf("Fitness Center"), nearbyNames(common))
        assertEquals(emptyList<String>(), nearbyNames(units))
    }

    @Test
    fun searchingNarrowsEachTabToTheDoorsOfThatName() {
        SchlageBed.pointAt(server)
        val activity = MkaStart.openStaff(SchlageBed.STAFF, SchlageBed.STAFF_PASSWORD)
        val common = tab(activity, 1)
        val units = tab(activity, 2)
        Await.until { doorNames(common).isNotEmpty() && doorNames(units).isNotEmpty() }
        // With submit set to false, the query filters the tabs as typing would, without a submit.
        activity.searchView!!.setQuery("pool", false)
        // "pool" matches one common door and no unit. The units tab therefore ends empty and shows
        // the not-found text formatted with the query.
        Await.until { doorNames(common) == listOf("Pool Gate") && doorNames(units).isEmpty() }
        assertEquals(activity.getString(R.string.common_search_result_not_found, "pool"),
            units.fragmentSchlageStaffDoorBinding!!.tvNoResults.text.toString())
    }

    @Test
    fun aFailedReaderRequestWaitsForTheNextLoad() {
        SchlageBed.pointAt(server)
        // Sets the property's schlage "enabled" flag to false in the server store before sign-in;
        // the test then waits for both tabs to mark the reader request failed.
        server.server.store().find("properties", "_id", "2001").getAsJsonObject("schlage").addProperty("enabled", false)
        val activity = MkaStart.openStaff(SchlageBed.STAFF, SchlageBed.STAFF_PASSWORD)
        val tabs = listOf(tab(activity, 1), tab(activity, 2))
        Await.until { tabs.all { it.isServerDataLoaded && it.isReaderApiFailed } }
        // The count is taken only once both tabs report the failure. Sleeping and then idling the
        // main looper runs anything posted there with a delay, so an unchanged count means no
        // further device request went out.
        val sent = server.server.requests().count { it == "GET /api/schlage/devices" }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(sent, server.server.requests().count { it == "GET /api/schlage/devices" })
    }
}
