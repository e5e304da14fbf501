/*
 * Wraps one captured object. Each callback method casts it to the type its own role needs: an
 * event store, a numeric function, a remote config, a cancellable location listener, a Bluetooth
 * device or a reader's GATT callback. Only the method that matches the captured object's actual
 * type can run; the others fail on the cast with ClassCastException.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothDevice
import android.database.Cursor

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.SuccessCallback

class GattCallbackExternalSyntheticLambda0(val `$f$0`: Any?) : DoubleFunction,
    CancellationSignal.OnCancelListener, SQLiteEventStore.Function<Cursor, Any?>,
    SuccessContinuation<Void?, Boolean>, SuccessCallback, BleManagerHandler.CallbackRunnable {

    /**
     * Reads every remaining row as a count in column 0 and a log source in column 1, and records
     * that many dropped events with reason MAX_RETRIES_REACHED. For example, a row (3, "x")
     * records 3 drops for "x". An empty cursor records nothing, and the result is always null.
     */
    public override fun apply(t: Cursor): Any? {
        var eventStore: SQLiteEventStore = `$f$0` as SQLiteEventStore
        while (t.moveToNext()) {
            val count = t.getInt(0)
            val logSource = t.getString(1)
            eventStore.recordLogEventDropped(count.toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource)
        }
        return null
    }

    public override fun invoke(x: Double): Double {
        // Accepts any Number from the captured function, so an Int result of 2 becomes 2.0.
        return (`$f$0` as Function1<Double, Number>).invoke(x).toDouble()
    }

    /**
     * Ignores the previous step's result and chains activation of the remote config, returning
     * that Task.
     */
    override fun then(result: Void?): Task<Boolean> {
        return (`$f$0` as FirebaseRemoteConfig).activate()
    }

    override fun onCancel() {
        var listener: LocationManagerCompat.CancellableLocationListener =
            `$f$0` as LocationManagerCompat.CancellableLocationListener

        // The flag is tested and set under the listener's lock. Only the first call that finds it
        // unset goes on to the cleanup; every later call returns at once.
        synchronized(listener) {
            if (listener.mTriggered) return
            listener.mTriggered = true
        }
        // Clearing the consumer first means no location result is delivered after cancellation.
        // Then updates are unregistered and any pending timeout is removed and cleared.
        listener.mConsumer = null
        listener.mLocationManager.removeUpdates(listener)
        if (listener.mTimeoutRunnable != null) {
            listener.mTimeoutHandler.removeCallbacks(listener.mTimeoutRunnable)
            listener.mTimeoutRunnable = null
        }
    }

    override fun run(bleCallbacks: BleManagerCallbacks) {
        bleCallbacks.onDeviceDisconnecting(`$f$0` as BluetoothDevice)
    }

    override fun onRequestCompleted(device: BluetoothDevice) {
        var listener: BleReader.ManagerListener =
            (`$f$0` as ReaderBleManager.GattCallback).`this$0`.listener as BleReader.ManagerListener
        OpenpathLogging.v("reader " + listener.`this$0`.readerId + " notifications enabled")

        // once notifications are on, the handshake is (re)scheduled on the reader's handler
        var reader: BleReader = listener.`this$0`
        // Nothing is scheduled if the reader has no handler. Removing before posting leaves a
        // single pending handshake even when notifications are enabled repeatedly, and it runs
        // 1000 ms later.
        if (reader.handler != null) {
            OpenpathLogging.d("enqueueing send handshake request for reader " + reader.readerId)
            reader.handler.removeCallbacks(reader.sendHandshakeRunnable)
            reader.handler.postDelayed(reader.sendHandshakeRunnable, 1000L)
        }
    }
}
