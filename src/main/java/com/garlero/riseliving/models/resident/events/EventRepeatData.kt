/*
 * Realm-persisted repeat settings of an event, filled from JSON by Gson keys; the class is open
 * because Realm subclasses its model classes.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmObject

open class EventRepeatData : RealmObject() {

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("event_repeat_end_date")
    @Expose
    var eventRepeatEndDate: String? = null

    @SerializedName("is_event_repeat_end")
    @Expose
    var isEventRepeatEnd: Boolean? = null

    @SerializedName("repeat_type")
    @Expose
    var repeatType: String? = null

    /**
     * Formats the stored end date through TimeUtil with the app context, returning null when none
     * is stored; the default pattern gives weekday name, short month and day number.
     */
    fun findEventRepeatEndDate(dateFormat: String = "EEEE, MMM d"): String? {
        eventRepeatEndDate?.let { return TimeUtil.getDateByFormat(dateFormat, it, ResourceProvider.context) }
        return null
    }

}
