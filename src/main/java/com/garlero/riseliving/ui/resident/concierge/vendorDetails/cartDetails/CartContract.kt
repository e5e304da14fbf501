/*
 * Declares the callbacks a cart view implements for payment-card selection and fee-adjusted cost
 * recalculation.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

interface CartContract {

    interface IView{
        fun paymentCardAccountSelected(isCardAccountSelected: Boolean)
        fun calculateCostWithAmountFees(isCardAccountSelected: Boolean = false, cardAccountPercentValue: Double = 0.0)
    }
}
