/*
 * One day of a schedule, parsed by Gson and stored in Realm, with a raw time range and a list of
 * SlotDetail records.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.reservations.SlotDetail
import io.realm.RealmList
import io.realm.RealmObject

open class Day : RealmObject() {

    @SerializedName("day")
    @Expose
    var day: String = ""

    @SerializedName("_id")
    @Expose
    var id: String = ""

    /**
     * Null when the key is absent, which keeps a missing value apart from an explicit false.
     */
    @SerializedName("is_holiday")
    @Expose
    var isHoliday: Boolean? = null

    @SerializedName("slots")
    @Expose
    var slotsList: RealmList<SlotDetail>? = null

    /**
     * Both bounds stay unparsed strings, and nothing here checks their format or order.
     */
    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

}
