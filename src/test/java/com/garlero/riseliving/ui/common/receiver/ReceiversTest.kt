/*
 * Feeds state-change intents straight into BluetoothBroadCastReceiver and GPSLocationReceiver and
 * records the event names each one publishes on EventBus. eventsOf subscribes before its block
 * runs and disposes afterwards. It therefore returns only the events delivered while the block
 * runs, in the order they arrived.
 */
package com.garlero.riseliving.ui.common.receiver

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.ui.common.rxBus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the Bluetooth and location receivers pass on the EventBus for the state changes they get. */
@RunWith(AppTestRunner::class)
class ReceiversTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun eventsOf(receive: () -> Unit): List<String?> {
        val events = mutableListOf<String?>()
        val subscription = EventBus.events.subscribe { events += it.event }
        receive()
        subscription.dispose()
        return events
    }

    @Test
    fun bluetoothPassesOnlyTheAdapterTurningFullyOnOrOff() {
        val receiver = BluetoothBroadCastReceiver()
        val events = eventsOf {
            // Of these four states, only STATE_ON and STATE_OFF produce an event. The two turning
            // states produce none.
            for (state in listOf(BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF)) {
                receiver.onReceive(app, Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
            }
        }
        assertEquals(listOf("event_bluetooth_on", "event_bluetooth_off"), events)
    }

    @Test
    fun locationCountsAsOnWhileEitherGpsOrTheNetworkProviderIsOn() {
        val receiver = GPSLocationReceiver()
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val events = eventsOf {
            // With GPS off but the network provider on, the receiver reports location on, so
            // either provider is enough. With both providers off, the second broadcast reports
            // location off.
            location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            // The intent carries no extras, so the receiver must read the providers' state from
            // LocationManager.
            receiver.onReceive(app, Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
            location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
            receiver.onReceive(app, Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        }
        assertEquals(listOf("event_gps_location_on", "event_gps_location_off"), events)
    }
}
