package com.norvevik.mobileaccesscore

import java.util.Comparator

/**
 * Compares readers by last RSSI, or other values by their string form, selected by [classId].
 */
class TaskComparator4(val classId: Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        when (classId) {
            0 -> {
                val reader1: BleReader = a as BleReader
                val reader2: BleReader = b as BleReader

                // Ascending last RSSI, so the weakest reader (most negative) comes first.
                return reader1.lastRssi.compareTo(reader2.lastRssi)
            }
            else -> {
                // Plain string order, so "10" sorts before "9".
                return a.toString().compareTo(b.toString())
            }
        }
    }
}
