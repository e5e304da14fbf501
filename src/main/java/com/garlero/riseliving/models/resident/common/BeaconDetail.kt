/*
 * Beacon record that Realm stores and Gson maps, holding a name, a uuid and major and minor
 * values, all as strings.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BeaconDetail: RealmObject() {

    /**
     * The server's _id is the primary key, so each beacon id occupies at most one Realm row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var beaconId: String? = null

    @Expose
    @SerializedName("name")
    var beaconName: String? = null

    @Expose
    @SerializedName("uuid")
    var beaconUUID: String? = null

    @Expose
    @SerializedName("major")
    var major: String? = null

    @Expose
    @SerializedName("minor")
    var minor: String? = null
}
