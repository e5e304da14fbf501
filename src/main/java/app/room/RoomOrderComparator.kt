/*
 * Orders rooms by their stringified id's rank in rankById; unranked rooms compare as null, left to
 * the supplied comparator.
 */
package app.room

import com.sollarix.core.model.room.RoomWithDevices

class RoomOrderComparator(
    private val comparator: Comparator<Int?>,
    private val rankById: Map<String, Int>,
) : Comparator<RoomWithDevices> {
    override fun compare(a: RoomWithDevices, b: RoomWithDevices): Int {
        return comparator.compare(rankById[a.room.id.toString()], rankById[b.room.id.toString()])
    }
}
