/*
 * Weather reply as Gson maps it and Realm stores it: a status code, the parsed result, and an
 * error message that has no JSON key of its own.
 */
package com.garlero.riseliving.models.resident.home.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class WeatherAPIResponse : RealmObject(), Serializable {
    @SerializedName("code")
    @Expose
    var code: Int = 0
    @SerializedName("results")
    @Expose
    var result: WeatherResult? = null
    var errorMessage: String? = null
}
