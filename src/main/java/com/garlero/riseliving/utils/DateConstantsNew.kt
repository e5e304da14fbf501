package com.garlero.riseliving.utils

/** Date patterns of the filter screens. */
object DateConstantsNew {
    const val DEFAULT_DATE_FORMAT_EIGHT = "MMM dd, yyyy"
}
