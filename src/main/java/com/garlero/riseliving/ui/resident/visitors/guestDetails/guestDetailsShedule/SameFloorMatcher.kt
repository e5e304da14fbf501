/*
 * Predicate that is true for a floor whose id equals the id of the default floor given at
 * construction; no other field is compared.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.user.VisitorFloorInfo

class SameFloorMatcher(
    private val visitorDefaultFloor: VisitorFloorInfo
) : Function1<VisitorFloorInfo, Boolean> {

    override fun invoke(floorItem: VisitorFloorInfo): Boolean {
        return floorItem.id == visitorDefaultFloor.id
    }
}
