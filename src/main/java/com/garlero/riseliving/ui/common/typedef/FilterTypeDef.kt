/*
 * String constants for filter choices: a default, date ranges, work order states, and actions for
 * choosing, selecting or clearing a date.
 */
package com.garlero.riseliving.ui.common.typedef

class FilterTypeDef {

    @Retention(AnnotationRetention.SOURCE)
    annotation class FilterType

    companion object {
        const val DEFAULT = "DEFAULT"
        const val TODAY = "TODAY"
        const val THIS_WEEK = "THIS_WEEK"
        const val WO_OPEN = "WO_OPEN"
        const val WO_COMPLETED = "WO_COMPLETED"
        const val WO_CLOSED = "WO_CLOSED"
        const val CHOOSE_DATE = "CHOOSE_DATE"
        const val SELECTED_DATE = "SELECTED_DATE"
        const val CLEAR_DATE = "CLEAR_DATE"
    }
}
