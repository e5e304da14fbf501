/*
 * Bottom sheet for a custom pause. A date picker, a time picker and a Done button are built in
 * code and stacked vertically. Done combines the two pickers into one end time and hands it to the
 * activity under the model's name.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import com.garlero.riseliving.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar

/**
 * The custom pause: the user picks the day and time the pause ends, and the screen saves it.
 */
class DoNotDisturbBottomView(
    private val activity: DoNotDisturbActivity,
    private val model: DoNotDisturbModel
) : BottomSheetDialog(activity) {

    init {
        val now = Calendar.getInstance()
        // Days before the current moment cannot be picked.
        val datePicker = DatePicker(activity).apply { minDate = now.timeInMillis }
        val timePicker = TimePicker(activity)
        val done = Button(activity).apply {
            text = activity.resources.getString(R.string.common_done)
            setOnClickListener {
                val end = Calendar.getInstance()
                // Seconds are set to zero, so the pause ends at the start of the chosen minute.
                end.set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
                // The sheet is closed before the activity saves the new end time.
                dismiss()
                activity.setDate(model.name, end.time)
            }
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(datePicker)
            addView(timePicker)
            addView(done)
        })
    }
}
