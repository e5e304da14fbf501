/*
 * Selectable saved card row with a logo type. isSelected is mutable, and the callback takes an Int
 * id.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model

data class CardItemUIState(
    val cardNumber: String,
    val cardLogoType: String,
    var isSelected: Boolean = false,
    val cardId: String,
    val setCardForPayment: (cardId: Int) -> Unit
)
