/*
 * Serializable Gson model carrying an id, a booking flag, a from/to time pair and a total price.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValetServiceId : Serializable {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    /**
     * JsonReader rejects a non-integral number such as 12.5 for an Int, so a fractional price
     * fails the parse.
     */
    @SerializedName("total_price")
    @Expose
    var totalPrice: Int? = null
}
