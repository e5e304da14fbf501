/*
 * Opens date and time picker dialogs and hands the chosen values back through caller-supplied
 * callbacks. Date pickers get their minimum from the caller or from the minDate field, and their
 * maximum from a numeric range code in setCalendarMaxDate. The start-date picker is kept in
 * startDatePicker so that a later end-date picker (toDate true) is capped at the start picker's
 * maximum. The start picker must therefore be shown first for that cap to apply. Times are read
 * and written in a pattern that TimeUtil picks for the app locale.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * this uiController used for show the time and date picker view and
 * managing the selection of views
 */
class TimeDatePickerController(baseActivity: BaseActivity, var context: Context, val dbHelper: DBHelper) {
    var activity: BaseActivity = baseActivity
    /**
     * Set in init to one second before construction, and used as the fixed minimum for
     * showSpecificDatePicker.
     */
    val minDate: Calendar = Calendar.getInstance()
    /**
     * Formatted once at construction and not refreshed afterwards.
     */
    var currentDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
    /**
     * Set only by showDatePicker when toDate is false, and read by getMaxDate to cap end dates.
     */
    private var startDatePicker: DatePickerDialog? = null

    init {
        minDate.timeInMillis = System.currentTimeMillis() - 1000
    }

    /**
     * this method used for limiting the max date
     * to the max date of the start date picker
     */
    private fun getMaxDate(selectedDate: Calendar, toDate: Boolean): Calendar? {
        // For example, if the start picker allows up to one month ahead and the end picker's
        // computed limit is six months past its minimum, the end limit becomes the start picker's
        // limit.
        var maxDate: Calendar? = selectedDate
        if (toDate) {
            // If no start picker was shown, after(null) is false, so selectedDate is kept.
            if (selectedDate.after(startDatePicker?.maxDate)) {
                maxDate = startDatePicker?.maxDate
            }
        }
        return maxDate
    }

    /**
     * this method used for setting date picker calendar max date
     * based on current date, or on the picker's min date for the end date
     */
    private fun setCalendarMaxDate(calendarPicker: DatePickerDialog, daysBetweenStartEndDate: Int, toDate: Boolean) {
        // The base is today, or the picker's own minimum for an end date, so minDate must already
        // be set on the picker.
        val maxDate = Calendar.getInstance()
        if (toDate) {
            maxDate.time = calendarPicker.minDate.time
        }
        // Code 1 limits the picker to the base day itself. Codes 2, 3, 5 and 6 allow six days, one
        // month, six months or one year beyond the base. Any other value leaves the picker's
        // maximum untouched.
        when (daysBetweenStartEndDate) {
            5 -> {
                maxDate.add(Calendar.MONTH, 6)
                calendarPicker.maxDate = getMaxDate(maxDate, toDate)
            }
            1 -> calendarPicker.maxDate = maxDate
            2 -> {
                maxDate.add(Calendar.DAY_OF_YEAR, 6)
                calendarPicker.maxDate = getMaxDate(maxDate, toDate)
            }
            3 -> {
                maxDate.add(Calendar.MONTH, 1)
                calendarPicker.maxDate = getMaxDate(maxDate, toDate)
            }
            6 -> {
                maxDate.add(Calendar.YEAR, 1)
                calendarPicker.maxDate = getMaxDate(maxDate, toDate)
            }
        }
    }

