/*
 * Orders DeviceWithFeatures items by looking up each device id, as a string, in positionsById,
 * then lets baseComparator rank the two positions, which are null for ids missing from the map.
 */
package app.callbacks2

import com.sollarix.core.model.device.DeviceWithFeatures

import java.util.Comparator

// Compares devices by the position stored for their id.
class DeviceOrderComparator<T>(
    val baseComparator: Comparator<Int?>,
    val positionsById: Map<String, Int>
) : Comparator<T> {
    override fun compare(
        o: T,
        o1: T
    ): Int {
        return baseComparator.compare(
            positionsById[(o as DeviceWithFeatures).device.id.toString()],
            positionsById[(o1 as DeviceWithFeatures).device.id.toString()]
        )
    }
}
