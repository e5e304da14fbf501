package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model

/**
 * One billing field of the add-card form, and whether its error is shown.
 */
sealed class AddCardUIData {
    var shouldShow: Boolean = false

    class Country : AddCardUIData()
    class Street : AddCardUIData()
    class Apartment : AddCardUIData()
    class City : AddCardUIData()
    class State : AddCardUIData()
    class Zip : AddCardUIData()
}
