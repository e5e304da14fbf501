/*
 * Covers the Door Access screen: the door list from the server, opening a door by sliding its row,
 * doors that need their beacon ranged first, the Bluetooth-off block, and staff access. openDoors
 * signs in, stores the beacon setting, sets the Bluetooth state and builds the screen. It waits
 * for doors only when Bluetooth is on. row lays out the door tab's list to reach one row, and
 * slide moves that row's slider to the end and ends the touch. Openings are checked in the
 * server's doorOpenings store.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.beacon.RiseBeaconService
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.resident.automation.MkaStart
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DoorAccessActivityTest {
    @get:Rule
    val server = StandInServerRule()

    /** Signed in as the hub resident (beacons on, as the login screen stores it), the Door Access tile's screen. */
    private fun openDoors(bluetoothOn: Boolean = true, email: String = MkaStart.RESIDENT_EMAIL, password: String = MkaStart.RESIDENT_PASSWORD): DoorAccessActivity {
        MkaStart.signIn(email, password)
        App.dataManager.setBeaconEnable(App.dbHelper.getValidateSettingPropertyData()?.isBeaconEnabled)
        MkaStart.deviceReady()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn)
        val activity = Robolectric.buildActivity(DoorAccessActivity::class.java, MkaStart.intentFor(DoorAccessActivity::class.java, "Door Access")).setup().get()
        // With Bluetooth off no door list loads, so waiting for doors would never end.
        if (bluetoothOn) Await.until { doors(activity).isNotEmpty() }
        return activity
    }

    /**
     * The door tab is the first DoorAccessFragment the activity holds; null before it is attached.
     */
    private fun doorFragment(activity: DoorAccessActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DoorAccessFragment>().firstOrNull()

    /**
     * Door names in list order, or an empty list while the fragment is missing or its list is
     * null.
     */
    private fun doors(activity: DoorAccessActivity): List<String> =
        doorFragment(activity)?.searchDoorBeaconList?.map { it.name!! } ?: emptyList()

    /** The laid-out row of the door at this position of the door tab. */
    private fun row(activity: DoorAccessActivity, position: Int): View {
        val list = doorFragment(activity)!!.view!!.findViewById<RecyclerView>(R.id.rvData)!!
        // Laid out at 1080 by 4000 pixels so the row holders exist; a position outside that area
        // has no holder, and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun slide(row: View) {
        val slider = row.findViewById<SlideButton>(R.id.sliderButton)!!
        slider.progress = slider.max
        // After the slider is moved to its maximum, the stop-tracking callback is called directly,
        // as at the end of a drag, and the looper then runs what it posted.
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun slidingADoorOpensItThroughTheServer() {
        val activity = openDoors()

        // The resident sees two doors in this order, and the screen has two tabs.
        assertEquals(listOf("Main Entrance", "Gym"), doors(activity))
        assertEquals(2, activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tlTabs)!!.tabCount)

        slide(row(activity, 0))

        Await.until { server.server.store().all("doorOpenings").isNotEmpty() }
        val opening = server.server.store().all("doorOpenings").single()
        // The opening must record door 8101, user 8021 and access type 6, as the server received
        // them.
        assertEquals("8101", opening.get("door_id").asString)
        assertEquals("8021", opening.get("users_id").asString)
        assertEquals("6", opening.get("access_type").asString)
    }

    @Test
    fun aDoorThatNeedsItsBeaconOpensOnlyOnceTheBeaconServiceRangesIt() {
        val activity = openDoors()
        val gym = { row(activity, doors(activity).indexOf("Gym")).findViewById<SlideButton>(R.id.sliderButton)!! }
        // Before any ranging, the Gym slider is disabled.
        assertFalse(gym().isEnabled)

        // The app is marked active only for the ranging call, and finally resets it so later code
        // sees it inactive.
        LaunchActivity.setAppActive(true)
        try {
            val service = Robolectric.buildService(RiseBeaconService::class.java).create().get()
            @Suppress("UNCHECKED_CAST")
            service.didRangeBeaconsInRegion(TimedBeaconSimulator().apply { createBasicSimulatedBeacons() }.beacons as List<Beacon>,
                Region("backgroundRegion", null, null, null))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            LaunchActivity.setAppActive(false)
        }

        // Ranging must enable the Gym slider, while no beacon report reaches the server.
        assertTrue(gym().isEnabled)
        assertTrue(server.server.store().all("beaconReports").isEmpty())
    }

    @Test
    fun aBeaconOfTheDoorListComparesWithTheSameRangedBeacon() {
        val activity = openDoors()
        val listed = doorFragment(activity)!!.searchDoorBeaconList.first { it.name == "Gym" }.beacons!!.single()
        // A beacon built from the listed one's uuid, major and minor must compare equal to it.
        val ranged = DoorBeaconItem().Beacons().apply { uuid = listed.uuid; major = listed.major; minor = listed.minor }

        assertTrue(listed == ranged)
    }

    @Test
    fun withBluetoothOffTheBlockAsksForItAndTheDoorsWaitUntilItIsTurnedOn() {
        val activity = openDoors(bluetoothOn = false)
        val block = activity.findViewById<View>(R.id.bluetoothEnableBlock)!!

        assertEquals(View.VISIBLE, block.visibility)
        // No door list request may be made while Bluetooth is off.
        assertFalse(server.server.requests().any { it.startsWith("GET /api/door_list") })
        val ask = activity.findViewById<TextView>(R.id.tvEnableBluetooth)!!
        assertEquals(activity.getString(R.string.common_for_use_door_access_you_need_bluetooth), ask.text.toString())
        assertTrue(ask.isShown)
        ask.performClick()
        // Tapping the prompt must open the system Bluetooth settings.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Turning the adapter on is announced with the state-change broadcast; after it the block
        // must hide and the same two doors load.
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        Await.until { doors(activity).isNotEmpty() }

        assertEquals(View.GONE, block.visibility)
        assertEquals(listOf("Main Entrance", "Gym"), doors(activity))
    }

    @Test
    fun staffOpenEveryDoorWithoutBeacons() {
        // Staff sign in with their own account, and for them Gym is enabled with no beacon ranged.
        val activity = openDoors(email = MkaStart.STAFF_EMAIL, password = MkaStart.STAFF_PASSWORD)

        val gym = row(activity, doors(activity).indexOf("Gym"))
        assertTrue(gym.findViewById<SlideButton>(R.id.sliderButton)!!.isEnabled)
        slide(gym)

        Await.until { server.server.store().all("doorOpenings").isNotEmpty() }
        // A staff slide on Gym must record door 8102.
        assertEquals("8102", server.server.store().all("doorOpenings").single().get("door_id").asString)
    }
}
