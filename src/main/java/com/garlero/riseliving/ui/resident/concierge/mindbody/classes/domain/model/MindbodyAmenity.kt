/*
 * Holds one amenity of a Location; with no @SerializedName, Gson matches JSON keys "Id" and "Name"
 * exactly.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import java.io.Serializable

data class MindbodyAmenity(
    val Id: Int,
    val Name: String
) : Serializable
