/*
 * Named group of unit charges, with a created value that defaults to 0.
 */
package com.garlero.riseliving.ui.resident.rent.payment

import com.garlero.riseliving.models.resident.payments.ChargeForUnitItem

data class ChargeGroupItem(
    var name: String,
    var list: List<ChargeForUnitItem>,
    var created: Long = 0)
