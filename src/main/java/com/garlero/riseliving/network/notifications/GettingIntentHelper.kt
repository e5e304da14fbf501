/*
 * Turns the key/value data of a push notification into an Intent that opens the matching screen,
 * with separate routing for resident and staff users. The two per-notification builders start from
 * LaunchActivity and run a chain of independent checks on the map, and each match replaces the
 * Intent built so far, so the last matching check decides the target. They then attach shared
 * extras, including the whole map, under keys held in the companion object. The other builders
 * make fixed intents for grouped, summary and launch-screen notifications, and these clear the
 * existing task when started.
 */
package com.garlero.riseliving.network.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import timber.log.Timber
import java.util.HashMap

/**
 * Holds no state; every builder lives in the companion object and is called without an instance.
 */
class GettingIntentHelper {
    companion object {
        /**
         * Extra keys written by the builders below. TARGET_SCREEN and HEADER_TITLE are used only
         * by the grouped and summary builders, and REMOTE_MESSAGE and MESSAGE_SIZE only by the
         * launch-screen builder.
         */
        const val TARGET_SCREEN = "target_screen"
        const val HEADER_TITLE = "HEADER_TITLE"
        const val TYPE_USER = "type_user"
        const val IS_OPEN_FROM_PUSH = "is_open_from_push"
        const val NOTY_DATA = "noty_data"
        const val IS_SUMMARY_NOTIFICATION = "is_summary_notification"
        const val MESSAGE_SIZE = "message_size"
        const val REMOTE_MESSAGE = "remote_message"

        /**
         * Resident routing. Each check reassigns intentRes, so a later match wins and drops any
         * extras put on the earlier Intent; moving a block changes the result. Example: {category:
         * "Packages", message: "hi", state_id: "42"} gives PackageDetailsActivity with
         * is_add_comment true, service_id and action "42", and TYPE_USER 4. A null map matches
         * nothing and returns LaunchActivity with null service_id and action.
         */
        fun getIntentForResident(map: HashMap<String, String>?, baseContext: Context): Intent {
            var intentRes = Intent(baseContext, LaunchActivity::class.java)
            // Kotlin's nullable String.equals with ignoreCase returns false for a null value, so a
            // missing $state key or a null map falls through, while "Chat" and "CHAT" both match.
            if (map?.get("\$state").equals("chat", true)) {
                intentRes = Intent(baseContext, ChatActivity::class.java)
            }
            // Category checks written with == are exact and case-sensitive, unlike the chat and
            // User checks.
            if (map?.get("category") == "Visitors") {
                // The presence of schedule_id picks the guest screen over the visitor screen.
                intentRes = if (map?.containsKey("schedule_id") == true) {
                    Intent(baseContext, GuestDetailsActivity::class.java)
                } else {
                    Intent(baseContext, VisitorsDetailsActivity::class.java)
                }
                // Only the presence of the message key is tested; its text is not read.
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (map?.get("category") == "Packages") {
                intentRes = Intent(baseContext, PackageDetailsActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (map?.get("category") == "Valet") {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (map?.get("category") == "Reservations") {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            // Singular and plural spellings of both work-order categories lead to the same host
            // screen.
            if (map?.get("category") == "Normal Work Order" ||
                map?.get("category") == "Emergency Work Order" ||
                map?.get("category") == "Normal Work Orders" ||
                map?.get("category") == "Emergency Work Orders"
            ) {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (map?.get("category") == "News") {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            // Either key may identify a marketplace notification
            if (map?.get("category") == "Marketplace" || map?.get("notification_category") == "market_place") {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
                // comment_id is forwarded as a String only when the key exists.
                if (map?.containsKey("comment_id") == true) {
                    intentRes.putExtra("comment_id", map?.get("comment_id"))
                }
            }
            if (map?.get("category") == "Polls") {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (map?.get("category") == "Events") {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (map?.get("category") == "Assignments") {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            // Forms gets no is_add_comment flag; it passes type 1 instead.
            if (map?.get("category") == "Forms") {
                intentRes = Intent(baseContext, FormDetailsActivity::class.java)
                intentRes.putExtra("type", 1)
            }
            // The containsKey check smart-casts map to non-null, so map[...] needs no safe call.
            // The action set here never survives: the state_id step below overwrites it, or a
            // later branch builds a new Intent.
            if (map?.containsKey(
                    "property_id"
                ) == true
            ) {
                intentRes.putExtra("property_id", map["property_id"])
                intentRes.action = map["property_id"]
            }
    
            // A User notification with a pin replaces the Intent, dropping the property_id extras,
            // and also stores the pin in the loginData preferences. apply() updates the in-memory
            // preferences at once and writes to disk in the background.
            if (map?.get("category").equals("User", true)) {
                if (map?.containsKey("package_pin_code") == true) {
                    intentRes = Intent(baseContext, ResidentHostActivity::class.java)
                    val sharePreferenceEditor = baseContext
                        .getSharedPreferences("loginData", Context.MODE_PRIVATE).edit()
                    sharePreferenceEditor.putString("packagePinCode", map?.get("package_pin_code"))
                    sharePreferenceEditor.apply()
                }
            }
            // Runs for every notification, so a missing state_id puts a null service_id and a null
            // action. The Concierge and beacon_alert branches below build new Intents and so lose
            // these two values.
            intentRes.putExtra("service_id", map?.get("state_id"))
            intentRes.action = map?.get("state_id")
            
            // The refund test is case-sensitive: a body of "Your refund was issued" opens order
            // history with service_id taken from order_id, but "Refund issued" takes the vendor
            // booking path.
            if ("Concierge" == map?.get("category")) {
                val isRefundNotification = map?.get("body")?.contains("refund") == true
                if (isRefundNotification) {
                    intentRes = Intent(baseContext, OrderHistoryDetailsActivity::class.java)
                    intentRes.putExtra("service_id", map?.get("order_id"))
                    intentRes.putExtra("CONCIERGE_VENDOR_ID", map?.get("concierge_vendor_id"))
                } else {
                    // The non-refund path passes the reservation, vendor and service ids and marks
                    // the screen as opened from push.
                    intentRes = Intent(baseContext, VendorServiceDetails::class.java)
                    intentRes.putExtra("vendor_service_reservation_id",
                        map?.get("reservation_id"))
                    intentRes.putExtra("vendor_id", map?.get("concierge_vendor_id"))
                    intentRes.putExtra("vendor_service_id", map?.get("concierge_service_id"))
                    intentRes.putExtra("is_details_from_push", true)
                }
            }

            // Placed after the state_id step, so a beacon_alert Intent carries no service_id or
            // action.
            if (map?.get("category") == "beacon_alert") {
                intentRes = Intent(baseContext, ResidentHostActivity::class.java)
            }
    
            // These extras go on whichever Intent won. putExtras merges, so "category" here
            // replaces any earlier extra with that key. java.util.HashMap is Serializable, so the
            // whole map travels under NOTY_DATA. The resident builder puts TYPE_USER 4; the staff
            // builder puts 3.
            val bundle = Bundle()
            bundle.putInt(TYPE_USER, 4)
            bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
            bundle.putSerializable(NOTY_DATA, map)
            bundle.putString("category", map?.get("category"))
            intentRes.putExtras(bundle)
            Timber.d("intentRes:- $intentRes")
            // Assigning flags replaces any set earlier. Android needs NEW_TASK to start an
            // activity from a Context that is not an Activity.
            intentRes.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intentRes
        }

        /**
         * Staff routing, with the same last-match-wins order but different targets. Valet opens
         * ValetDetailsActivity, Visitors never branches on schedule_id, and Tasks and Activity are
         * extra categories. This builder sets no Intent flags.
         */
        fun getIntentForStaff(map: HashMap<String, String>?, baseContext: Context): Intent {
            var intentRes = Intent(baseContext, LaunchActivity::class.java)
            Log.d("GettingIntentHelper-->","false")
            // Chat is also matched by category here, ignoring case as with $state.
            if (map?.get("\$state").equals("chat", true) || map?.get("category").equals("chat", true)) {
                intentRes = Intent(baseContext, ChatActivity::class.java)
            }

            if (map?.get("category") == "Visitors") {
                intentRes = Intent(baseContext, VisitorsDetailsActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (map?.get("category") == "Packages") {
                intentRes = Intent(baseContext, PackageDetailsActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (map?.get("category") == "Valet") {
                intentRes = Intent(baseContext, ValetDetailsActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (map?.get("category") == "Reservations") {
                intentRes = Intent(baseContext, StaffHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (map?.get("category") == "Normal Work Order" ||
                map?.get("category") == "Emergency Work Order" ||
                map?.get("category") == "Normal Work Orders" ||
                map?.get("category") == "Emergency Work Orders"
            ) {
                intentRes = Intent(baseContext, StaffHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            // The Tasks extras are added only when message is present. The "category" extra put
            // here is later overwritten by the bundle's category, which holds the same "Tasks"
            // value.
            if (map?.get("category") == "Tasks") {
                intentRes = Intent(baseContext, StaffHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                    intentRes.putExtra("IS_TASK_UPDATED", true)
                    intentRes.putExtra("category", "Tasks")
                }
            }

            // The $state comparison here is exact, unlike the chat check.
            if (map?.get("category") == "Activity" || map?.get("\$state") == "activity_details") {
                intentRes = Intent(baseContext, ActivityDetailsActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            if (map?.get("category") == "News") {
                intentRes = Intent(baseContext, StaffHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }

            // Either key may identify a marketplace notification
            if (map?.get("category") == "Marketplace" || map?.get("notification_category") == "market_place") {
                intentRes = Intent(baseContext, StaffHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
                if (map?.containsKey("comment_id") == true) {
                    intentRes.putExtra("comment_id", map?.get("comment_id"))
                }
            }
            if (map?.get("category") == "Polls") {
                intentRes = Intent(baseContext, StaffHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (map?.get("category") == "Events") {
                intentRes = Intent(baseContext, StaffHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (map?.get("category") == "Assignments") {
                intentRes = Intent(baseContext, StaffHostActivity::class.java)
                if (map?.containsKey("message") == true) {
                    intentRes.putExtra("is_add_comment", true)
                }
            }
            if (map?.get("category") == "Forms") {
                intentRes = Intent(baseContext, FormDetailsActivity::class.java)
                intentRes.putExtra("type", 1)
            }

            if (map?.containsKey(
                    "property_id"
                ) == true
            ) {
                intentRes.putExtra("property_id", map["property_id"])
                // As in the resident builder, this action is always overwritten by the state_id
                // step below.
                intentRes.action = map["property_id"]
            }

            if (map?.get("category").equals("User", true)) {
                if (map?.containsKey("package_pin_code") == true) {
                    intentRes = Intent(baseContext, StaffHostActivity::class.java)
                    val sharePreferenceEditor = baseContext
                        .getSharedPreferences("loginData", Context.MODE_PRIVATE).edit()
                    sharePreferenceEditor.putString("packagePinCode",
                        map?.get("package_pin_code"))
                    sharePreferenceEditor.apply()
                }
            }
            if (map?.get("category") == "beacon_alert") {
                intentRes = Intent(baseContext, StaffHostActivity::class.java)
            }
            // Here the state_id step follows every reassignment, so each staff Intent carries
            // service_id and action from state_id, null when the key is absent.
            intentRes.putExtra("service_id", map?.get("state_id"))
            intentRes.action = map?.get("state_id")
            val bundle = Bundle()
            bundle.putInt(TYPE_USER, 3)
            bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
            bundle.putSerializable(NOTY_DATA, map)
            bundle.putString("category", map?.get("category"))
            intentRes.putExtras(bundle)
            return intentRes
        }

        /**
         * Passes the raw message string and a count to LaunchActivity. CLEAR_TASK with NEW_TASK
         * removes the activities already in the task before LaunchActivity starts.
         */
        fun getLaunchScreenNotificationIntent(
            remoteMessage: String,
            baseContext: Context,
            messageSize: Int,
        ): Intent {
            val intent = Intent(baseContext, LaunchActivity::class.java)
            val bundle = Bundle()
            bundle.putString(REMOTE_MESSAGE, remoteMessage)
            bundle.putInt(MESSAGE_SIZE, messageSize)
            bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }

        /**
         * Opens the host screen for the user type on its notifications view, naming the category
         * in HEADER_TITLE and passing an id for that category as service_id.
         */
        fun getMultipleNotificationIntent(
            baseContext: Context,
            data: HashMap<String, String>?,
            isResident: Boolean,
        ): Intent {
            val intent =
                Intent(baseContext,
                    if (isResident) ResidentHostActivity::class.java else StaffHostActivity::class.java)
            // A null map, or a category not listed below, leaves id at this initial value.
            // Unlisted values include the plural work-order spellings and lowercase "chat".
            var id = ""
            // orEmpty turns a null category into a non-null String so the when has a subject.
            // Matching is exact and case-sensitive.
            when (data?.get("category").orEmpty()) {
                "General" -> id = "5787389761f925afa18240c5"
                "Packages" -> id = "5629c3cc3949c780667d5c5a"
                "Normal Work Order" -> id = "5629c4a03949c780667d5c5d"
                "Emergency Work Order" -> id = "5629c4763949c780667d5c5c"
                "News" -> id = "56a9e78bd42aba0fd731b1df"
                "Marketplace" -> id = "578738bc61f925afa18240c6"
                "Polls" -> id = "56ab40b8d42aba0fd731b1e4"
                "Events" -> id = "5b4dbdb17db7d2467366a86f"
                "Reservations" -> id = "5629c5583949c780667d5c5f"
                "Valet" -> id = "5629c4de3949c780667d5c5e"
                "Assignments" -> id = "5a1bd5b322af8403cf6e9250"
                "Visitors" -> id = "5629c38a3949c780667d5c59"
                "Chat" -> id = "59b8b9d1ba0297a60a76564b"
                "Forms" -> id = "5be093dfd463f3130bb0f942"
            }
            val bundle = Bundle()
            bundle.putBoolean(IS_OPEN_FROM_PUSH, true)
            bundle.putString("service_id", id)
            // Null when data is null or has no category.
            bundle.putString(HEADER_TITLE, data?.get("category"))
            bundle.putString(TARGET_SCREEN, "show_notifications")
            intent.putExtras(bundle)
            Timber.d("GettingIntentHelper :: MultipleNotificationIntent: $intent")

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        /**
         * Same host and target screen as the grouped builder, but with no category or service_id,
         * so nothing narrows the list.
         */
        fun getSummaryNotificationIntent(baseContext: Context, isResident: Boolean): Intent {
            val intent =
                Intent(baseContext,
                    if (isResident) ResidentHostActivity::class.java else StaffHostActivity::class.java)
            intent.putExtra(IS_OPEN_FROM_PUSH, true)
            intent.putExtra(TARGET_SCREEN, "show_notifications")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        /**
         * Marks the launch as coming from a summary notification and carries no message data,
         * unlike getLaunchScreenNotificationIntent.
         */
        fun getLaunchScreenSummaryNotificationIntent(baseContext: Context): Intent {
            val intent = Intent(baseContext, LaunchActivity::class.java)
            intent.putExtra(IS_OPEN_FROM_PUSH, true)
            intent.putExtra(IS_SUMMARY_NOTIFICATION, true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