    /**
     * this method used for showing the date picker
     */
    fun showDatePicker(daysBetweenStartEndDate: Int, getMinimumDate: () -> Calendar?, getClockDate: () -> Date?, saveDate: (String) -> Unit, toDate: Boolean = false) {
        val calendar = Calendar.getInstance()
        val calendarPicker: DatePickerDialog
        // monthOfYear is zero-based: month 0 becomes "01"; the day is not padded.
        val dateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            saveDate("$year-" + String.format("%02d", (monthOfYear + 1)) + "-$dayOfMonth")
        }
        // With no clock date, the dialog opens on the library's default date.
        val clockDate = getClockDate()
        if (clockDate != null) {
            calendar.time = clockDate
            calendarPicker = DatePickerDialog.newInstance(dateListener, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        } else {
            calendarPicker = DatePickerDialog.newInstance(dateListener)
        }
        calendarPicker.locale = LocaleHelper.appLocale
        calendarPicker.setCancelText(context.resources.getString(R.string.common_cancel))
        calendarPicker.setOkText(context.resources.getString(R.string.common_ok))
        // This must run before setCalendarMaxDate, because the end-date branch reads
        // calendarPicker.minDate.
        calendarPicker.minDate = getMinimumDate()
        setCalendarMaxDate(calendarPicker, daysBetweenStartEndDate, toDate)
        calendarPicker.accentColor = ContextCompat.getColor(context, R.color.dividerColor)
        // Only a start-date picker is remembered, so end pickers never become the cap for later
        // ones.
        if (!toDate) {
            startDatePicker = calendarPicker
        }

        calendarPicker.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    /**
     * Opens a picker on a given yyyy-MM-dd date with the fixed minDate and a start-style maximum.
     * It does not replace startDatePicker.
     */
    fun showSpecificDatePicker(date: String?, daysBetweenStartEndDate: Int, saveDate: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        // A null date opens on today's date.
        var dateVar = date ?: TimeUtil.getTodayByFormat("yyyy-MM-dd")
        val dateListener = DateSetListenerWithTag(saveDate)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // An unparsable date is ignored, and the calendar stays at the current moment.
        try {
            val date = simpleDateFormat.parse(dateVar)
            date?.let {
                calendar.time = date
            }
        } catch (ignored: Exception) {
        }

        val calendarPicker = DatePickerDialog.newInstance(dateListener, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        calendarPicker.locale = LocaleHelper.appLocale
        calendarPicker.setCancelText(context.resources.getString(R.string.common_cancel))
        calendarPicker.setOkText(context.resources.getString(R.string.common_ok))
        calendarPicker.minDate = minDate
        setCalendarMaxDate(calendarPicker, daysBetweenStartEndDate, false)
        calendarPicker.accentColor = ContextCompat.getColor(context, R.color.dividerColor)
        calendarPicker.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    /**
     * this method used for showing the time picker
     */
    @SuppressLint("SimpleDateFormat")
    fun showTimePicker(minTime: String? = null, getClockTime: () -> String, saveTime: (SimpleDateFormat, Date) -> Unit) {
        // Parses the current clock time in the locale-dependent pattern, opens a time dialog on it
        // and can enforce a minimum time. The chosen time is passed back as a Date together with
        // that pattern's formatter.
        val calendar = Calendar.getInstance()
        // A context built with the app locale makes the time pattern and the 24-hour choice follow
        // the app language, not the device language.
        val configuration = Configuration()
        configuration.setLocale(LocaleHelper.appLocale)
        val localizedContext = context.createConfigurationContext(configuration)
        val readTime = SimpleDateFormat(TimeUtil.getTimePostfix(localizedContext), Locale.US)
        val timeListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
            val date = SimpleDateFormat("HH:mm", Locale.US).parse("$hourOfDay:$minute")
            date?.let {
                saveTime(readTime, date)
            }
        }
        val time = getClockTime()
        // The text from getClockTime must match readTime's pattern. When parse returns null, the
        // dialog opens at the current time.
        val date = readTime.parse(time)
        date?.let {
            calendar.time = it
        }
        val timePickerDialog = TimePickerDialog.newInstance(timeListener, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], DateFormat.is24HourFormat(localizedContext))
        timePickerDialog.setLocale(LocaleHelper.appLocale)
        timePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        timePickerDialog.setOkText(context.resources.getString(R.string.common_ok))

        timePickerDialog.accentColor = ContextCompat.getColor(context, R.color.dividerColor)
        Timber.d("Inside Setting min time")
        val testCalendar = Calendar.getInstance()
        // minTime uses the same pattern, and its hour, minute and second become the dialog's lower
        // bound.
        minTime?.let {
            val date = readTime.parse(minTime)
            date?.let {
                testCalendar.time = it
                timePickerDialog.setMinTime(testCalendar[Calendar.HOUR_OF_DAY], testCalendar[Calendar.MINUTE], testCalendar[Calendar.SECOND])
            }
        }
        timePickerDialog.show(activity.supportFragmentManager, "Timepicker's Dialog")
    }
}
