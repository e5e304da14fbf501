/*
 * Request body for a fee calculation, listing cart products and a reservation id under a payment
 * type.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

class CalculateCostWithAmountFeesRequest {
    /**
     * Defaults to "credit_debit_card" unless the caller sets another type before sending.
     */
    @SerializedName("payment_type")
    @Expose
    var paymentType: String = "credit_debit_card"

    @SerializedName("products")
    @Expose
    var products: RealmList<ProductInCart>? = null

    @SerializedName("reservation_id")
    @Expose
    var reservationId: String? = null
}
