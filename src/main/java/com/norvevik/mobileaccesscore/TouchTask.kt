/*
 * Follows the same flow as AutoUnlockTask, but for a reader touch. If the reader is active and has
 * entry ids, the service batch-unlocks it, tagged "touch", with the touch count taken from value.
 */
package com.norvevik.mobileaccesscore

import com.norvevik.mobileaccesscore.OpenpathForegroundService.ConfigListener

class TouchTask(val callbacks: ForegroundServiceCallbacks?, reader: BleReader, value: Int) :
    ForegroundServiceCallbacks.ReaderTask(reader, value, null as String?) {
    override fun run() {
        val touchCount = value
        val service = (callbacks as ConfigListener).service
        if (service.isReaderActive(reader.readerId)) {
            service.sendDebugEvent("reader " + reader.readerId + " touched " + touchCount)
            if (service.readerEntryIds.get(reader.readerId).size > 0) {
                service.batchUnlockReader(reader.readerId, touchCount, "touch", 8000)
            }
        }
    }
}
