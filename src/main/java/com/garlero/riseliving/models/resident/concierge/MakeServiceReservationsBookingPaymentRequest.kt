/*
 * Request body for paying for a service reservation, naming the property, unit and user, the
 * chosen card or bank, the payment type, the total with processing fees, the reservation and the
 * cart products.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

class MakeServiceReservationsBookingPaymentRequest {
    @SerializedName(value = "property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName(value = "units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName(value = "users_id")
    @Expose
    var usersId: String? = null

    @SerializedName(value = "selected_card_id")
    @Expose
    var selectedCardId: String? = null

    @SerializedName(value = "selected_bank_id")
    @Expose
    var selectedBankId: String? = null

    @SerializedName(value = "payment_type")
    @Expose
    var paymentType: String? = null

    @SerializedName(value = "amount_with_processing_fees")
    @Expose
    var amountWithProcessingFees: Double? = null

    /**
     * Unlike the other fields it is non-null and starts as true, so the acceptance flag always has
     * a value unless set to false.
     */
    @SerializedName(value = "is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted: Boolean = true

    @SerializedName(value = "reservation_id")
    @Expose
    var reservationId: String? = null

    /**
     * Cart items as a RealmList of ProductInCart; null until set.
     */
    @SerializedName(value = "products")
    @Expose
    var products: RealmList<ProductInCart>? = null

}
