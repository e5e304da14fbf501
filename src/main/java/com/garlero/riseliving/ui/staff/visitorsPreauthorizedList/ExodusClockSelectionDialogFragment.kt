package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date picker opened on [selectedDate] (yyyy-MM-dd; today when it can't be read). The picked day
 * goes to [listener] as yyyy-MM-dd with SELECTED_DATE.
 */
class ExodusClockSelectionDialogFragment(
    private val selectedDate: String?,
    private val listener: ScheduledVisitorsFragment.DateSelectionListener?
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        try {
            selectedDate?.let { format.parse(it) }?.let { calendar.time = it }
        } catch (ignored: Exception) {
        }
        return DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance()
                picked.set(year, month, dayOfMonth)
                listener?.onDateSelected(format.format(picked.time), CalendarDateSelectionEnum.SELECTED_DATE)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
