/*
 * Builds the body of a payment request that Gson turns into JSON. Every field is non-null with a
 * default, so each serialized body carries all nine keys, with unset strings sent as empty and
 * unset amounts as 0.0. Callers fill it through the setters before serializing. Nothing here
 * validates or links the values, so amountToPay and chargeAmount may differ freely and an empty
 * chargeId is sent as is.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MakePaymentRequest {

    @SerializedName("amountToPay")
    @Expose
    private var amountToPay: Double = 0.0

    @SerializedName("chargeId")
    @Expose
    private var chargeId: String = ""

    @SerializedName("chargeAmount")
    @Expose
    private var chargeAmount: Double = 0.0

    @SerializedName("propertyId")
    @Expose
    private var propertyId: String = ""

    @SerializedName("paymentType")
    @Expose
    private var paymentType: String = ""

    /**
     * Card and bank ids both default to empty and nothing here makes them exclusive, so the
     * request carries whichever the caller set, possibly both or neither.
     */
    @SerializedName("selectedCardId")
    @Expose
    private var selectedCardId: String = ""

    @SerializedName("selectedBankId")
    @Expose
    private var selectedBankId: String = ""

    /**
     * Defaults to "android", so callers on this client need not set it.
     */
    @SerializedName("risePlatform")
    @Expose
    private var risePlatform: String = "android"

    /**
     * Defaults to true, so unless a caller calls setPaymentTermsAndConditionsAccepted(false),
     * every request sends true for this key.
     */
    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    private var isPaymentTermsAndConditionsAccepted: Boolean = true

    /**
     * Explicit no-argument constructor; a new instance starts from the field defaults above.
     */
    constructor()

    fun getAmountToPay(): Double {
        return amountToPay
    }

    fun setAmountToPay(amountToPay: Double) {
        this.amountToPay = amountToPay
    }

    fun getChargeId(): String {
        return chargeId
    }

    fun setChargeId(chargeId: String) {
        this.chargeId = chargeId
    }

    fun getChargeAmount(): Double {
        return chargeAmount
    }

    fun setChargeAmount(chargeAmount: Double) {
        this.chargeAmount = chargeAmount
    }

    fun getPropertyId(): String {
        return propertyId
    }

    fun setPropertyId(propertyId: String) {
        this.propertyId = propertyId
    }

    fun getPaymentType(): String {
        return paymentType
    }

    fun setPaymentType(paymentType: String) {
        this.paymentType = paymentType
    }

    fun getSelectedCardId(): String {
        return selectedCardId
    }

    fun setSelectedCardId(selectedCardId: String) {
        this.selectedCardId = selectedCardId
    }

    fun getSelectedBankId(): String {
        return selectedBankId
    }

    fun setSelectedBankId(selectedBankId: String) {
        this.selectedBankId = selectedBankId
    }

    fun getRisePlatform(): String {
        return risePlatform
    }

    fun setRisePlatform(risePlatform: String) {
        this.risePlatform = risePlatform
    }

    fun isPaymentTermsAndConditionsAccepted(): Boolean {
        return isPaymentTermsAndConditionsAccepted
    }

    fun setPaymentTermsAndConditionsAccepted(isPaymentTermsAndConditionsAccepted: Boolean) {
        this.isPaymentTermsAndConditionsAccepted = isPaymentTermsAndConditionsAccepted
    }

}
