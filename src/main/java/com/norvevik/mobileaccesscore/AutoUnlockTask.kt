/*
 * Handles an auto-unlock event for one reader. If the service reports the reader active and the
 * reader has at least one entry id, it logs a debug event and asks the service to batch-unlock the
 * reader, tagged "auto", with the count taken from value.
 */
package com.norvevik.mobileaccesscore

import com.norvevik.mobileaccesscore.OpenpathForegroundService.ConfigListener

class AutoUnlockTask(
    val callbacks: ForegroundServiceCallbacks?,
    reader: BleReader,
    value: Int
) : ForegroundServiceCallbacks.ReaderTask(reader, value, null as String?) {
    override fun run() {
        val unlockCount = value
        val service = (callbacks as ConfigListener).service
        if (service.isReaderActive(reader.readerId)) {
            service.sendDebugEvent("reader " + reader.readerId + " auto unlock " + unlockCount)
            if (service.readerEntryIds.get(reader.readerId).size > 0) {
                service.batchUnlockReader(reader.readerId, unlockCount, "auto", 8000)
            }
        }
    }
}
