/*
 * Lets the user pick a start and end time for a do-not-disturb pause and saves them as a type 1
 * DoNotDisturbModel for the current user. onCreate inflates the binding, wires the buttons through
 * initUi and then fills both labels from the stored record. The picker presets itself from a
 * label's text and writes the chosen time back to that label. Submit stores whatever the two
 * labels show, so the labels carry all the state.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateFormat

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityDoNotDisturbSpecificDateBinding
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SpecificTimeDoNotDisturbActivity :
    BaseActivityToolbarWithBackground() {

    private lateinit var binding: ActivityDoNotDisturbSpecificDateBinding
    var startTime=""
    var endTime=""

    override fun initUi() {
        binding.llStartTime.setOnClickListener {
            showTimePicker(true)
        }
        binding.llEndTime.setOnClickListener {
            showTimePicker(false)
        }
        val toolbar: Toolbar = binding.toolbar
        setToolbar(toolbar)
        binding.btnSubmit.setOnClickListener {
            // Times are stored as the label text, in the formatter's pattern. Type 1 marks the
            // specific-time entry for residents and staff alike. The date is the moment of saving.
            val model = DoNotDisturbModel("Do not disturb until",
                Date(), 1,
                binding.tvStartTime.text.toString(),
                binding.tvEndTime.text.toString(), isSelected = true, userId = dataManager.userId)
            showProgress()
            dbHelper.saveObjectToDB(model)
            hideProgress()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityDoNotDisturbSpecificDateBinding.inflate(
        this.layoutInflater)

        this.setContentView(this.binding.root)
        // initUi reads binding, so it must run after the layout is inflated.
        this.initUi()
        // With no stored record mObject is null, and both labels are cleared.
        val mObject:DoNotDisturbModel?= dbHelper.getObjectByField("userId", dataManager.userId,DoNotDisturbModel()) as? DoNotDisturbModel
        binding.tvStartTime.text=mObject?.startTime
        binding.tvEndTime.text=mObject?.endTime
    }

    override fun onResume() {
        super.onResume()

        // Residents and staff log this screen under separate analytics names.
        if(dataManager.isResident){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentSpecificTimeDoNotDisturb)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffSpecificTimeDoNotDisturb)
        }
    }

    fun showTimePicker(start:Boolean) {
        val now = Calendar.getInstance()
        val config = Configuration()
        config.setLocale(LocaleHelper.appLocale)
        baseContext.createConfigurationContext(config)
        val timePostFix = TimeUtil.getTimePostfix(applicationContext)
        val formatter = SimpleDateFormat(timePostFix, LocaleHelper.appLocale)
        try {
            // Parsing fails on an empty label or on text in another pattern. The exception is
            // ignored, and the picker then opens at the current time. A parsed label gives only an
            // hour and minute, which is all that is read below.
            val mDate = if(start) formatter.parse(binding.tvStartTime.text.toString()) else formatter.parse(binding.tvEndTime.text.toString())
            if (mDate != null) {
                now.time = mDate
            }
        } catch (e: Exception) { }
        val listener = TimePickerDialog.OnTimeSetListener { _, hour, minute, _ ->
            val mDateFormat = "$hour:$minute"
            val date = SimpleDateFormat("HH:mm", LocaleHelper.appLocale).parse(mDateFormat)
            if (date != null) {
               if(start){
                   binding.tvStartTime.text = formatter.format(date)
               }
                else{
                    binding.tvEndTime.text = formatter.format(date)
               }
            }
        }

        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)
        // The dialog follows the device's 12- or 24-hour setting, independent of the pattern used
        // for the labels.
        val is24HourFormat = DateFormat.is24HourFormat(applicationContext)

        val timePickerDialog = TimePickerDialog.newInstance(listener, hour, minute, is24HourFormat)
        timePickerDialog.setLocale(LocaleHelper.appLocale)

        timePickerDialog.setCancelText(resources.getString(R.string.common_cancel))
        timePickerDialog.setOkText(resources.getString(R.string.common_ok))

        timePickerDialog.accentColor = ContextCompat.getColor(this, R.color.dividerColor)
        timePickerDialog.show(supportFragmentManager, "Timepickerdialog")
    }

}
