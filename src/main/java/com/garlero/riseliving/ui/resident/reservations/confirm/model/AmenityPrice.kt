package com.garlero.riseliving.ui.resident.reservations.confirm.model

/**
 * One row of the booking price breakdown: a title with an optional quantity, and either a price or
 * a text shown in its place.
 */
class AmenityPrice {
    var amenityTitle: String? = null
    var amenityPrice: Double? = null
    var amenityQuantity: Int? = null
    var amenityDisplayablePrice: String? = null
}
