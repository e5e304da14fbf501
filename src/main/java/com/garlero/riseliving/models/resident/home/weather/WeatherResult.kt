/*
 * Weather result holding the icon entries, the temperature block, the location name and the unit.
 */
package com.garlero.riseliving.models.resident.home.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class WeatherResult : RealmObject(), Serializable {
    /**
     * Realm stores a to-many link only as a RealmList, so the weather array is held in one here.
     */
    @SerializedName("weather")
    @Expose
    var weatherIcon: RealmList<WeatherIcon>? = null
    @SerializedName("main")
    @Expose
    var weatherMain: WeatherMain? = null
    @SerializedName("name")
    @Expose
    var locationName: String? = null
    @SerializedName("unit")
    @Expose
    var temperatureUnit: String? = null
}
