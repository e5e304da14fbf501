/*
 * Checks the notices and scan state of the mobile key lists when Bluetooth, location or
 * permissions are missing, for the resident and the staff list. Each test opens a list through
 * MkaStart and changes device state through Robolectric shadows. Where the app must react, the
 * test then sends the matching system broadcast and idles the main looper so the activity's
 * receivers re-run their checks. Permission results are passed to onRequestPermissionsResult
 * directly, with code 11 for the nearby permissions and 14 for notifications.
 */
package com.garlero.riseliving.ui.resident.automation

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The Bluetooth, location and permission checks of the key list, and the receivers that re-run them. */
@RunWith(AppTestRunner::class)
class AccessChecksTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * Read on each use, so it is the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Null when the notice container is hidden, so a test can assert that no notice is shown with
     * null.
     */
    private fun info(activity: MkaListActivity) =
        if (activity.binding.clInfo.isVisible()) activity.binding.tvInfo.text.toString() else null

    /**
     * Broadcast receivers run on the main looper; idling runs them before the caller asserts.
     */
    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bluetoothTurnedOffStopsScanningUntilItIsBackOn() {
        val activity = MkaStart.open(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)

        // The adapter state is changed before the state broadcast is sent, so the receiver's
        // re-check sees Bluetooth off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        send(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))

        assertEquals(activity.getString(R.string.mobile_key_access_bluetooth_permission), info(activity))
        // While Bluetooth is off the mode button is disabled and the scan label reads not
        // scanning.
        assertFalse(activity.binding.btnModeOpens.isEnabled)
        assertEquals(activity.getString(R.string.not_scanning), activity.binding.tvScanMode.text.toString())

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        send(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))

        // Turning it back on clears the notice and scanning resumes.
        assertEquals(null, info(activity))
        assertEquals(activity.getString(R.string.scanning), activity.binding.tvScanMode.text.toString())
    }

    @Test
    fun locationServiceOffAsksForLocationAndTogetherWithBluetoothForBoth() {
        val activity = MkaStart.open(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)
        val location = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

        // Only the GPS provider is turned off; the providers-changed broadcast makes the list
        // re-check.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        send(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        assertEquals(activity.getString(R.string.mobile_key_access_location_permission), info(activity))

        // With location still off, Bluetooth going off as well gives the combined notice in place
        // of either single one.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        send(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        assertEquals(activity.getString(R.string.mobile_key_access_location_and_bluetooth_permission), info(activity))
    }

    @Test
    fun missingNearbyPermissionsAreAskedForAndGrantingThemGoesOn() {
        // The device is prepared before the denial, and open is passed deviceReady = false; the
        // three nearby permissions are then denied when the list opens.
        MkaStart.deviceReady()
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        val activity = MkaStart.open(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD, deviceReady = false)

        // The missing nearby permissions show both as the notice and as the message of the latest
        // alert dialog.
        assertEquals(activity.getString(R.string.mka_nearby_permission_android_12_higher), info(activity))
        assertEquals(activity.getString(R.string.mka_bluetooth_permission_above_android_12),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertFalse(IntegrationHelper.getInstance(activity).hasLocationBluetoothPermission())

        val nearby = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        // Granting on the application shadow changes what permission checks report; delivering
        // code 11 with three grant results then lets the list carry on as if the system dialog had
        // returned.
        shadowOf(app).grantPermissions(*nearby)
        activity.onRequestPermissionsResult(11, nearby, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, info(activity))
        assertTrue(IntegrationHelper.getInstance(activity).hasLocationBluetoothPermission())
        assertEquals(activity.getString(R.string.scanning), activity.binding.tvScanMode.text.toString())
    }

    @Test
    fun checkBluetoothWithBluetoothOffOffersToTurnItOnFromTheList() {
        val activity = MkaStart.open(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)

        // With the adapter off, checkBluetooth returns false and shows a prompt; its positive
        // button must start the system request to enable Bluetooth.
        assertFalse(IntegrationHelper.getInstance(activity).checkBluetooth())
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.enable_bluetooth_for_mobile_access_use), shadowOf(prompt).message.toString())
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aRefusedNotificationPermissionPointsToSettingsAndGrantingItClearsTheNotice() {
        MkaStart.deviceReady()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = MkaStart.open(MkaStart.RESIDENT_EMAIL, MkaStart.RESIDENT_PASSWORD, deviceReady = false)
        assertEquals(activity.getString(R.string.mobile_key_access_notification_permission), info(activity))

        val notifications = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        // A denied result for code 14 opens the activity's alert pointing to settings and records
        // in the data manager that the permission may not be asked for again.
        activity.onRequestPermissionsResult(14, notifications, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.mobile_key_access_notification_permission_alert_message),
            shadowOf(activity.notificationPermissionAlertDialog).message.toString())
        assertFalse(App.dataManager.getCanAskNotificationPermission())

        // Granting and then delivering code 14 with a grant clears the notice without any
        // broadcast.
        shadowOf(app).grantPermissions(*notifications)
        activity.onRequestPermissionsResult(14, notifications, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(null, info(activity))
    }

    @Test
    fun theStaffListReChecksOnBluetoothChangesWithBluetoothAndLocationTogetherWinning() {
        // The staff list opens with staff credentials and starts with no notice.
        val activity = MkaStart.openStaff(MkaStart.STAFF_EMAIL, MkaStart.STAFF_PASSWORD)
        val binding = activity.binding!!
        assertFalse(binding.clInfo.isVisible())

        // Both location and Bluetooth are off but only the Bluetooth broadcast is sent, and the
        // combined notice is still the one shown.
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        send(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))

        assertEquals(activity.getString(R.string.mobile_key_access_location_and_bluetooth_permission), binding.tvInfo.text.toString())
    }
}
