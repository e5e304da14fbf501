/*
 * Selectable bank account row. isSelected is mutable, and the callback receives an Int id.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model

data class BankAccountItemUIState(
    val bankAccountNumber: String,
    var isSelected: Boolean = false,
    val bankId: String,
    val setBankAccountForPayment: (bankId: Int) -> Unit
)
