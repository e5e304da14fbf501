/*
 * Checks the order in which rooms, devices, scenes and routines come out. Ids listed in an
 * assortment or a position map come first, in that order, and the others follow. The first test
 * stores a unit assortment of rooms, with a nested room assortment of devices, and reads the
 * resulting order from getRooms. The second test sorts plain lists with the two comparators
 * directly.
 */
package app.room

import app.database.scene.SceneIdOrderComparator
import app.routine.RoutineOrderComparator
import com.sollarix.core.external.SmartHomeHost
import com.sollarix.core.external.SmartHomeHost.Companion.await
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.trigger.RoutineTriggerType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order the resident chose (assortments): ranked ids first in their rank, unranked last in their own order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderingTest {
    @get:Rule val host = SmartHomeHost()

    @Test
    fun roomsAndTheirDevicesFollowTheUnitsAssortment() {
        // rooms: Entry, then Living Room; Bedroom unranked. Devices of the living room: blinds first.
        host.read {
            // Unit 7101 ranks room 7203 (Entry) before 7201 (Living Room). Room 7201's nested
            // assortment ranks device 7303 before 7301.
            it.assortmentDao().insert(Assortment("7101", "unit", "room", listOf("7203", "7201"),
                listOf(Assortment("7201", "room", "device", listOf("7303", "7301"), null))))
        }
        // The wait continues until all three rooms are present, so the unranked Bedroom is in the
        // list before the order is checked.
        val rooms = await(host.core.getRoomRepository().getRooms()) { it.status == Status.SUCCESS && it.data.orEmpty().size == 3 }.data!!
        assertEquals(listOf("Entry", "Living Room", "Bedroom"), rooms.map { it.room.name })
        // the unranked floor lamp (7302) goes after the ranked devices
        assertEquals(listOf(7303L, 7301L, 7302L), rooms[1].devices.map { it.device.id })
    }

    @Test
    fun scenesAndRoutinesAreRankedByTheirPositionsWithUnrankedLast() {
        // Id 3 has position 0 and id 1 has position 1; ids 2 and 4 have no position.
        val positions = mapOf("3" to 0, "1" to 1)
        val scenes = listOf(2L, 1L, 4L, 3L).map { Scene(it, 7101, "s$it", null, false) }
        // Trace: 3 (position 0), then 1 (position 1), then 2 and 4. nullsLast(naturalOrder()) puts
        // the missing positions after every ranked one.
        assertEquals(listOf(3L, 1L, 2L, 4L), scenes.sortedWith(SceneIdOrderComparator(nullsLast(naturalOrder()), positions)).map { it.id })
        val routines = listOf(2L, 1L, 3L).map {
            Routine(it, 7101, "r$it", null, true, false, "1111111", null, null, false, false, true, null, RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED)
        }
        // The same map ranks routines: 3 and 1 by position, then 2 with none.
        assertEquals(listOf(3L, 1L, 2L), routines.sortedWith(RoutineOrderComparator(nullsLast(naturalOrder()), positions)).map { it.id })
    }
}
