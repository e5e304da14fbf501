/*
 * Builds Android intents for calendar events, phone calls and email, and checks the calendar for
 * an existing event. addBookingToLocalCalendar only returns a prefilled calendar-edit intent, so
 * the caller must start it. The dial and email methods start their intents directly from the given
 * context. Those methods set FLAG_ACTIVITY_NEW_TASK so that any Context, not only an Activity, can
 * launch them. The calendar intent takes the property timezone from DataManager.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils

class CommunicateUtil {

    companion object {

        /**
         * Extras are added only when they have a value: a null location, an empty description, a
         * "never" repeat and an all-day event each leave their extra out.
         */
        fun addBookingToLocalCalendar(
            context: Context,
            title: String,
            isAllDay: Boolean,
            beginTime: Long,
            endTime: Long,
            eventRepeat: String,
            dataManager: DataManager,
            description: String = "",
            location: String? = null
        ): Intent {
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = "vnd.android.cursor.item/event"
            intent.putExtra(CalendarContract.Events.TITLE, title)

            location?.let {
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            }

            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)

            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, isAllDay)
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)

            // eventRepeat is compared with the localized "never" string, uppercased in the app
            // locale. Any other value is used as the rule frequency, so "WEEKLY" becomes
            // "FREQ=WEEKLY", and callers must pass an uppercase frequency keyword.
            if (eventRepeat != context.getString(R.string.common_never).uppercase(LocaleHelper.getAppLocale())) {
                intent.putExtra(CalendarContract.Events.RRULE, "FREQ=$eventRepeat")
            }

            // Only timed events are pinned to the property timezone, so their times do not shift
            // with the device zone.
            if (!isAllDay){
                intent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, dataManager.getPropertyTimezone())
            }

            if (description.isNotEmpty()){
                intent.putExtra(CalendarContract.Events.DESCRIPTION, description)

            }

            return intent
        }
        /**
         * Searches the instances between start and end using titleText as the search text. It
         * returns true when at least one row matches, and use closes the cursor. Reading instances
         * needs calendar read permission.
         */
        fun isEventInCalendar(context: Context, titleText: String, start: Long, end: Long) : Boolean {
            val cursor = CalendarContract.Instances.query(
                context.contentResolver,
                arrayOf(CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Events.TITLE),
                start,
                end,
                titleText
            )
            return cursor.use { it.count > 0 }
        }

        fun runCallWithDialer(phoneNumber: String?, context: Context) {
            // A null or empty number shows an alert instead of opening the dialer. ACTION_DIAL
            // only fills in the number and does not place the call.
            if (!phoneNumber.isNullOrEmpty()) {
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(callIntent)
            }else {
                Utils.showAlertMessage(context.getString(R.string.common_no_phone_number),context)
            }
        }

        fun sendMessage(
            email: String?,
            text: String,
            subject: String,
            context: Context
        ) {
            // Unlike the dialer, a null or empty address does nothing and gives the user no
            // feedback.
            if (!email.isNullOrEmpty()) {
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
                // addresses.
                val i = Intent(Intent.ACTION_SENDTO)
                i.data = Uri.fromParts("mailto", email, null)
                i.putExtra(Intent.EXTRA_SUBJECT, subject)
                i.putExtra(Intent.EXTRA_TEXT, text)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                context.startActivity(i)
            }
        }

        /**
         * All addresses go into EXTRA_EMAIL as one array, the subject is left blank, and the
         * message/rfc822 type targets mail apps. The list is not checked for being empty.
         */
        fun sendMultipleMessage(emails: ArrayList<String>, text: String, context: Context) {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "message/rfc822"
            i.putExtra(Intent.EXTRA_SUBJECT, "")
            i.putExtra(Intent.EXTRA_EMAIL, emails.toTypedArray())
            i.putExtra(Intent.EXTRA_TEXT, text)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
    }
}
