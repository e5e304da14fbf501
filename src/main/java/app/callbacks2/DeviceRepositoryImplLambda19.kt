/*
 * Runs one of three background bodies chosen by lambdaId. Id 0 saves a successful device response
 * through the repository. Id 1 passes a changed BLE characteristic to the peripheral reached
 * through the callback's this$0 field, waiting on that peripheral's mWriteLockMonitor until no
 * write is in progress. Every other id asks the system audio service for focus. Target and
 * argument are cast for each id, so they must match the body that id selects.
 */
package app.callbacks2

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.media.AudioManager
import com.telmetia.core.operations.BlePeripheral
import com.telmetia.core.operations.`BlePeripheral$1`
import com.telmetia.logging.AlLog
import com.sollarix.core.service.response.DeviceResponse
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.k_2
import api.ApiResponse
import api.ApiSuccess

/**
 * Runnable shared by several callers; [lambdaId] selects which body runs.
 */
class DeviceRepositoryImplLambda19(
    private val lambdaId: Int,
    private val target: Any,
    private val argument: Any
) : Runnable {

    override fun run() {
        when (lambdaId) {
            0 -> {
                val repository = target as DeviceRepositoryImpl
                val apiResponse = argument as ApiResponse<*>
                repository.saveDevice((apiResponse as ApiSuccess<*>).body as DeviceResponse)
            }
            1 -> {
                val callback = target as `BlePeripheral$1`
                val characteristic = argument as BluetoothGattCharacteristic
                // Deliver the change only once no write is in progress
                var interrupted = false
                // Each pass takes the monitor and checks isWriting. If it is false, the change is
                // delivered and callbackSent ends the loop. Otherwise the thread waits on the
                // monitor and checks isWriting again after waking, which also covers wakeups that
                // come without a notify.
                while (!callback.callbackSent) {
                    synchronized(callback.`this$0`.mWriteLockMonitor) {
                        val peripheral: BlePeripheral = callback.`this$0`
                        if (!peripheral.isWriting) {
                            peripheral.onCharacteristicChanged(characteristic)
                            callback.callbackSent = true
                        } else {
                            try {
                                (peripheral.mWriteLockMonitor as java.lang.Object).wait()
                            } catch (e: InterruptedException) {
                                // An interrupt is logged and the loop keeps waiting instead of
                                // giving up, so the change is still delivered once writing stops.
                                AlLog.e(e)
                                // Remembers the interrupt that wait cleared; it is restored after the loop.
                                interrupted = true
                            }
                        }
                    }
                }
                if (interrupted) Thread.currentThread().interrupt()
            }
            else -> {
                val focusOwner = target as k_2
                val context = argument as Context
                // Any exception from the audio service is caught and logged instead of being
                // thrown out of run. The listener argument comes from the focus owner's b_2.
                try {
                    (context.getSystemService("audio") as AudioManager).requestAudioFocus(focusOwner.b_2(), 0, 1)
                } catch (e: Exception) {
                    OpenpathLogging.e("error requesting audio focus")
                }
            }
        }
    }
}
