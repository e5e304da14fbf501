/*
 * Carries a picked start date, end date and multiple-date flag, all mutable.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

data class DateChooserResultModel(
    var startDate: String,
    var endDate: String,
    var isMultipleDate: Boolean
)
