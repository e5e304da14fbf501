/*
 * Drives the start, end and repeat-end pickers of the new-event screen. Each start or end picker
 * shows a date dialog and, when the all-day switch is off, then a time dialog; the choice is
 * written as display text into the bound views and as a server string into this object's fields.
 * Display and server values are kept apart for all-day and timed modes, so switching modes can
 * bring back earlier picks. After each start or end pick, checkTimeLowerMaximum recomputes
 * isTimeValid from the current mode's server strings, and then the registered listener is told, so
 * callers read the fields and isTimeValid from that callback.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNewEventBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Holds the picked values as mutable public strings, where an empty string means nothing has been
 * picked in that mode. The binding must contain the start, end and repeat-end text views and the
 * all-day switch used below.
 */
class TimeDatePickerController(
    baseActivity: BaseActivity,
    var context: Context,
    var binding: ActivityNewEventBinding
) {
    /**
     * Supplies the fragment manager that hosts the dialogs and, for the start day, the property
     * time zone from its data manager.
     */
    var activity: BaseActivity = baseActivity
    /**
     * Server values for all-day mode, filled only by the all-day branch of the date dialogs and
     * compared by checkTimeLowerMaximum.
     */
    var startDateServerAllDay = ""
    var endtDateServerAllDay = ""
    /**
     * Timed-mode server values: the picked wall-clock time read in the property's zone and written
     * in UTC as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
     */
    var startDateServer = ""
    var endtDateServer = ""
    /**
     * All-day display text in the pattern EEE MMM d, yyyy.
     */
    var startDateViewAllDay = ""
    var endtDateViewAllDay = ""
    /**
     * Timed display text: the day text, two spaces, then the 12-hour time, e.g. ending in "  02:07
     * PM". The pickers parse it back to preset their dialogs.
     */
    var startDateView = ""
    var endtDateView = ""
    /**
     * Repeat end day as epoch milliseconds in text form, taken at midnight of the device's default
     * zone.
     */
    var repeatEndDateServer = ""
    /**
     * Starts true, so the event counts as valid until both values of the current mode can be
     * parsed and compared.
     */
    var isTimeValid = true
    /**
     * Single callback, invoked after each pick that stored a value.
     */
    var onDateSelectListener: OnDateSelectedListener? = null

    /**
     * Both strings are parsed with the same pattern and the formatter's default zone, so the
     * literal Z is not read as UTC, but the difference between the two still holds. If either
     * string is empty or malformed, parse throws, the catch logs it and isTimeValid keeps its
     * previous value.
     */
    fun checkTimeLowerMaximum() {
        try {
            var startTime: Long = 0
            var endTime: Long = 0
            val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())

            if (binding.switchAllDayEvent.isChecked) {
                startTime = serverFormat.parse(startDateServerAllDay)?.time ?: 0
                endTime = serverFormat.parse(endtDateServerAllDay)?.time ?: 0
            } else {
                startTime = serverFormat.parse(startDateServer)?.time ?: 0
                endTime = serverFormat.parse(endtDateServer)?.time ?: 0
            }
            // A zero difference passes only in all-day mode; in timed mode an end equal to the
            // start, e.g. 10:00 to 10:00, is rejected.
            val difference = (endTime - startTime)
            isTimeValid = if (binding.switchAllDayEvent.isChecked) {
                difference >= 0
            } else {
                difference > 0
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the end date dialog. The time dialog is built here but is shown only from the date
     * callback, and only when the all-day switch is off.
     */
    fun setEndDateTimePicker() {
        Locale.setDefault(LocaleHelper.getAppLocale())
        val config = context.resources.configuration
        config.setLocale(LocaleHelper.getAppLocale())
        context.createConfigurationContext(config)
        // Defaults to now; a stored end value moves it so the dialogs open on the earlier pick.
        val datePickerCalendar = Calendar.getInstance()
        if (endtDateView.isNotEmpty()) {
            var dFormat: SimpleDateFormat
            if (DateFormat.is24HourFormat(context)) {
                dFormat =
                    SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())
            } else {
                dFormat =
                    SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())
            }
            // Picked times are stored as 12-hour text; an edited event on a 24-hour device is
            // loaded as "HH:mm" text (NewEventActivity).
            val date = try { dFormat.parse(endtDateView) } catch (e: ParseException) {
                SimpleDateFormat("EEE MMM d, yyyy HH:mm", LocaleHelper.getAppLocale()).parse(endtDateView)
            }
            if (date != null) {
                datePickerCalendar.time = date
            }
        }
        // Checked after the timed value, so a stored all-day day wins. Its parse yields midnight,
        // so the time dialog then opens at 00:00.
        if (endtDateViewAllDay.isNotEmpty()) {
            val dFormat = SimpleDateFormat("EEE MMM d, yyyy", LocaleHelper.getAppLocale())
            val date = dFormat.parse(endtDateViewAllDay)
            if (date != null) {
                datePickerCalendar.time = date
            }
        }
        // Shared by both dialog callbacks: the date callback sets it to the day text and the time
        // callback appends the time, so a time pick is only meaningful after a date pick.
        var date = ""
        val timePickerDialog = TimePickerDialog.newInstance(
            { _, hour, minute, _ ->
                val sdfTime24 = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale())
                val sdfTime12 = SimpleDateFormat("hh:mm a", LocaleHelper.getAppLocale())
                // Hour and minute arrive as unpadded numbers, e.g. "14:7". Parsing that through
                // HH:mm and formatting with hh:mm a gives "02:07 PM".
                val input = "$hour:$minute"
                val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                val viewFormat = SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())
                val str = sdfTime24.parse(input)
                if (str != null) {
                    date = date + "  " + sdfTime12.format(str)
                    binding.tvEndDate.text = date
                    endtDateView = date
                    // The entered time is in the property's time zone; the server expects UTC
                    viewFormat.timeZone = TimeZone.getTimeZone(
                            context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                                .getString(
                                    "property_timezone", ""
                                )
                        )
                    // Reads the text as a wall-clock time in the property zone. For example, 14:07
                    // in a zone two hours ahead of UTC becomes 12:07 in the server string.
                    val newDate = viewFormat.parse(date)
                    // Formatting in UTC makes the literal 'Z' written by the pattern match the
                    // value.
                    serverFormat.timeZone = TimeZone.getTimeZone("UTC")
                    if (newDate != null) {
                        endtDateServer = serverFormat.format(newDate)
                    }
                    // Runs after the server field is updated, so the listener sees the new
                    // isTimeValid.
                    checkTimeLowerMaximum()
                    onDateSelectListener?.onDateSelected()
                }
            },
            datePickerCalendar[Calendar.HOUR_OF_DAY], datePickerCalendar[Calendar.MINUTE], false
        )

        timePickerDialog.setLocale(LocaleHelper.getAppLocale())
        timePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        timePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        if (endtDateView.isNotEmpty()) {
            timePickerDialog.setInitialSelection(
                datePickerCalendar.get(Calendar.HOUR_OF_DAY), datePickerCalendar.get(Calendar.MINUTE), datePickerCalendar.get(Calendar.SECOND)
            )
        }
        // Captured once when the dialogs are built, set one second back. The date callback reuses
        // this instant, so a dialog left open keeps the earlier minimum.
        val currentDate = Calendar.getInstance()
        currentDate.timeInMillis = System.currentTimeMillis()-1000
        // This bound holds only until the date callback replaces it below.
        timePickerDialog.setMinTime(currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), currentDate.get(Calendar.SECOND))

        val dobDatePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                date = "$dayOfMonth/${monthOfYear + 1}/$year"
                date = TimeUtil.convertFormatToFormat(
                    "dd/MM/yyyy", "EEE MMM d, yyyy", date
                )
                if (binding.switchAllDayEvent.isChecked) {
                    binding.tvEndDate.text = date
                    val allDay = date
                    endtDateViewAllDay = allDay
                    // The same pattern in and out pads the parts, e.g. month 3 and day 5 become 03
                    // and 05.
                    val serverDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                        "yyyy-MM-dd",
                        "yyyy-MM-dd", "$year-${monthOfYear + 1}-$dayOfMonth"
                    )
                    // checkTimeLowerMaximum later parses this result with the server pattern, so
                    // the result must follow that pattern for the comparison to run.
                    endtDateServerAllDay = TimeUtilsPropertyTimeZone.getEndTimeOfDate(serverDate)
                    checkTimeLowerMaximum()
                    onDateSelectListener?.onDateSelected()
                } else {
                    // Compares display texts, so only a pick of today's day limits the time dialog
                    // to now or later. Any other day sets 00:00:00, which allows any time.
                    if (TimeUtil.getCurrentDateWithFormat("EEE MMM d, yyyy") == date) {
                        timePickerDialog.setMinTime(
                            currentDate.get(Calendar.HOUR_OF_DAY),
                            currentDate.get(Calendar.MINUTE),
                            currentDate.get(Calendar.SECOND)
                        )
                        // When an end was already picked, the preset moves to now, so it cannot
                        // sit below the minimum set just above.
                        if (endtDateView.isNotEmpty()) {
                            timePickerDialog.setInitialSelection(
                                currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), currentDate.get(Calendar.SECOND)
                            )
                        }
                    } else {
                        timePickerDialog.setMinTime(0, 0, 0)
                    }
                    // Shown from inside the date callback, which enforces the order: date first,
                    // then time.
                    timePickerDialog.show(activity.supportFragmentManager, "Timepickerdialog")
                }
            },
            datePickerCalendar[Calendar.YEAR], datePickerCalendar[Calendar.MONTH],
            datePickerCalendar[Calendar.DAY_OF_MONTH]
        )
        dobDatePickerDialog.setLocale(LocaleHelper.getAppLocale())
        // Today is the earliest day offered; earlier days cannot be picked.
        dobDatePickerDialog.minDate = Calendar.getInstance()
        dobDatePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        dobDatePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        dobDatePickerDialog.accentColor = ContextCompat.getColor(context, R.color.colorAccent)
        dobDatePickerDialog.show(activity.supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Implemented by the screen to react after any start, end or repeat-end pick, e.g. by
     * re-reading isTimeValid.
     */
    interface OnDateSelectedListener {
        fun onDateSelected()
    }

    /**
     * All-day switched on: the fields show the days picked in all-day mode, where there are any.
     */
    fun setTimeAndDateAllDay() {
        // An empty all-day value leaves the field's current text in place, so the timed-mode text
        // stays on screen.
        if (startDateViewAllDay.isNotEmpty()) binding.tvStartDate.text = startDateViewAllDay
        if (endtDateViewAllDay.isNotEmpty()) binding.tvEndDate.text = endtDateViewAllDay
    }

    /**
     * All-day switched off: the fields show the dates and times picked in timed mode, or the given
     * prompts where none is picked yet.
     */
    fun setTimeAndDate(startPrompt: String, endPrompt: String) {
        binding.tvStartDate.text = startDateView.ifEmpty { startPrompt }
        binding.tvEndDate.text = endtDateView.ifEmpty { endPrompt }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this@TimeDatePickerController.onDateSelectListener = listener
    }

    /**
     * Follows the same flow as setEndDateTimePicker, for the start fields; the differences are
     * noted below.
     */
    fun setStartDateTimePicker() {
        Locale.setDefault(LocaleHelper.getAppLocale())
        val config = context.resources.configuration
        config.setLocale(LocaleHelper.getAppLocale())
        context.createConfigurationContext(config)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        val datePickerCalendar = Calendar.getInstance()
        if (startDateView.isNotEmpty()) {
            var dFormat: SimpleDateFormat?
            if (DateFormat.is24HourFormat(context)) {
                dFormat =
                    SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())
            } else {
                dFormat =
                    SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())
            }
            // Picked times are stored as 12-hour text; an edited event on a 24-hour device is
            // loaded as "HH:mm" text (NewEventActivity).
            val date = try { dFormat.parse(startDateView) } catch (e: ParseException) {
                SimpleDateFormat("EEE MMM d, yyyy HH:mm", LocaleHelper.getAppLocale()).parse(startDateView)
            }
            if (date != null) {
                datePickerCalendar.time = date
            }
        }
        // A stored all-day start overrides the timed one, and its midnight value becomes the time
        // dialog's default.
        if (startDateViewAllDay.isNotEmpty()) {
            val dFormat = SimpleDateFormat("EEE MMM d, yyyy", LocaleHelper.getAppLocale())
            val date = dFormat.parse(startDateViewAllDay)
            if (date != null) {
                datePickerCalendar.time = date
            }
        }
        var date = ""
        val timePickerDialog = TimePickerDialog.newInstance(
            { _, hour, minute, _ ->
                val sdfTime24 = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale())
                val sdfTime12 = SimpleDateFormat("hh:mm a", LocaleHelper.getAppLocale())
                val input = "$hour:$minute"
                val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                val viewFormat = SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())
                val str = sdfTime24.parse(input)
                if (str != null) {
                    date = date + "  " + sdfTime12.format(str)
                    binding.tvStartDate.text = date
                    val dateToPropertyTimeZone = date
                    startDateView = dateToPropertyTimeZone
                    // The entered time is in the property's time zone; the server expects UTC
                    viewFormat.timeZone = TimeZone.getTimeZone(
                            context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
                                .getString(
                                    "property_timezone", ""
                                )
                        )
                    // For example, 09:30 entered in a zone one hour behind UTC is stored as 10:30
                    // in startDateServer.
                    val newDate = viewFormat.parse(dateToPropertyTimeZone)
                    serverFormat.timeZone = TimeZone.getTimeZone("UTC")
                    if (newDate != null) {
                        val serverDatePropertyTimeZone = serverFormat.format(newDate)
                        startDateServer = serverDatePropertyTimeZone
                    }
                    checkTimeLowerMaximum()
                    onDateSelectListener?.onDateSelected()
                }
            },
            datePickerCalendar[Calendar.HOUR_OF_DAY], datePickerCalendar[Calendar.MINUTE], false
        )

        timePickerDialog.setLocale(LocaleHelper.getAppLocale())

        timePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        timePickerDialog.setOkText(context.resources.getString(R.string.common_ok))

        val currentDate = Calendar.getInstance()
        currentDate.timeInMillis = System.currentTimeMillis()-1000
        if (startDateView.isNotEmpty()) {
            timePickerDialog.setInitialSelection(
                datePickerCalendar.get(Calendar.HOUR_OF_DAY), datePickerCalendar.get(Calendar.MINUTE), datePickerCalendar.get(Calendar.SECOND)
            )
        }
        timePickerDialog.setMinTime(currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), currentDate.get(Calendar.SECOND))

        val dobDatePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                date = "$dayOfMonth/${monthOfYear + 1}/$year"
                date = TimeUtil.convertFormatToFormat(
                    "dd/MM/yyyy", "EEE MMM d, yyyy", date
                )
                if (binding.switchAllDayEvent.isChecked) {
                    binding.tvStartDate.text = date
                    val allDay = date
                    startDateViewAllDay = allDay
                    val serverDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                        "yyyy-MM-dd",
                        "yyyy-MM-dd", "$year-${monthOfYear + 1}-$dayOfMonth"
                    )
                    // Unlike the end day, the start day is given the property time zone
                    // explicitly, taken from the data manager.
                    startDateServerAllDay = TimeUtilsPropertyTimeZone
                        .getStartTimeOfDate(serverDate, activity.getDataManager().getPropertyTimezone())
                    checkTimeLowerMaximum()
                    onDateSelectListener?.onDateSelected()
                } else {
                    // Same rule as for the end: today restricts times to now or later, and other
                    // days allow any time.
                    if (TimeUtil.getCurrentDateWithFormat("EEE MMM d, yyyy") == date) {
                        timePickerDialog.setMinTime(
                            currentDate.get(Calendar.HOUR_OF_DAY),
                            currentDate.get(Calendar.MINUTE),
                            currentDate.get(Calendar.SECOND)
                        )

                        if (startDateView.isNotEmpty()) {
                            timePickerDialog.setInitialSelection(
                                currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), currentDate.get(Calendar.SECOND)
                            )
                        }
                    } else {
                        timePickerDialog.setMinTime(0, 0, 0)
                    }
                    timePickerDialog.show(activity.supportFragmentManager, "Timepickerdialog")
                }
            },
            datePickerCalendar[Calendar.YEAR], datePickerCalendar[Calendar.MONTH],
            datePickerCalendar[Calendar.DAY_OF_MONTH]
        )

        dobDatePickerDialog.setLocale(LocaleHelper.getAppLocale())
        dobDatePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        dobDatePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        dobDatePickerDialog.minDate = Calendar.getInstance()
        dobDatePickerDialog.accentColor = ContextCompat.getColor(context, R.color.colorAccent)
        dobDatePickerDialog.show(activity.supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Picks only a day. Neither the all-day switch nor checkTimeLowerMaximum is involved, so
     * isTimeValid is not touched.
     */
    fun showRepeatDatePicker() {
        val datePickerCalendar = Calendar.getInstance()
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                var date: String
                date = "$dayOfMonth/${monthOfYear + 1}/$year"
                date = TimeUtil.convertFormatToFormat("dd/MM/yyyy", "EEE MMM d, yyyy", date)
                binding.tvRepeatEndDate.text = date
                val dateInputFormat =
                    SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())
                // Rebuilt unpadded, e.g. "...-3-5", which SimpleDateFormat still reads for numeric
                // fields. It is parsed in the default zone, so the stored milliseconds are that
                // zone's midnight.
                date = "$year-${monthOfYear + 1}-$dayOfMonth"
                val convertedDate = dateInputFormat.parse(date)
                repeatEndDateServer = convertedDate?.time.toString()
                onDateSelectListener?.onDateSelected()
            }
        // The view text doubles as the stored state here. The callback above writes it as EEE MMM
        // d, yyyy, and it is parsed back here so the dialog reopens on that day.
        if (binding.tvRepeatEndDate.text.isNotEmpty()) {
            val format = SimpleDateFormat("EEE MMM d, yyyy", LocaleHelper.getAppLocale())
            var date = format.parse(binding.tvRepeatEndDate.text.toString())
            if (date != null) {
                datePickerCalendar.time = date
            }
        }

        val dobDatePickerDialog = DatePickerDialog.newInstance(
            dateSetListener,
            datePickerCalendar[Calendar.YEAR],
            datePickerCalendar[Calendar.MONTH],
            datePickerCalendar[Calendar.DAY_OF_MONTH]
        )

        dobDatePickerDialog.setLocale(LocaleHelper.getAppLocale())
        dobDatePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        dobDatePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        // Today is the earliest repeat end offered.
        dobDatePickerDialog.minDate = Calendar.getInstance()
        dobDatePickerDialog.accentColor = ContextCompat.getColor(context, R.color.colorAccent)
        dobDatePickerDialog.show(activity.supportFragmentManager, "DatePickerDialog")
    }
}
