/*
 * Logs a debug event for a lost reader and refreshes the service's items in range, as
 * DiscoveredReaderTask does after a discovery.
 */
package com.norvevik.mobileaccesscore

import com.norvevik.mobileaccesscore.OpenpathForegroundService.ConfigListener

class LostReaderTask(val callbacks: ForegroundServiceCallbacks?, reader: BleReader) :
    ForegroundServiceCallbacks.ReaderTask(reader) {
    override fun run() {
        val service = (callbacks as ConfigListener).service
        service.sendDebugEvent("lost reader " + reader.readerId)
        callbacks.service.updateItemsInRange(reader.readerId)
    }
}
