/*
 * Gson model of a slot availability reply: a message and the slots, held in Realm's list type.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

open class ListSlotAvailabilityResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var slotsList: RealmList<SlotDetail>? = null

}
