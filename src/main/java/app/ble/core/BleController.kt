/*
 * Abstract base for a Bluetooth LE component: subclasses supply scanning, readiness and write
 * operations, while start, restart and stop go through postStart and cancelCallbacks, which give
 * the two runnables to the shared handler or withdraw them.
 */
package app.ble.core

import android.bluetooth.BluetoothManager
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class BleController(
    open val handler: MainHandler,
    open val context: Context,
    open val stateMachine: BleStateMachine,
    open val gattRegistry: BleGattRegistry,
) {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(BleController::class.java)
    }

    /**
     * Read afresh from the context on each access; a failed cast to BluetoothManager throws.
     */
    open val bluetoothManager: BluetoothManager
        get() = context.getSystemService(
           StringDecoder.decode("",
       (CharCodeC.part1() xor 0x948253da.toInt()).toChar(),
       (CharCodeA.part3() xor 0x10713c47).toChar(),)
        ) as BluetoothManager

    /**
     * Runs isReady on the handler and discards its result.
     */
    private val startRunnable = Runnable {
        isReady()
    }

    private val stopRunnable = Runnable {
        isScanning()
    }

    abstract fun isScanning(): Boolean

    abstract fun setScanning(v: Boolean)

    abstract fun isReady(): Boolean

    abstract fun writeData(character: String, data: ByteArray): Boolean

    open fun postStart() {
        // Nothing is posted while Bluetooth LE is off, so start and restart then do nothing.
        if (!BleSupportHelper.isBleEnabled(context)) {
            return
        }
        handler.postDelayed(
            startRunnable,
            0L,
        )
    }

    open fun restart() {
        cancelCallbacks()
        postStart()
    }

    open fun stop() {
        cancelCallbacks()
    }

    open fun start() {
        postStart()
    }
    open fun cancelCallbacks() {
        handler.removeCallbacks(startRunnable)
        handler.cancel(stopRunnable)
    }
}
