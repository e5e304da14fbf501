/*
 * Predicate that matches a VisitorFloorInfo against a default floor by id alone, so two floors
 * whose ids are both null also count as a match.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.user.VisitorFloorInfo

class VisitorFloorMatcher(private val visitorDefaultFloor: VisitorFloorInfo) : (VisitorFloorInfo) -> Boolean {

    override fun invoke(visitorFloor: VisitorFloorInfo): Boolean {
        return visitorFloor.id == visitorDefaultFloor.id
    }
}
