/*
 * Request body naming a user, an item and a service, plus a web flag.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnReservationRequest {

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("item_id")
    @Expose
    var itemId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    /**
     * Non-null with a default of false, so it is always sent, unlike the nullable ids.
     */
    @SerializedName("is_web")
    @Expose
    var isWeb: Boolean = false

}
