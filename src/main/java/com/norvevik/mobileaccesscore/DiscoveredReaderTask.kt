/*
 * Handles a newly discovered reader. It clears mqttReady, which re-arms the scan-error report in
 * CallbackRunnable, may show a notification, and then refreshes the service's items in range for
 * the reader.
 */
package com.norvevik.mobileaccesscore

import com.norvevik.mobileaccesscore.OpenpathForegroundService.ConfigListener

class DiscoveredReaderTask(val callbacks: ForegroundServiceCallbacks?, reader: BleReader) :
    ForegroundServiceCallbacks.ReaderTask(reader) {
    override fun run() {
        val service = (callbacks as ConfigListener).service
        service.sendDebugEvent("discovered reader " + reader.readerId)
        val service2 = callbacks.service
        service2.mqttReady = false
        val readerId = reader.readerId
        // A notification is shown only when the service is in the background and more than 5000 ms
        // have passed since lastMovementTime. With several entries, the reader is shown if it is
        // enabled in entryEnabled. With exactly one entry, that entry is shown if commandAcks is
        // true for it.
        if (!service2.isForeground && System.currentTimeMillis() - service2.lastMovementTime > 5000L) {
            val list = service2.readerEntryIds.get(readerId)
            if (list != null) {
                if (list.size > 1) {
                    if (service2.entryEnabled.indexOfKey(readerId) >= 0 && service2.entryEnabled
                            .get(readerId)
                    ) {
                        service2.showItemNotification(readerId, "reader")
                    }
                } else if (list.size > 0) {
                    val intValue = service2.readerEntryIds.get(readerId)[0]
                    if (service2.commandAcks.indexOfKey(intValue) >= 0 && service2.commandAcks
                            .get(intValue)
                    ) {
                        service2.showItemNotification(intValue, "entry")
                    }
                }
            }
        }
        callbacks.service.updateItemsInRange(readerId)
    }
}
