/*
 * Stores one meter reading that Gson parses and Realm keeps. Both reading and value stay strings,
 * so no numeric conversion happens here.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class MeterReading : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("reading")
    @Expose
    var reading: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null
}
