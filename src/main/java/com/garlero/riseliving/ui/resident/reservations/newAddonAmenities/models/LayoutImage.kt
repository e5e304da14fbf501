package com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models

/**
 * One image of an image pager: its id and url, and a name shown with it.
 */
class LayoutImage {
    var id: String? = null
    var url: String? = null
    var name: String? = null
}
