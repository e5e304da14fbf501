/*
 * Checks how the beacon service reports ranged beacons to the server, saves them to the local
 * database when the app's task is removed, and restores them at start. It also checks when a
 * beacon that drops out of range is reported as left. beaconService signs in as the resident,
 * copies the property's beacon setting into the data manager, prepares the device and creates the
 * service. The debug simulator's beacons are then fed straight into the ranging callback.
 */
package com.garlero.riseliving.ui.common.beacon

import com.garlero.riseliving.App
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.doorAccess.TimedBeaconSimulator
import com.garlero.riseliving.ui.resident.automation.MkaStart
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RiseBeaconServiceTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * A region with all identifiers null, so it is not limited to any uuid, major or minor.
     */
    private val region = Region("backgroundRegion", null, null, null)

    private fun beaconService(): RiseBeaconService {
        MkaStart.signIn(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)
        // Beacon use follows the validate-settings data stored at sign-in.
        App.dataManager.setBeaconEnable(App.dbHelper.getValidateSettingPropertyData()?.isBeaconEnabled)
        MkaStart.deviceReady()
        return Robolectric.buildService(RiseBeaconService::class.java).create().get()
    }

    /** The debug simulator's beacons, as a scan would range them. */
    @Suppress("UNCHECKED_CAST")
    private fun simulated(): List<Beacon> =
        TimedBeaconSimulator().apply { createBasicSimulatedBeacons() }.beacons as List<Beacon>

    private fun reports() = server.server.store().all("beaconReports")

    @Test
    fun rangedBeaconsAreReportedStoredWhenTheAppGoesAndReplayedAtStart() {
        val service = beaconService()

        service.didRangeBeaconsInRegion(simulated(), region)

        // Four reports must arrive from the first ranging.
        Await.until { reports().size == 4 }
        val first = reports().first { it.get("major").asInt == 18 }
        assertEquals("571F6C60-9DB1-28C4-5E05-701A571F6C60", first.get("uuid").asString)
        assertEquals(9, first.get("minor").asInt)
        assertEquals(1, first.get("is_inside_region").asInt)
        assertEquals("8001", first.get("property_id").asString)

        // Removing the task must save the service's current beacons to the database.
        service.onTaskRemoved(null)
        Await.until { App.dbHelper.getObjectListByClass(ActiveBeacon())?.isNotEmpty() == true }
        val stored = App.dbHelper.getObjectListByClass(ActiveBeacon())!!.map { (it as ActiveBeacon).let { b -> Triple(b.uuid, b.major, b.minor) } }

        // A new service followed by a new App.onCreate must restore the saved beacons in the same
        // order, with the same uuid, major and minor.
        val running = Robolectric.buildService(RiseBeaconService::class.java).create().get()
        (RuntimeEnvironment.getApplication() as App).onCreate()

        assertEquals(stored, running.beaconsList.map { Triple(it.uuid, it.major, it.minor) })
    }

    @Test
    fun aBeaconOutOfRangeIsReportedLeftOnlyAfterFifteenMinutesInRange() {
        val service = beaconService()
        val beacons = simulated()
        service.didRangeBeaconsInRegion(beacons, region)
        Await.until { reports().size == 4 }

        // The beacon with major 18 leaves the ranged set, but it has been in range for far less
        // than fifteen minutes, so half a second later no fifth report exists.
        service.didRangeBeaconsInRegion(beacons.drop(1), region)
        Thread.sleep(500)
        assertEquals(4, reports().size)

        // Backdating its in-range time by 16 minutes passes the 15-minute limit. The next ranging
        // without it must then send one report with is_inside_region 0 and drop it from the list,
        // which leaves three.
        service.beaconsList.first { it.major == 18 }.beaconInRangeTime = System.currentTimeMillis() - 16 * 60_000
        service.didRangeBeaconsInRegion(beacons.drop(1), region)

        Await.until { reports().size == 5 }
        val left = reports().last()
        assertEquals(0, left.get("is_inside_region").asInt)
        assertEquals(18, left.get("major").asInt)
        assertEquals(3, service.beaconsList.size)
    }
}
