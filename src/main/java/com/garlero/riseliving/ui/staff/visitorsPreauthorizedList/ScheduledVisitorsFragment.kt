package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

/**
 * Holds the listener that the visitors' date dialogs (ExodusClockSelectionDialogFragment) report
 * the picked date to.
 */
class ScheduledVisitorsFragment {

    interface DateSelectionListener {
        /** [selectedDateNew] is in yyyy-MM-dd. */
        fun onDateSelected(selectedDateNew: String, type: CalendarDateSelectionEnum)
    }
}
