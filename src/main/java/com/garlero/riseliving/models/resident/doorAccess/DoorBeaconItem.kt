/*
 * Gson model of one door, holding its beacons, an optional time-and-day restriction, a type, and
 * relay pulse and delay settings. The fields without @Expose (isHeader,
 * isCorrespondingBeaconEnabled, isDoorEnabled) hold app-side state, which a Gson set to exclude
 * unexposed fields neither reads nor writes. The nested Beacons class defines equality and hashing
 * on uuid, major and minor, lowercased with the app locale, so two entries that differ only in
 * letter case count as the same beacon.
 */
package com.garlero.riseliving.models.resident.doorAccess

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.utils.LocaleHelper
import io.realm.annotations.PrimaryKey

class DoorBeaconItem {
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String = ""

    @Expose
    @SerializedName("beacons")
    var beacons: ArrayList<Beacons>? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
    var isHeader = false

    @Expose
    @SerializedName("restriction")
    var restriction: DoorRestriction? = null

    @Expose
    @SerializedName("type")
    var type: Int? = null

    @Expose
    @SerializedName("door_open_without_beacon")
    var doorOpenWithoutBeacon = false

    /**
     * Stays 5 when the JSON has no relay_pulse key, because Gson fills an instance built by the
     * no-arg constructor that the all-default properties give this class.
     */
    @Expose
    @SerializedName("relay_pulse")
    var relayPulse: Int = 5

    var isCorrespondingBeaconEnabled = false

    /**
     * Likewise stays 1 when relay_delay is absent.
     */
    @Expose
    @SerializedName("relay_delay")
    var relayDelay: Int = 1

    /**
     * Starts true, unlike the other app-side flags, which start false.
     */
    var isDoorEnabled = true

    inner class DoorRestriction {
        @Expose
        @SerializedName("start_time")
        var startTime: String? = null

        @Expose
        @SerializedName("enable")
        var enable: Boolean? = null

        @Expose
        @SerializedName("restrict_staff")
        var restrictStaff: Boolean? = null

        @Expose
        @SerializedName("days")
        var days: ArrayList<String>? = null

        @Expose
        @SerializedName("end_time")
        var endTime: String? = null

        override fun toString(): String {
            // Start time, end time, days and restrictStaff are printed only when enable is true;
            // false or null prints just the flag, for example DoorRestriction(enable=null).
            return "DoorRestriction(enable=$enable" + if (enable == true) {
                ", startTime=$startTime, endTime=$endTime, days=$days, restrictStaff=$restrictStaff)"
            } else {
                ")"
            }
        }
    }

    inner class Beacons {
        @Expose
        @SerializedName("minor")
        var minor: String? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("major")
        var major: String? = null

        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("uuid")
        var uuid: String? = null

        override fun toString(): String {
            return "Beacons(uuid=$uuid, name=$name, major=$major, minor=$minor)"
        }

        override fun equals(other: Any?): Boolean {
            // Both sides are lowercased with the same app locale, so uuid "AB" matches "ab"; name
            // and id take no part in the comparison.
            val toMyBeacon = uuid?.lowercase(LocaleHelper.appLocale)
            val toMyMajor = major?.lowercase(LocaleHelper.appLocale)
            val toMyMinor = minor?.lowercase(LocaleHelper.appLocale)
            // The enclosing door is not touched: a Beacons read by Gson has none. A non-Beacons
            // argument, or a missing uuid, major or minor, is no match.
            return if (other != null && other::class.java == Beacons::class.java && toMyBeacon != null && toMyMajor != null && toMyMinor != null) {
                other as Beacons
                // A null uuid, major or minor on the other beacon stays null after the safe call
                // and so fails against this side's non-null value.
                val checkName = (toMyBeacon == other.uuid?.lowercase(LocaleHelper.appLocale)) && (toMyMajor == other.major?.lowercase(LocaleHelper.appLocale)) && (toMyMinor == other.minor?.lowercase(LocaleHelper.appLocale))
                checkName
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            // Hashes the same lowercased forms that equals compares, so entries differing only in
            // case hash alike; a null value hashes to 0 through Kotlin's nullable hashCode.
            var result = uuid?.lowercase(LocaleHelper.appLocale).hashCode()
            result += 21
            result += major?.lowercase(LocaleHelper.appLocale).hashCode()
            result + minor?.lowercase(LocaleHelper.appLocale).hashCode()
            return result
        }
    }

    /**
     * Leaves out id, type, relayPulse and relayDelay.
     */
    override fun toString(): String {
        return "DoorBeaconItem(beacons=$beacons, name=$name, restriction=$restriction, doorOpenWithoutBeacon=$doorOpenWithoutBeacon, isCorrespondingBeaconEnabled=$isCorrespondingBeaconEnabled, isDoorEnabled=$isDoorEnabled)"
    }
}
