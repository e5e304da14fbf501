/*
 * Turns a time picked in the time picker into an absolute end time and passes it, with the entry
 * name, to DoNotDisturbActivity.setDate. It compares the picked hour and minute with the current
 * clock and shows an error toast instead when the picked time is not later.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.widget.Toast
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.LocaleHelper
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DoNotDisturbTimeListener(private val activity: DoNotDisturbActivity, private val name: String) : TimePickerDialog.OnTimeSetListener {
    /**
     * The picker's seconds are ignored; only hour and minute are compared with the current clock.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        val time = Calendar.getInstance().time
        val currentHour = SimpleDateFormat("HH", LocaleHelper.appLocale).format(time).toLong()
        val currentMinute = SimpleDateFormat("mm", LocaleHelper.appLocale).format(time).toLong()
        // Only a time later today is accepted
        if ((hourOfDay.toLong() >= currentHour && minute > currentMinute) || hourOfDay.toLong() > currentHour) {
            // Example: at 14:50, picking 16:10 gives hour 2 and min -40; the borrow below turns
            // this into 1 hour 20 minutes.
            var hour = hourOfDay - currentHour
            var min = minute - currentMinute
            if (min < 0) {
                hour -= 1
                min += 60
            }
            val minInMillSec: Long = min * 60 * 1000
            val hourInMillSec: Long = hour * 60 * 60 * 1000
            // The offset is added to the current millis, so the end time keeps the current
            // seconds.
            val timeInMillis = minInMillSec + hourInMillSec + System.currentTimeMillis()
            val date = Date()
            date.time = timeInMillis
            activity.setDate(name, date)
        } else {
            // Nothing is saved in this case, and the activity stays open.
            Toast.makeText(activity, activity.resources.getString(R.string.user_valid_date_message), Toast.LENGTH_LONG).show()
        }
    }
}
