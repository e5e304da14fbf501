package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

/**
 * Hands the date picked for a specific-date pass to [saveDate] as "yyyy-MM-dd".
 */
class DateSetListenerWithTag(private val saveDate: (String) -> Unit) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based.
        saveDate(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth))
    }
}
