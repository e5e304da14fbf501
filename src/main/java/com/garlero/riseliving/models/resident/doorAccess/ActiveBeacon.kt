/*
 * Realm-stored record of a beacon seen in range, keyed by uuid, with an in-range time and an exit
 * time; equality looks only at uuid, major and minor.
 */
package com.garlero.riseliving.models.resident.doorAccess

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ActiveBeacon : RealmObject() {
    @PrimaryKey
    var uuid: String? = null
    var major: Int? = null
    var minor: Int? = null
    var beaconInRangeTime: Long? = null
    var exitTime: String? = null

    override fun equals(other: Any?): Boolean {
        // This object's uuid, major and minor must all be non-null, or even the same instance
        // compares unequal; the two time fields never affect the result.
        return if (other != null && other::class.java == javaClass && uuid != null && major != null && minor != null) {
            other as ActiveBeacon
            (uuid == other.uuid) && (major == other.major) && (minor == other.minor)
        } else {
            false
        }
    }

    override fun toString(): String {
        return "ActiveBeacon(uuid=$uuid, major=$major, minor=$minor, beaconInRangeTime=$beaconInRangeTime)"
    }
}
