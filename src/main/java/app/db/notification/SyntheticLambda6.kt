/*
 * Runnable whose class id picks one of four bodies over two captured values. Body 0 deletes
 * notifications by id through the DAO. Body 1 passes a RUM event to the monitor's root scope and
 * reschedules its keep-alive. Body 2 delivers an event to one handler taken from a map entry. Any
 * other id forwards a batch of native scan results. Body 0 is the disk job that SyntheticLambda1
 * queues after a successful server history delete.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.notification

import android.os.SystemClock
import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerImplLollipop
import no.nordicsemi.android.support.v18.scanner.`BluetoothLeScannerImplLollipop$ScanCallbackWrapperLollipop$1`
import no.nordicsemi.android.support.v18.scanner.ScanResult

class SyntheticLambda6 : Runnable {
    // Selects which of the merged lambda bodies runs
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?

    override fun run() {
        when (`$r8$classId`) {
            0 -> {
                val notificationRepositoryImpl = `f$0` as NotificationRepositoryImpl
                val list = `f$1` as List<Long>
                // Runs on the disk executor, so the DAO call stays off the main thread.
                notificationRepositoryImpl.notificationDao.deleteByIds(list)
            }
            1 -> {
                val datadogRumMonitor = `f$0` as DatadogRumMonitor
                val rumRawEvent = `f$1` as RumRawEvent
                // Event handling and the debug notification hold the same lock on the root scope,
                // so concurrent events do not interleave their state changes.
                synchronized(datadogRumMonitor.rootScope) {
                    datadogRumMonitor.rootScope.handleEvent(rumRawEvent, datadogRumMonitor.writer)
                    datadogRumMonitor.notifyDebugListenerWithState()
                }
                // Schedules the keep-alive runnable KEEP_ALIVE_MS after each handled event.
                datadogRumMonitor.handler.postDelayed(datadogRumMonitor.keepAliveRunnable, DatadogRumMonitor.KEEP_ALIVE_MS)
            }
            2 -> {
                // The entry's key is the handler, and its value is not used here.
                val entry = `f$0` as Map.Entry<*, *>
                val event = `f$1` as Event<Any?>
                (entry.key as EventHandler<Any?>).handle(event)
            }
            else -> {
                val scanCallbackWrapper = `f$0` as `BluetoothLeScannerImplLollipop$ScanCallbackWrapperLollipop$1`
                val list2 = `f$1` as List<android.bluetooth.le.ScanResult>
                // Example: with a report delay of 1000 ms and an elapsed time of 10000, the batch
                // is handled only if the last one was at or before 9005. Otherwise the batch is
                // dropped.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Only handle a batch once the report delay has passed since the last one
                if (scanCallbackWrapper.lastBatchTimestamp <= (elapsedRealtime - scanCallbackWrapper.`this$0`.scanSettings.reportDelayMillis) + 5L) {
                    scanCallbackWrapper.lastBatchTimestamp = elapsedRealtime
                    // The shared scanner is cast to the Lollipop implementation, so any other
                    // implementation throws ClassCastException here.
                    val scanResults: ArrayList<ScanResult> = (BluetoothLeScannerCompat.getScanner() as BluetoothLeScannerImplLollipop).fromNativeScanResults(list2)
                    scanCallbackWrapper.`this$0`.handleScanResults(scanResults)
                }
            }
        }
    }

    constructor(i: Int, obj: Any?, obj2: Any?) {
        `$r8$classId` = i
        `f$0` = obj
        `f$1` = obj2
    }
}
