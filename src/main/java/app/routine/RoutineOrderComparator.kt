/*
 * Orders routines by looking up each id, as a string, in positions and handing both results to the
 * given comparator. An id missing from the map compares as null.
 */
package app.routine

import com.sollarix.core.model.routine.Routine

class RoutineOrderComparator(private val comparator: Comparator<Int?>,
                             private val positions: Map<String, Int>) : Comparator<Routine> {
    override fun compare(routine1: Routine, routine2: Routine)
            = comparator.compare(positions[routine1.id.toString()], positions[routine2.id.toString()])
}
