/*
 * Holds an event's repeat settings as an open Realm object that Gson also maps from keys spelled
 * "repeatin_…"; every field is nullable, so a missing key leaves it null, and weekdays are a
 * RealmList so Realm can store them.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class Data : RealmObject() {
    @Expose
    @SerializedName("repeatin_day")
    var repeatingDay : Int? = null

    @Expose
    @SerializedName("repeatin_week")
    var repeatingWeek: Int? = null

    @Expose
    @SerializedName("repeatin_month")
    var repeatingMonth: Int? = null

    @Expose
    @SerializedName("repeatin_week_days")
    var repeatingWeekDays: RealmList<Int>? = null

    @Expose
    @SerializedName("repeatin_year")
    var repeatingYear: Int? = null
}
