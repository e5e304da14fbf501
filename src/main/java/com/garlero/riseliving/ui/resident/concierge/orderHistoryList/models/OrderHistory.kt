package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.models

/**
 * One row of the order history: the order, its vendor and the amounts of its first transaction.
 */
class OrderHistory {
    var id: String? = null
    var name: String? = null
    var logoUrl: String? = null
    var amountWithoutFees: Float? = null
    var chargeAmount: Float? = null
    var processingFees: Float? = null
}
