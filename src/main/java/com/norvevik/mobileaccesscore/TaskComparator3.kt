package com.norvevik.mobileaccesscore

import java.util.Comparator

/**
 * Orders readers by smoothed RSSI (descending, with [offset] added to the second reader),
 * then by last RSSI time.
 */
class TaskComparator3(val offset: Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        val aReaderA: BleReader = a as BleReader
        val aReaderB: BleReader = b as BleReader

        // Higher RSSI first; offset favours b. With offset 5, a -60 and b -64: -59 > -60, so b
        // comes first.
        var comp: Int = (offset + aReaderB.smoothedRssi).compareTo(aReaderA.smoothedRssi)
        if (comp == 0) {
            comp = aReaderA.lastRssiTime.compareTo(aReaderB.lastRssiTime)
        }
        return comp
    }
}
