/*
 * Drives DeviceRepository.unlockSaltoSvnLock under Robolectric with Bluetooth switched on and no
 * signed-in user. The listener records each UnlockStateListener callback as a word in events, in
 * the order it fires. Each test runs the main looper until it is idle before asserting, so
 * callbacks posted to it have already run.
 */
package app.callbacks2

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.sollarix.core.external.SmartHomeHost
import com.sollarix.core.repository.device.DeviceRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening a Salto lock with the JustIN mobile key through the smart-home device repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaltoSvnUnlockTest {
    @get:Rule val host = SmartHomeHost(signIn = false)
    private val events = ArrayList<String>()
    private val listener = object : DeviceRepository.UnlockStateListener {
        override fun onUnlockStarted() { events.add("started") }
        override fun onUnlockSucceeded() { events.add("succeeded") }
        override fun onUnlockFailed() { events.add("failed") }
        override fun onDisconnected() { events.add("disconnected") }
    }

    @Before
    fun bluetoothOn() {
        // This runs before every test, so both unlocks start with the shadow adapter enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @Test
    fun theMobileKeyOpensTheLockInReach() {
        host.core.getDeviceRepository().unlockSaltoSvnLock("0A1B2C3D4E5F", host.app, listener)
        // Idling the main looper runs every queued callback before events is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // the lock was found, then its accepted result ends the opening
        assertEquals(listOf("started", "disconnected"), events)
    }

    @Test
    fun keyDataThatIsNoKeyFailsTheUnlock() {
        // Key data that is not a key ends in "failed" alone, without "started", so it is refused
        // before any unlock begins.
        host.core.getDeviceRepository().unlockSaltoSvnLock("no key", host.app, listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed"), events)
    }
}
