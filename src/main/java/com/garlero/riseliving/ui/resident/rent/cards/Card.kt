/*
 * Holds one saved card; its selected and default flags start as false.
 */
package com.garlero.riseliving.ui.resident.rent.cards

data class Card(
    var number: String,
    var id: String,
    var type: String,
    var cardId: String?,
    var isSelected: Boolean = false,
    var isDefault: Boolean = false)
