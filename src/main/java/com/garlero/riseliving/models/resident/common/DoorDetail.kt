/*
 * Door record that Realm stores and Gson maps, keyed by _id, with a name and relay delay and pulse
 * settings.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DoorDetail: RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var doorId: String = ""

    @Expose
    @SerializedName("name")
    var doorName: String? = null

    @Expose
    @SerializedName("relay_delay")
    var relayDelay: Int = 0

    @Expose
    @SerializedName("relay_pulse")
    var relayPulse: Int = 0

    /**
     * Property initializers run first, then this block, so a new DoorDetail holds relayDelay 1 and
     * relayPulse 5 rather than 0; JSON values read afterwards replace them, so a reply without
     * relay_delay keeps 1.
     */
    init {
        doorId = ""
        relayDelay = 1
        relayPulse = 5
    }
}
