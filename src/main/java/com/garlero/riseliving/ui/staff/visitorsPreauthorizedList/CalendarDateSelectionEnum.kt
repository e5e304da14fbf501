package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

/**
 * What a date dialog reports through ScheduledVisitorsFragment.DateSelectionListener.
 */
enum class CalendarDateSelectionEnum {
    SELECTED_DATE
}
