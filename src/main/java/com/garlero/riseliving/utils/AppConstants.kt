package com.garlero.riseliving.utils

/** Intent and filter keys shared between screens. */
object AppConstants {
    const val EVENT_ID = "event_id"
    const val POST_FILTERS = "post_filters"
    const val LABOR_ITEM = "labor_item"

    object BundleKeys {
        const val COURT_BOOKINGS_STATUS = "court_bookings_status"
    }
}
