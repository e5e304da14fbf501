/*
 * When the database save completes, hands the saved item to the fragment and redraws its amenity
 * details.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem

class AmenityDbLoadedListener(private val fragment: AmenityDetailsFragment, private val item: AvailableReservationsItem) : OnDBDataLoadedListener {
    override fun onDBDataSaved() {
        // A callback after the fragment is detached changes nothing. dataExistInDB turns true only
        // after setAmenityDetails has run.
        if (fragment.isAdded) {
            fragment.availableReservationsItem = item
            fragment.setAmenityDetails()
            fragment.dataExistInDB = true
        }
    }
}
