package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models

import com.garlero.riseliving.models.staff.details.AddonAmenityId

/**
 * An add-on amenity offered with a booking, with the quantity the user picked, from 0 up to
 * maxQuantity.
 */
class AddonAmenitiesSelectable {
    var id: String? = null
    var flatPrice: Double? = null
    var amenityQuantity: Int? = null
    var isDeleted: Boolean? = null
    var addonAmenityCountable: Boolean? = null
    var addonAmenityId: AddonAmenityId? = null
    var quantitySelected: Int = 0

    /** True while a quantity above 0 is picked. */
    var isChecked: Boolean = false

    val minQuantity: Int
        get() = 0

    /** Set from amenityQuantity by the list each time the row is shown. */
    var maxQuantity: Int = 1
}
