/*
 * Pairs a fee-calculation flag with an optional payment-type request code, both unset by default.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model

data class ProcessingFeeData(
    val shouldCalculateProcessingFee: Boolean = false,
    val requestCodePaymentType: Int? = null
)
