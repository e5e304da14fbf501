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
 * goes to [listener] as yyyy-MM-dd with SELECTED_DATE. The defaults give the no-argument
 * constructor the system uses to re-create the dialog, e.g. after a rotation; such a dialog opens
 * on today and its pick goes nowhere, as neither the date nor the listener is kept.
 */
class ExodusClockSelectionDialogFragment(
    private val selectedDate: String? = null,
    private val listener: ScheduledVisitorsFragment.DateSelectionListener? = null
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
