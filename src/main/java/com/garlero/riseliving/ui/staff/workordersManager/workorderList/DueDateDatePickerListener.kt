/*
 * Handles a picked due date: builds a server timestamp string from the picker's year, month and
 * day, stores it as the range start or end on the fragment, and shows the fragment's converted
 * form in the given text view.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.widget.TextView
import com.garlero.riseliving.utils.LocaleHelper
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat

internal class DueDateDatePickerListener(
    private val isStartDate: Boolean,
    private val searchCriteriaWorkordersFragment: SearchCriteriaWorkordersFragment,
    private val dueDateTextView: TextView
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePickerDialog: DatePickerDialog?, year: Int, month: Int, day: Int) {
        val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
        val date =
            SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale()).parse("$day/${month + 1}/$year")
        if (date != null) {
            val formattedDate: String = serverFormat.format(date)

            if (isStartDate) {
                searchCriteriaWorkordersFragment.dueDateStartDate = formattedDate
            } else {
                searchCriteriaWorkordersFragment.dueDateEndDate = formattedDate
            }
            dueDateTextView.text =
                searchCriteriaWorkordersFragment.getConvertedDate(formattedDate)
        }
    }
}
