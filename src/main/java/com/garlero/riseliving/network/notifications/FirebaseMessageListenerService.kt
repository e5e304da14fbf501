/*
 * Routes incoming pushes by keys in their data map. Device-deleted pushes log the user out, three
 * credential-revocation types run revoke actions, and visitor call pushes show or cancel a call
 * notification. Valet pushes refresh the open resident host, and pushes without a
 * pushNotificationType enter a general flow. That flow builds an intent, a title, a message and a
 * category text, then posts a system notification when App has no current activity. Otherwise it
 * refreshes the open screen through updateDetailsResident or updateDetailsStaff, then shows a
 * dialog or notification through sendToastResident or sendToastStaff.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.AddAdminsActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.ChangeGroupNameActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.messages.addChat.AddChatActivity
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseMessageListenerService : Hilt_FirebaseMessageListenerService() {

    /**
     * Session and user state for this service. It answers the active/logged-in gate, the user type
     * "3" split, isResident() for the intent builder and the disturb-time check, and it receives
     * the unread count from background pushes.
     */
    @Inject
    lateinit var dataManager: DataManager

    /**
     * Used for the disturb-time check in the general flow and handed to NotificationHelper on each
     * message that passes the login gate.
     */
    @Inject
    lateinit var dbHelper: DBHelper

    var alertDialog: AlertDialog? = null

    /**
     * Routing order matters. Login gate, Dallanex, then account and credential revocations, then
     * call start and end, then valet, then the generic flow. Each earlier match stops the later
     * ones.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("onMessageReceived $remoteMessage")
        Timber.d("onMessageReceived data: ${remoteMessage.data}")
        Timber.d("onMessageReceived notification ${remoteMessage.notification}")
        // Processing continues when either check returns true. For example, isActive() null with a
        // logged-in user passes. Only when neither is true (false or null) is the push dropped,
        // before Dallanex or any routing sees it.
        if (dataManager.isActive() != true && BaseUtil.isLoggedInUser(applicationContext) != true)
            return
        Timber.d("processPushNotifications  $remoteMessage")

        // Every push that gets past the login check reaches the Dallanex helper, before the type
        // routing. This includes dallanex_access_profile_revoked, which gets no other handling, and
        // pushes that are dropped further down.
        remoteMessage.data?.let { data ->
            DallanexHelper.getInstance(applicationContext).processFirebaseReceivedMessage(data)
        }

        // Set on every processed message, before any NotificationHelper call further down, so the
        // helper holds this service's injected DBHelper whichever branch creates a notification.
        NotificationHelper.setDBHelper(dbHelper)

        // Worked cases: type "valet" with isDeviceDeleted "yes" logs out here and never reaches
        // the valet refresh further down. Type "valet" with isDeviceDeleted "no" or missing skips
        // this branch and later counts as a valet push. Type "device_deleted_by_pm" logs out
        // regardless of other keys.
        if (remoteMessage.data["pushNotificationType"] != null &&
            ((remoteMessage.data["pushNotificationType"] == "valet" &&
                    remoteMessage.data["isDeviceDeleted"] != null &&
                    remoteMessage.data["isDeviceDeleted"] == "yes") ||
                    remoteMessage.data["pushNotificationType"] == "device_deleted_by_pm")
        ) {
            // The cast uses as?, so when the application is not App the flag passed below is false
            // rather than throwing. The flag tells logoutUnAuthorizedUser whether App reports a
            // current activity.
            val currentActivity = (applicationContext as? App)?.currentActivity
            BaseUtil.logoutUnAuthorizedUser(this, "device_deleted_by_pm", currentActivity != null, false, null)
        } else if (remoteMessage.data["pushNotificationType"] != null && remoteMessage.data["pushNotificationType"] == "vingcard_endpoint_delete") {
            // Anko's runOnUiThread on a Context runs the action on the main thread; each revoke
            // action receives the service itself. Because these are else-if branches, a revocation
            // push never reaches the call, valet or generic handling.
            baseContext.runOnUiThread(VingCardRevokeAction(this))
        } else if (remoteMessage.data["pushNotificationType"] != null && remoteMessage.data["pushNotificationType"] == "hid_credential_deleted_from_acs") {
            baseContext.runOnUiThread(HidRevokeAction(this))
        } else if (remoteMessage.data["pushNotificationType"] != null && remoteMessage.data["pushNotificationType"] == "schlage_credentials_revoked") {
            baseContext.runOnUiThread(SchlageRevokeAction(this))
        } else if (remoteMessage.data["pushNotificationType"] != null && remoteMessage.data["pushNotificationType"] == "dallanex_access_profile_revoked") {
            // No further handling for this type
        }
        else {
            // Reached for every type not matched above, including a missing pushNotificationType.
            // The three checks below run in order, and the first two can return early.
            val category = remoteMessage.data?.get("category")
            // contains() is a substring test, so any category text that includes "Visitors"
            // qualifies, not only the exact value.
            if (category != null && category.contains("Visitors")) {

                if (remoteMessage.data.containsKey("twilio_access_token")) {
                    // Incoming call push: show the call notification unless the call screen is open
                    val app = applicationContext as? App
                    // When CallActivity is current, no call notification is shown and the push
                    // falls through to the checks below. Such a push reaches the general flow only
                    // if it has no pushNotificationType; with any other type it is dropped, since
                    // that type is neither valet nor null.
                    if (app?.currentActivity !is CallActivity) {
                        CallNotificationHandler.getInstance(applicationContext)
                            .showCallNotification(remoteMessage.data)

                        return
                    }
                }
            }

            val pushNotificationType = remoteMessage.data?.get("pushNotificationType")
            // Substring match on the type. A kioskEndCall push without twilloRoom falls through,
            // and because its type is non-null and does not contain "valet", nothing further
            // happens to it.
            if (pushNotificationType != null && pushNotificationType.contains("kioskEndCall")) {

                if (remoteMessage.data.containsKey("twilloRoom")) {
                    CallNotificationHandler.getInstance(applicationContext)
                        .cancelCallNotification(remoteMessage.data)
                    return
                }
            }

            val valetType = remoteMessage.data?.get("pushNotificationType")
            // Also a substring match, so any pushNotificationType containing "valet" counts. Valet
            // pushes with isDeviceDeleted "yes" never get here because the logout branch took
            // them.
            val isValetPush = valetType != null && valetType.contains("valet")

            if (isValetPush) {

                // Unlike the as? casts elsewhere, this cast requires the application object to be
                // App.
                val currentActivity = (applicationContext as App).currentActivity

                // Valet pushes only refresh the resident host when it is the current activity.
                // With any other activity, or none, the push produces no notification, dialog or
                // refresh.
                if (currentActivity is ResidentHostActivity) {
                    baseContext.runOnUiThread(PushNotificationRefreshAction(currentActivity, remoteMessage))
                }
            } else {

                // Only pushes with no pushNotificationType at all get the general notification
                // flow. A non-null type that matched nothing above and is not valet-like ends here
                // with no visible effect beyond the Dallanex call.
                if (remoteMessage.data?.get("pushNotificationType") == null) {


                    // User type "3" and all other user types differ only in which screens stay
                    // exempt from the disturb-time drop: MessagesActivity or ChatActivity for "3",
                    // ResidentHostActivity or ChatActivity otherwise.
                    if (dataManager.getUserType() == "3") {
                        // During disturb time a push is dropped unless one of the two exempt
                        // activities is current. When App reports no current activity, that null
                        // is neither exempt class, so every background push in disturb time
                        // returns here without a notification.
                        if (dbHelper.isDisturbTime(applicationContext, dataManager)) {
                            if ((applicationContext as App).currentActivity !is MessagesActivity && (applicationContext as App).currentActivity !is ChatActivity) {
                                return
                            }
                        }
                    } else {
                        if (dbHelper.isDisturbTime(applicationContext, dataManager)) {
                            if ((applicationContext as App).currentActivity !is ResidentHostActivity && (applicationContext as App).currentActivity !is ChatActivity) {
                                return
                            }
                        }
                    }

                    // Stays an empty Intent when the payload is null or either intent helper
                    // throws, and that empty intent is still handed to dialogs and single
                    // notifications below.
                    var intent = Intent()
                    var notificationCategory = ""
                    try {
                        // An empty string stands for a missing notification_category. The value
                        // feeds the Marketplace remap, the toast methods and playMusic.
                        if (remoteMessage.data != null && remoteMessage.data.containsKey("notification_category")) {
                            notificationCategory = remoteMessage.data["notification_category"] ?: ""
                        }

                        // Rewrites the category key in the payload before the intents are built,
                        // so the intent helpers and every later read of "category" see
                        // "Marketplace".
                        if (notificationCategory == "market_place")
                            remoteMessage.data?.put("category", "Marketplace")

                        remoteMessage.data?.let {
                            // Staff versus resident intent is chosen by isResident(), while the
                            // foreground branch further down is chosen by getUserType() == "3".
                            // Both helpers receive a HashMap copy of the payload, not the payload
                            // map itself.
                            intent = if (!dataManager.isResident()) {
                                GettingIntentHelper.getIntentForStaff(HashMap(it), baseContext)
                            } else {
                                GettingIntentHelper.getIntentForResident(HashMap(it), baseContext)
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure in reading notification_category or building the intent is
                        // only logged. Processing continues with whatever intent and
                        // notificationCategory were set before the exception.
                        e.printStackTrace()
                        Timber.d("Error getting intent ${e.message}")
                    }

                    // Starts as the payload category, possibly already rewritten to "Marketplace".
                    // The chat detection below can replace it with "Chat", and the Marketplace
                    // check after that can replace it again.
                    var categoryText = remoteMessage.data?.get("category")
                    // The key is the literal "$state", escaped for the Kotlin string template. The
                    // result is null when the key is absent, so the comparison below uses == true.
                    val isChat = remoteMessage.data?.get("\$state")?.equals("chat")

                    var title = ""
                    var message = ""

                    // Treated as chat when $state is "chat" or when the message text contains
                    // "replied" or "comment". Such a push gets a derived title, the text after
                    // "replied - " as its message, and the category text "Chat".
                    if (isChat == true ||
                        remoteMessage.data?.get("message")?.contains("replied") == true ||
                        remoteMessage.data?.get("message")?.contains("comment") == true
                    ) {
                        // Worked example: message "Group: Member replied - See you" gives
                        // substringAfter(": ") = "Member replied - See you", then
                        // substringBefore(" replied") = "Member". A message matched only through
                        // "comment" or $state uses the title key instead.
                        title = if (remoteMessage.data["message"]?.contains("replied") == true) {
                            remoteMessage.data["message"]?.substringAfter(": ")?.substringBefore(" replied")
                                .toString()
                        } else {
                            remoteMessage.data["title"].toString()
                        }
                        // For the example above this yields "See you". Kotlin's substringAfter
                        // returns the whole string when the delimiter is missing, so a "comment"
                        // message without "replied - " keeps its full text.
                        message = remoteMessage.data["message"]?.substringAfter("replied - ").toString()
                        categoryText = "Chat"
                    } else {
                        // Non-chat pushes use the payload title, or an empty string when it is
                        // missing, and the payload message when present; otherwise message stays
                        // "".
                        title = remoteMessage.data["title"] ?: ""
                        remoteMessage.data["message"]?.let {
                            message = it
                        }
                    }

                    val appProcessInfo = ActivityManager.RunningAppProcessInfo()
                    ActivityManager.getMyMemoryState(appProcessInfo)

                    var isEntryRequest = false

                    try {
                        // This can undo the chat detection above. A market_place push whose
                        // message contains "comment" first gets category text "Chat", then
                        // "Marketplace" here, so the toast methods take their Marketplace branch.
                        if (notificationCategory == "market_place") {
                            categoryText = "Marketplace"
                        }

                        val messageText = remoteMessage.data?.get("message")
                        // A push counts as an entry request only when its message contains one of
                        // these two exact phrases. The flag later reaches createNotification and
                        // playMusic.
                        isEntryRequest = messageText != null &&
                                (messageText.contains("can we let them in?") ||
                                        messageText.contains("should we allow entry?"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception while checking falls back to treating the push as a
                        // normal, non-entry notification.
                        isEntryRequest = false
                    }

                    // Runs for any non-empty category in both background and foreground, after the
                    // disturb-time filter. It receives the possibly rewritten category value, such
                    // as "Marketplace".
                    if (remoteMessage.data?.containsKey("category") == true) {
                        val categoryChk = remoteMessage.data["category"]
                        if (!categoryChk.isNullOrEmpty()) {
                            // Update News Posts Activity List
                            remoteMessage.data["category"]?.let {
                                EventBus.passEvent(
                                    Event().getNewsPostEventsUpdate(
                                        applicationContext,
                                        it
                                    )
                                )
                            }
                        }
                    }

                    // The background and foreground decision rests only on whether App reports a
                    // current activity.
                    if ((applicationContext as App).currentActivity == null) {
                        //app is in background mode

                        if (remoteMessage.data?.get("category")?.isNotEmpty() == true) {
                            // The key's presence alone suppresses the notification, whatever its
                            // value. A payload without a category, or with an empty one, also gets
                            // no notification here but can still update the badge below.
                            if (remoteMessage.data?.containsKey("isDeleted") == false) {
                                if (remoteMessage.data.get("category") == "beacon_alert") {
                                    // Dropping the high bits of the millisecond clock gives an Int
                                    // that can be negative. Two pushes in the same millisecond get
                                    // the same value.
                                    val systemTime = (System.currentTimeMillis()).toInt()
                                    // For beacon alerts the payload title is passed in the title
                                    // position, with a string-resource fallback when it is
                                    // missing. The derived message goes in the message position.
                                    val msg = remoteMessage.data["title"]
                                        ?: applicationContext.getString(R.string.user_beacon_alert)
                                    val category = "beacon_alert"
                                    NotificationHelper.createSingleNotification(
                                        applicationContext,
                                        systemTime,
                                        message,
                                        msg,
                                        intent,
                                        category
                                    )
                                } else {
                                    // News marked emergency_news in notification_category gets a
                                    // single notification with its own category string. Any other
                                    // News push falls through to the general createNotification
                                    // call.
                                    if (remoteMessage.data.get("category") == "News" &&
                                        remoteMessage.data.containsKey("notification_category") &&
                                        remoteMessage.data["notification_category"] == "emergency_news"
                                    ) {
                                        val systemTime = (System.currentTimeMillis()).toInt()
                                        val category = "emergency_news"
                                        NotificationHelper.createSingleNotification(
                                            applicationContext,
                                            systemTime,
                                            message,
                                            title,
                                            intent,
                                            category
                                        )
                                    } else {
                                        // The general case passes the full RemoteMessage, its
                                        // category and its icon key, along with the derived title,
                                        // message and entry-request flag.
                                        val systemTime = (System.currentTimeMillis()).toInt()
                                        NotificationHelper.createNotification(
                                            applicationContext,
                                            remoteMessage,
                                            systemTime,
                                            remoteMessage.data?.get("category"),
                                            message,
                                            title,
                                            remoteMessage.data?.get("icon"),
                                            isEntryRequest
                                        )
                                    }
                                }
                            }
                        }

                        // The stored unread count is only updated from background pushes. In the
                        // foreground the badge string goes to the update methods instead, where it
                        // reaches the notification bell actions.
                        if (remoteMessage.data?.get("badge")?.isNotEmpty() == true) {
                            val badge = remoteMessage.data["badge"]
                            dataManager.totalUnreadNotificationsCount = badge?.toInt() ?: 0
                        }

                    } else {

                        //app is in foreground mode
                        if (remoteMessage.data?.get("category") == "beacon_alert") {
                            // Beacon alerts get the same single notification in the foreground as
                            // in the background, with no screen refresh and no dialog.
                            val systemTime = (System.currentTimeMillis()).toInt()
                            val msg = remoteMessage.data?.get("title")
                                ?: applicationContext.getString(R.string.user_beacon_alert)
                            val category = "beacon_alert"
                            NotificationHelper.createSingleNotification(
                                applicationContext,
                                systemTime,
                                message,
                                msg,
                                intent,
                                category
                            )
                        } else if (dataManager.getUserType() == "3") {
                            // chat_type is converted to Int here; a missing key gives null, which
                            // is passed on as is.
                            val sState = remoteMessage.data?.get("\$state")
                            val mCategory = remoteMessage.data?.get("category")
                            val isDeleted = remoteMessage.data?.get("isDeleted")
                            val mStateId = remoteMessage.data?.get("state_id")
                            val mChatType = remoteMessage.data?.get("chat_type")?.toInt()
                            // The screen refresh runs before the dialog decision, so an open
                            // detail screen is refreshed even when sendToastStaff then suppresses
                            // the dialog for it.
                            updateDetailsStaff(
                                sState,
                                mCategory,
                                isDeleted,
                                message,
                                mStateId,
                                mChatType,
                                remoteMessage.data?.get("badge")
                            )

                            // When $state is "activity_details", that state replaces the category
                            // text, so sendToastStaff takes its "Activity"/"activity_details"
                            // branch instead of the branch for the payload category.
                            if (remoteMessage.data?.get("\$state") == "activity_details") {
                                sendToastStaff(
                                    title,
                                    remoteMessage.data?.get("\$state"),
                                    notificationCategory,
                                    message,
                                    intent,
                                    isEntryRequest,
                                    remoteMessage
                                )
                            } else {
                                sendToastStaff(
                                    title,
                                    categoryText,
                                    notificationCategory,
                                    message,
                                    intent,
                                    isEntryRequest,
                                    remoteMessage
                                )
                            }

                        } else {
                            // All other user types go through the resident pair. Unlike the staff
                            // call, the update also gets the title and intent, which it uses for
                            // the chat content action.
                            val sState = remoteMessage.data?.get("\$state")
                            val mCategory = remoteMessage.data?.get("category")
                            val mIsDeleted = remoteMessage.data?.get("isDeleted")
                            val mStateId = remoteMessage.data?.get("state_id")
                            val mBadge = remoteMessage.data?.get("badge")
                            val mChatType = remoteMessage.data?.get("chat_type")?.toInt()
                            // Runs before the dialog decision. Its null-fragment and
                            // detail-fragment checks mirror the suppression checks in
                            // sendToastResident for several categories.
                            updateDetailsResident(
                                title,
                                sState,
                                mCategory,
                                mIsDeleted,
                                message,
                                intent,
                                mStateId,
                                mBadge,
                                mChatType
                            )
                            // serverDeleted is key presence, not value. Any push carrying
                            // isDeleted, even with a value such as "no", returns early in
                            // sendToastResident without a dialog, notification or sound.
                            sendToastResident(
                                title,
                                categoryText,
                                notificationCategory,
                                message,
                                intent,
                                isEntryRequest,
                                remoteMessage.data?.containsKey("isDeleted"),
                                remoteMessage
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses, for a foreground resident push, between an in-app dialog on the current
     * BaseActivity, no dialog, or a system notification. The choice depends on the category text
     * and on which activity and host fragment are showing. Every path except the serverDeleted
     * return ends with playMusic.
     */
    fun sendToastResident(
        title: String,
        category: String?,
        notificationCategory: String,
        message: String,
        intent: Intent,
        isEntryRequest: Boolean,
        serverDeleted: Boolean?,
        remoteMessage: RemoteMessage?
    ) {

        Timber.d("sendToastResident:  " + serverDeleted + " -- " + category)
        // Returning here also skips playMusic. Compare the labelled run block below, whose early
        // exits still reach the sound.
        if (serverDeleted == true) {
            return
        }

        // Both casts are as?, so no App, no current activity, or a current activity that is not a
        // BaseActivity all give null. A null activity never gets a dialog.
        val baseActivity = (applicationContext as? App)?.currentActivity as? BaseActivity

        // Skipping a dialog still plays the notification sound below
        run toast@{
            // Visitors dialogs are skipped while VisitorsDetailsActivity is open, which is the
            // screen that updateDetailsResident refreshes for this category, and skipped in the
            // chat screens.
            if (category == "Visitors") {
                if ((baseActivity !is VisitorsDetailsActivity) && (baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Packages") {
                if ((baseActivity !is PackageDetailsActivity) && (baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Valet") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    // A resident host showing ValetDetailsFragment, or with no visible fragment,
                    // is the case updateDetailsResident refreshes. The dialog is skipped there,
                    // and return@toast leaves only this block, not the method.
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ValetDetailsFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Reservations") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Normal Work Order" || category == "Normal Work Orders") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is ResidentHostActivity) {
                        // Normal and emergency work orders share the same suppression: no dialog
                        // when the host has no visible fragment or shows
                        // WorkOrderResidentDetailFragment.
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderResidentDetailFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Emergency Work Order" || category == "Emergency Work Orders") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderResidentDetailFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "News") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is NewsFeedDetailFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Marketplace") {

                // A Marketplace push with comment_id checks the visible
                // MarketPlaceChatSellerFragment instead of the detail fragment. A null activity
                // passes the outer test here, so the explicit null check below is what prevents a
                // dialog.
                if (remoteMessage?.data?.containsKey("comment_id") == true) {
                    if ((baseActivity !is ChatActivity) && baseActivity !is MessagesActivity) {
                        if (baseActivity is ResidentHostActivity) {
                            if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceChatSellerFragment) {
                                return@toast
                            }
                        }
                        // putExtra modifies the Intent object passed in by the caller rather than
                        // a copy, adding comment_id before the dialog receives it.
                        intent.putExtra("comment_id", remoteMessage.data["comment_id"])
                        if (baseActivity != null) {
                            baseActivity.showDialog(title, message, baseActivity, intent)
                        }
                    }
                } else {
                    if ((baseActivity !is ChatActivity)
                        && (baseActivity !is MessagesActivity) && baseActivity != null
                    ) {
                        if (baseActivity is ResidentHostActivity) {
                            // A Marketplace push without comment_id is suppressed on
                            // MarketPlaceDetailFragment or a null fragment, matching the case that
                            // updateDetailsResident refreshes for Marketplace.
                            if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceDetailFragment) {
                                return@toast
                            }
                        }
                        baseActivity.showDialog(title, message, baseActivity, intent)
                    }
                }
            } else if (category == "Events") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is EventDetailsFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Assignments") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is AssignmentsDetailsFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Forms") {
                if ((baseActivity !is FormDetailsActivity) && (baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Concierge") {
                if ((baseActivity !is FormDetailsActivity) && (baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Chat") {
                // Chat dialogs are skipped in FormDetailsActivity, ChatActivity and
                // MessagesActivity, and on a resident host showing MessagesFragment or no
                // fragment. Only in the host case does return@toast leave the block early.
                if ((baseActivity !is FormDetailsActivity) && (baseActivity !is ChatActivity)) {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MessagesFragment) {
                            return@toast
                        }
                    }

                    if ((baseActivity !is MessagesActivity) && baseActivity != null) {
                        baseActivity.showDialog(title, message, baseActivity, intent)
                    }
                }
            } else if (category == "User" || category == "User".lowercase(Locale.ROOT)) {
                // Both "User" and "user" are matched. The empty branch means no dialog in these
                // cases; all others show one.
                if ((baseActivity is ResidentHostActivity && baseActivity.currentVisibleFragment is UserProfileFragment)
                    || (baseActivity is ChatActivity)
                    || (baseActivity is MessagesActivity) || baseActivity == null
                ) {

                } else {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Polls") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is PollDetailFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else {
                // Any unmatched category, including null, gets a system notification even in the
                // foreground. The system clock truncated to Int is passed as before.
                val systemTime = (System.currentTimeMillis()).toInt()
                val icon = remoteMessage?.data?.get("icon")
                NotificationHelper.createNotification(
                    applicationContext,
                    remoteMessage,
                    systemTime,
                    category,
                    message,
                    title,
                    icon,
                    isEntryRequest
                )
            }
        }

        // Plays for every dialog, suppressed dialog and notification path. notificationCategory is
        // the raw notification_category value, or "" when the payload had none.
        NotificationHelper.playMusic(applicationContext, isEntryRequest, notificationCategory)
    }

    /**
     * Staff counterpart of sendToastResident, with the same dialog-or-notification choice keyed on
     * StaffHostActivity and staff detail screens. It has no serverDeleted parameter, so a payload
     * carrying isDeleted still gets its dialog and sound. It adds "Activity" and "Tasks" branches.
     */
    fun sendToastStaff(
        title: String,
        category: String?,
        notificationCategory: String,
        message: String,
        intent: Intent,
        isEntryRequest: Boolean,
        remoteMessage: RemoteMessage?
    ) {
        val baseActivity = (applicationContext as? App)?.currentActivity as? BaseActivity

        // Skipping a dialog still plays the notification sound below
        run toast@{
            if (category == "Visitors") {
                if (baseActivity !is VisitorsDetailsActivity && baseActivity !is ChatActivity
                    && baseActivity !is MessagesActivity && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Packages") {
                if (baseActivity !is PackageDetailsActivity && baseActivity !is ChatActivity
                    && baseActivity !is MessagesActivity && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Valet") {
                // For staff, Valet dialogs are skipped while ValetDetailsActivity is open, the
                // screen updateDetailsStaff refreshes with the message.
                if (baseActivity !is ValetDetailsActivity && baseActivity !is ChatActivity
                    && baseActivity !is MessagesActivity && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Reservations") {
                if (baseActivity !is ChatActivity
                    && baseActivity !is MessagesActivity && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Normal Work Order" || category == "Normal Work Orders") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    // Mirrors the refresh condition in updateDetailsStaff. A staff host with no
                    // visible fragment, or showing the staff work order detail, gets a refresh and
                    // no dialog.
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderStaffDetailFragment) {
                            return@toast
                        }
                    }

                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Emergency Work Order" || category == "Emergency Work Orders") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderStaffDetailFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "News") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is NewsFeedDetailFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Marketplace") {
                // As in the resident version, a null activity passes this test and only the null
                // check before showDialog stops a dialog. comment_id is again written into the
                // caller's intent.
                if (remoteMessage?.data?.containsKey("comment_id") == true) {
                    if ((baseActivity !is ChatActivity)
                        && (baseActivity !is MessagesActivity)
                    ) {
                        if (baseActivity is StaffHostActivity) {
                            if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceChatSellerFragment) {
                                return@toast
                            }
                        }
                        intent.putExtra("comment_id", remoteMessage.data["comment_id"])
                        if (baseActivity != null) {
                            baseActivity.showDialog(title, message, baseActivity, intent)
                        }
                    }
                } else {
                    if ((baseActivity !is ChatActivity)
                        && (baseActivity !is MessagesActivity) && baseActivity != null
                    ) {
                        if (baseActivity is StaffHostActivity) {
                            if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceDetailFragment) {
                                return@toast
                            }
                        }
                        baseActivity.showDialog(title, message, baseActivity, intent)
                    }
                }
            } else if (category == "Activity" || category == "activity_details") {
                // Matches the payload category "Activity" and also the "activity_details" state
                // that onMessageReceived substitutes. The dialog is skipped while
                // ActivityDetailsActivity is open.
                if ((baseActivity !is ActivityDetailsActivity)
                    && (baseActivity !is ChatActivity) && (baseActivity !is MessagesActivity)
                    && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Events") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is EventDetailsFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Assignments") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is AssignmentsDetailsFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Forms") {
                if ((baseActivity !is FormDetailsActivity) && (baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Chat") {
                // The Chat branch checks ResidentHostActivity and MessagesFragment, the same test
                // as the resident method. A staff host is therefore not exempted here and gets the
                // dialog.
                if ((baseActivity !is FormDetailsActivity) && (baseActivity !is ChatActivity)) {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MessagesFragment) {
                            return@toast
                        }
                    }

                    if ((baseActivity !is MessagesActivity) && baseActivity != null) {
                        baseActivity.showDialog(title, message, baseActivity, intent)
                    }
                }
            } else if (category == "User" || category == "User".lowercase(Locale.ROOT)) {
                if ((baseActivity is StaffHostActivity && baseActivity.currentVisibleFragment is UserProfileFragment)
                    || (baseActivity is ChatActivity)
                    || (baseActivity is MessagesActivity) || baseActivity == null
                ) {

                } else {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Tasks") {
                // Tasks exist only in the staff version. The dialog is skipped on a staff host
                // showing TaskDetailFragment, in either chat screen, or with no activity.
                if ((baseActivity is StaffHostActivity && baseActivity.currentVisibleFragment is TaskDetailFragment)
                    || (baseActivity is ChatActivity)
                    || (baseActivity is MessagesActivity) || baseActivity == null
                ) {

                } else {
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else if (category == "Polls") {
                if ((baseActivity !is ChatActivity)
                    && (baseActivity !is MessagesActivity) && baseActivity != null
                ) {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is PollDetailFragment) {
                            return@toast
                        }
                    }
                    baseActivity.showDialog(title, message, baseActivity, intent)
                }
            } else {
                // An unmatched or null category gets a system notification, as in the resident
                // version, and the sound still plays afterwards.
                val systemTime = (System.currentTimeMillis()).toInt()
                val icon = remoteMessage?.data?.get("icon")
                NotificationHelper.createNotification(
                    applicationContext,
                    remoteMessage,
                    systemTime,
                    category,
                    message,
                    title,
                    icon,
                    isEntryRequest
                )
            }
        }
        NotificationHelper.playMusic(applicationContext, isEntryRequest, notificationCategory)
    }

    /**
     * Refreshes whatever resident screen is open so it reflects the push, by posting the matching
     * action to the main thread. Categories decide detail-screen refreshes, $state "chat" decides
     * chat refreshes, and the notification bell on the resident host is refreshed for every call.
     */
    fun updateDetailsResident(
        title: String?,
        sState: String?,
        mCategory: String?,
        mIsDeleted: String?,
        message: String,
        intent: Intent,
        mStateId: String?,
        mBadge: String?,
        mChatType: Int?
    ) {
        Timber.d("updateDetailsResident")

        // Typed as plain Activity, so each branch narrows it with is checks. A null or non-App
        // application gives null, and then only no-ops follow.
        val baseActivity: Activity? = (applicationContext as? App)?.currentActivity

        if (mCategory != null) {
            // Exact string matches only. A category not listed, or one with different case,
            // triggers no detail refresh, although the chat and bell steps below still run.
            when (mCategory) {
                "Normal Work Order", "Normal Work Orders" -> {
                    if (baseActivity is ResidentHostActivity) {
                        // A resident host with no visible fragment is refreshed as well as one
                        // showing the detail fragment. sendToastResident uses the same pair of
                        // conditions to skip its dialog.
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderResidentDetailFragment) {
                            baseContext.runOnUiThread(WorkOrderDetailsUpdateAction(baseActivity))
                        }
                    }
                }
                "Emergency Work Order", "Emergency Work Orders" -> {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderResidentDetailFragment) {
                            baseContext.runOnUiThread(WorkOrderResidentRefresh(baseActivity))
                        }
                    }
                }
                "Visitors" -> {
                    if (baseActivity is VisitorsDetailsActivity) {
                        // Visitors and Packages refresh standalone detail activities and pass the
                        // derived message text to the action.
                        baseContext.runOnUiThread(VisitorDetailsUpdateAction(baseActivity, message))
                    }
                }
                "Packages" -> {
                    if (baseActivity is PackageDetailsActivity) {
                        baseContext.runOnUiThread(PackageDetailsUpdateAction(baseActivity, message))
                    }
                }
                "Polls" -> {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is PollDetailFragment) {
                            baseContext.runOnUiThread(PollDetailUpdateAction(baseActivity))
                        }
                    }
                }
                "Valet" -> {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ValetDetailsFragment) {
                            baseContext.runOnUiThread(ValetDetailsUpdateAction(baseActivity))
                        }
                    }
                }
                "Reservations" -> {
                    // Both host types are checked, so a Reservations push refreshes a staff host
                    // here too when it shows the booking detail fragment or no fragment.
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ReservationsBookingDetailsFragment) {
                            baseContext.runOnUiThread(ResidentReservationDetailsUpdateAction(baseActivity))
                        }
                    }

                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ReservationsBookingDetailsFragment) {
                            baseContext.runOnUiThread(StaffReservationDetailsUpdateAction(baseActivity))
                        }
                    }
                }
                "News" -> {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is NewsFeedDetailFragment) {
                            baseContext.runOnUiThread(NewsFeedDetailResidentRefresh(baseActivity))
                        }
                    }
                }
                "Marketplace" -> {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceDetailFragment) {
                            baseContext.runOnUiThread(MarketPlaceDetailResidentRefresh(baseActivity))
                        }
                    }
                }
                "Events" -> {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is EventDetailsFragment) {
                            baseContext.runOnUiThread(EventDetailsUpdateAction(baseActivity))
                        }
                    }
                }
                "Assignments" -> {
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is AssignmentsDetailsFragment) {
                            baseContext.runOnUiThread(AssignmentDetailsUpdateAction(baseActivity))
                        }
                    }
                }
            }
        }

        // Chat pushes can trigger several refreshes at once: the open conversation, a list or
        // group-management screen, and the host's chat content.
        if (sState == "chat") {
            if (baseActivity is ChatActivity) {
                baseContext.runOnUiThread(ChatUpdateAction(mIsDeleted, baseActivity, mStateId, mChatType))
            }

            // Unlike the other refreshes, processPushNotifications is called directly on the
            // calling thread instead of through runOnUiThread. The cast requires each listed
            // activity to be a BaseActivity.
            if ((baseActivity is ResidentHostActivity && baseActivity.currentVisibleFragment is MessagesFragment)
                || baseActivity is ChatDetailActivity || baseActivity is AddAdminsActivity
                || baseActivity is ParticipantActivity || baseActivity is ChangeGroupNameActivity
                || baseActivity is AddChatActivity
            ) {
                (baseActivity as BaseActivity).processPushNotifications(mIsDeleted, mStateId, mChatType)
            }

            if (baseActivity is ResidentHostActivity) {
                // Runs for every chat push while the resident host is current, whatever fragment
                // is visible, using the derived title and message and the built intent.
                baseContext.runOnUiThread(ChatContentUpdateAction(title, message, baseActivity, intent))
            }
        }

        if (baseActivity is ResidentHostActivity) {
            // Runs for any foreground resident push while the host is current, including ones with
            // no category. The badge string may be null when the payload has none.
            baseContext.runOnUiThread(NotificationBellUpdateAction(mBadge, baseActivity))
        }
    }

    /**
     * Staff counterpart of updateDetailsResident with the same three stages: category refresh,
     * chat refresh, bell refresh. It keys on StaffHostActivity and adds a Tasks refresh, while
     * Valet refreshes ValetDetailsActivity instead of a host fragment.
     */
    fun updateDetailsStaff(
        sState: String?,
        mCategory: String?,
        mIsDeleted: String?,
        message: String,
        mStateId: String?,
        mChatType: Int?,
        mBadge: String?
    ) {
        Timber.d("updateDetailsStaff")

        val baseActivity: Activity? = (applicationContext as? App)?.currentActivity

        if (mCategory != null) {
            when (mCategory) {
                "Normal Work Order", "Normal Work Orders" -> {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderStaffDetailFragment) {
                            baseContext.runOnUiThread(WorkOrderStaffRefresh(baseActivity))
                        }
                    }
                }
                "Emergency Work Order", "Emergency Work Orders" -> {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is WorkOrderStaffDetailFragment) {
                            baseContext.runOnUiThread(WorkOrderStaffRefreshSecond(baseActivity))
                        }
                    }
                }
                "Visitors" -> {
                    if (baseActivity is VisitorsDetailsActivity) {
                        baseContext.runOnUiThread(VisitorsDetailsStaffRefresh(baseActivity, message))
                    }
                }
                "Packages" -> {
                    if (baseActivity is PackageDetailsActivity) {
                        baseContext.runOnUiThread(PackageDetailsStaffRefresh(baseActivity, message))
                    }
                }
                "Polls" -> {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is PollDetailFragment) {
                            baseContext.runOnUiThread(PollDetailStaffRefresh(baseActivity))
                        }
                    }
                }
                "Valet" -> {
                    // For staff, Valet updates go to the standalone ValetDetailsActivity with the
                    // message text, not to a host fragment.
                    if (baseActivity is ValetDetailsActivity) {
                        baseContext.runOnUiThread(ValetDetailsStaffRefresh(baseActivity, message))
                    }
                }
                "Reservations" -> {
                    // As in the resident version, both host types are checked for Reservations,
                    // each with its own refresh action.
                    if (baseActivity is ResidentHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ReservationsBookingDetailsFragment) {
                            baseContext.runOnUiThread(ReservationsBookingDetailsResidentHostRefresh(baseActivity))
                        }
                    }

                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is ReservationsBookingDetailsFragment) {
                            baseContext.runOnUiThread(ReservationsBookingDetailsStaffRefresh(baseActivity))
                        }
                    }
                }
                "News" -> {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is NewsFeedDetailFragment) {
                            baseContext.runOnUiThread(NewsFeedDetailStaffRefresh(baseActivity))
                        }
                    }
                }
                "Marketplace" -> {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is MarketPlaceDetailFragment) {
                            baseContext.runOnUiThread(MarketPlaceDetailStaffRefresh(baseActivity))
                        }
                    }
                }
                "Tasks" -> {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is TaskDetailFragment) {
                            baseContext.runOnUiThread(TaskDetailStaffRefresh(baseActivity))
                        }
                    }
                }
                "Events" -> {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is EventDetailsFragment) {
                            baseContext.runOnUiThread(EventDetailsStaffRefresh(baseActivity))
                        }
                    }
                }
                "Assignments" -> {
                    if (baseActivity is StaffHostActivity) {
                        if (baseActivity.currentVisibleFragment == null || baseActivity.currentVisibleFragment is AssignmentsDetailsFragment) {
                            baseContext.runOnUiThread(AssignmentsDetailsStaffRefresh(baseActivity))
                        }
                    }
                }
            }
        }

        if (sState == "chat") {
            if (baseActivity is ChatActivity) {
                baseContext.runOnUiThread(ChatStaffRefresh(mIsDeleted, baseActivity, mStateId, mChatType))
            }

            // Here MessagesActivity takes the place of the resident host's MessagesFragment check.
            // As in the resident method, the call is direct and needs BaseActivity.
            if (baseActivity is MessagesActivity || baseActivity is ChatDetailActivity
                || baseActivity is AddAdminsActivity || baseActivity is ParticipantActivity
                || baseActivity is ChangeGroupNameActivity || baseActivity is AddChatActivity
            ) {
                (baseActivity as BaseActivity).processPushNotifications(mIsDeleted, mStateId, mChatType)
            }
        }

        if (baseActivity is StaffHostActivity) {
            // The staff bell action receives the activity first and the badge second, the reverse
            // of the resident action's argument order. The badge string may be null.
            baseContext.runOnUiThread(NotificationBellStaffRefresh(baseActivity, mBadge))
        }
    }

    /**
     * Called when the registration token changes. The new token value is only logged here.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Timber.d("onNewToken : $s")
        // The update call receives the application context and true, not the token string itself.
        BaseUtil.updateFirebaseToken(applicationContext, true)
    }
}
