/*
 * Payment result read from JSON, giving the created order id and the concierge vendor id; each is
 * null when its key is missing.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MakeServiceReservationsBookingPaymentResponse {
    @SerializedName(value = "order_id")
    @Expose
    var orderId: String? = null

    @SerializedName(value = "concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null
}
