/*
 * Schedules staff reservation reminders and delivers them when they fire. setAlarmReceiver puts
 * the staff id, service id and message into a broadcast intent and sets a wake-up alarm 15 minutes
 * before the given time. It does so only for non-resident users, and only when that moment has not
 * yet passed. When the alarm fires, onReceive compares the alarm's staff id with "users_id" in the
 * "loginData" preferences. If the app is in the foreground, it shows a dialog at the top of the
 * current activity that opens StaffHostActivity when tapped; otherwise it posts a notification
 * through NotificationHelper. The enable and disable helpers switch the receiver component on or
 * off in the package manager.
 */
package com.garlero.riseliving.ui.staff.reservations.reminder

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.garlero.riseliving.App
import com.garlero.riseliving.databinding.CustomToastPushNotyBinding
import com.garlero.riseliving.network.notifications.NotificationHelper
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.ForegroundCheckTask
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

@AndroidEntryPoint(BroadcastReceiver::class)
class ReservationsAlarmReceiver : Hilt_ReservationsAlarmReceiver() {

    /**
     * Handed to NotificationHelper only on the background path.
     */
    @Inject
    lateinit var dbHelper: DBHelper

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.d("onReceive")
        val serviceId = intent.getStringExtra("service_id")
        val staffId = intent.getStringExtra("staff_id")
        Timber.d("SERVICE_ID $serviceId")
        Timber.d("STAFF_ID $staffId")
        // get() blocks this receiver call until the foreground check finishes.
        val isAppInForeground = ForegroundCheckTask().execute(context).get()
        val staffIntent = Intent(context, StaffHostActivity::class.java)
        staffIntent.putExtra("service_id", serviceId)
        staffIntent.putExtra("is_open_from_push", true)
        staffIntent.putExtra("IS_RESERVATION_REMINDER", true)
        val sharedPreferences = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        if(isAppInForeground){
            // A reminder for another user is dropped; with no stored id the default "" never
            // matches a staff id.
            if(staffId == sharedPreferences?.getString("users_id", "")){
                // The dialog is built on the main thread, because receiving the broadcast does not
                // guarantee which thread runs the UI work.
                context.runOnUiThread{
                    val currentActivity = (context.applicationContext as App).currentActivity
                    // With no tracked activity, the foreground path shows nothing and posts no
                    // notification either.
                    if(currentActivity != null) {
                        val message = intent.getStringExtra("message")
                        showDialog("Reservations", message, currentActivity, staffIntent)
                    }
                }
            }
        }else{
            val sharedPreferencesUserDetail = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            if(staffId == sharedPreferencesUserDetail?.getString("users_id", "")){
                NotificationHelper.setDBHelper(dbHelper)
                // The current time in milliseconds, cut to an Int, serves as the notification id,
                // so separate reminders usually get separate ids.
                NotificationHelper.createNotification(
                    context,null,
                    System.currentTimeMillis().toInt(),
                    "Reservations",
                    intent.getStringExtra("message"),
                    "Reservations",
                    "",false)
            }
        }
    }

    /**
     * The title parameter holds the message body, which is shown in tvMessage.
     */
    private fun showDialog(
        name: String?,
        title: String?,
        context: Activity,
        staffIntent: Intent,
    ) {
        val alertDialog = AlertDialog.Builder(context)
        val binding = CustomToastPushNotyBinding.inflate(LayoutInflater.from(context))

        alertDialog.setView(binding.root)
        val openNotyDialog = alertDialog.create()

        binding.layout.setOnClickListener {
            openNotyDialog.dismiss()
            context.startActivity(staffIntent)
        }

        binding.tvName.text = name
        binding.tvMessage.text = title
        binding.tvTime.text = TimeUtil.getTodayByFormat("hh:mm a")
        openNotyDialog.show()
        // The window attributes are copied after show() and assigned back, placing the dialog at
        // the top, 5 dp down, full width and as tall as its content.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(openNotyDialog.window?.attributes)
        wmlp.gravity = Gravity.TOP
        wmlp.y = Utils.dpToPx(5, context)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        openNotyDialog.window?.attributes = wmlp
        // Plays the notification sound along with the dialog.
        NotificationHelper.playMusic(context,false, "")
    }

    companion object{
        fun setAlarmReceiver(
            endTime: String?,
            staffId: String?,
            serviceId: String?,
            message: String?,
            context: Context
        ){
            val alarmIntent = Intent(context, ReservationsAlarmReceiver::class.java)
            alarmIntent.putExtra("staff_id", staffId)
            alarmIntent.putExtra("service_id", serviceId)
            alarmIntent.putExtra("message", message)
            // The action takes part in PendingIntent matching, so each service id gets its own
            // PendingIntent even with request code 0. Calling again for the same service reuses
            // that PendingIntent, and set replaces its earlier alarm.
            alarmIntent.action = serviceId
            val pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_MUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // A null endTime schedules nothing.
            if(endTime != null) {
                val reminderDate = TimeUtil.getDateFromServerTypeWithTimezone(endTime, context)
                // Fire the reminder 15 minutes before the given time
                val dateReminder = DateUtils.addMinutes(reminderDate, -15)!!
                // Example: a time of 14:00 gives an alarm at 13:45; if 13:45 has already passed,
                // no alarm is set.
                if (!TimeUtil.isDatePassed(dateReminder)){
                    val dataManager = App.dataManager
                    // Alarms are set only for staff accounts; a null dataManager also skips them.
                    if (dataManager != null && !dataManager.isResident()) {
                        alarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            TimeUtil.getTimeMsFromDate(dateReminder),
                            pendingIntent
                        )
                    }

                }

            }
        }

        /**
         * A disabled receiver gets no broadcasts, so alarms already set are not delivered until
         * enableBroadcastReceiver is called. DONT_KILL_APP keeps the process running, and any
         * failure is only printed.
         */
        fun disableBroadcastReceiver(context: Context) {
            try {
                val receiver = ComponentName(context, ReservationsAlarmReceiver::class.java)
                val pm = context.packageManager

                pm.setComponentEnabledSetting(
                    receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Turns the component back on for broadcasts, with the same flag and error handling as
         * disableBroadcastReceiver.
         */
        fun enableBroadcastReceiver(context: Context) {
            try {
                val receiver = ComponentName(context, ReservationsAlarmReceiver::class.java)
                val pm = context.packageManager

                pm.setComponentEnabledSetting(
                    receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
