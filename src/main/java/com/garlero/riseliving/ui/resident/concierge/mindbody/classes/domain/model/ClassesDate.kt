package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

/**
 * A range of days whose classes are listed, with the label shown for it (e.g. "MAR 04 - MAR 10").
 * Dates are yyyy-MM-dd'T'HH:mm:ss in the property timezone.
 */
data class ClassesDate(
    val startDate: String,
    val endDate: String,
    val dateText: String
)
