package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/** The price of booking an amenity for a span of hours (fromHour to toHour). */
open class RangePriceResponse : RealmObject() {
    @SerializedName("from_hour")
    @Expose
    var fromHour: String? = null

    @SerializedName("to_hour")
    @Expose
    var toHour: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("is_hidden")
    @Expose
    var isHidden: Boolean = false
}
