/*
 * Realm record of a booking's unit, with its id and unit number read by Gson from _id and
 * unit_number.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/** The unit a booking was made for. */
open class ReservationUnit : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null
}
