package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

/**
 * Which range to show: the one before the current, the one after it, or the current week.
 */
enum class DateMode {
    PREVIOUS,
    NEXT,
    DEFAULT
}
