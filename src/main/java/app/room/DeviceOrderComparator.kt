/*
 * Orders devices by the rank of their stringified id in rankById; unranked ids give null, which
 * the supplied comparator must order.
 */
package app.room

import com.sollarix.core.model.device.DeviceWithFeatures

class DeviceOrderComparator(
    private val comparator: Comparator<Int?>,
    private val rankById: Map<String, Int>,
) : Comparator<DeviceWithFeatures> {
    override fun compare(a: DeviceWithFeatures, b: DeviceWithFeatures): Int {
        return comparator.compare(rankById[a.device.id.toString()], rankById[b.device.id.toString()])
    }
}
