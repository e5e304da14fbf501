/*
 * Describes one bookable time slot, which Gson reads from JSON and Realm stores keyed by slotId.
 * When Gson is set to honour @Expose, only the annotated fields are read or written. isDateHeader
 * is kept out of Realm storage, and getSlotTime turns timeFrom and timeTo into a readable time
 * range.
 */
package com.garlero.riseliving.models.common.reservations

import android.content.Context
import android.text.format.DateFormat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class SlotDetail : RealmObject() {

    /**
     * As the Realm primary key, no two stored slots may share the same _id value.
     */
    @SerializedName(value = "_id")
    @PrimaryKey
    @Expose
    var slotId: String? = null

    @SerializedName(value = "name")
    @Expose
    var slotName: String? = null

    @SerializedName(value = "capacity")
    @Expose
    var slotCapacity: Int = 0

    @SerializedName(value = "availableCapacity")
    @Expose
    var slotAvailableCapacity: Int = 0

    @SerializedName(value = "price")
    @Expose
    var slotPrice: Double? = null

    @SerializedName(value = "isReserved")
    @Expose
    var isReserved: Boolean? = null

    @SerializedName(value = "time")
    @Expose
    var hourlySlotTime: String? = null

    @SerializedName(value = "timefrom")
    @Expose
    var timeFrom: String? = null

    @SerializedName(value = "timeto")
    @Expose
    var timeTo: String? = null

    @SerializedName(value = "timeInMin")
    @Expose
    var timeInMinutes: Int = 0

    @SerializedName(value = "isRestrictedTimeSlot")
    @Expose
    var isRestrictedTimeSlot: Boolean = false

    @Ignore
    var isDateHeader: Boolean = false

    /**
     * Returns null when no context is given. Otherwise it uses the device's 24-hour setting to
     * choose "HH:mm" or "hh:mm a", then joins the two formatted times with " - ", giving a form
     * such as "14:00 - 15:00" or "02:00 PM - 03:00 PM".
     */
    fun getSlotTime(context: Context?): String? {
        return if (context != null) {
            if (DateFormat.is24HourFormat(context)) {
                TimeUtil.getDateByFormat("HH:mm", timeFrom, context) + " - " + TimeUtil.getDateByFormat("HH:mm", timeTo, context)
            } else {
                TimeUtil.getDateByFormat("hh:mm a", timeFrom, context) + " - " + TimeUtil.getDateByFormat("hh:mm a", timeTo, context)
            }
        } else null
    }
}
