/*
 * Decides where the app goes at start-up, either straight to a screen for a push notification or
 * through a server home check. onCreate sets up IntegrationHelper and then picks a path from the
 * push extras and dataManager.isActive(). The home-check result arrives through the listener
 * callbacks below, and each success path ends in redirectAsPerPushNotification or redirectInApp.
 * Callbacks redirect only while isScreenVisible is true. Otherwise they set canProceedInApp so
 * that onResume finishes the redirect, and onDestroy disposes the event subscription and cancels
 * any pending redirect timer.
 */
package com.garlero.riseliving.ui.common.launch

import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityLaunchBinding
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.notifications.GettingIntentHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import io.reactivex.disposables.Disposable
import io.realm.RealmObject
import io.realm.RealmResults
import java.util.HashMap
import java.util.Timer
import kotlin.concurrent.schedule
import org.jetbrains.anko.startActivity
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class LaunchActivity : BaseActivity(), BaseServerDataHelper.Listener,
    OnDBDataLoadedListener {

    private lateinit var launchActivityBinding: ActivityLaunchBinding

    /**
     * Subscription to EventBus events, made in onCreate and disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * True between onResume and onPause. Callbacks that arrive outside that window leave the
     * redirect to onResume.
     */
    private var isScreenVisible = false
    /**
     * Set after a successful home check, after an offline login with stored credentials, or after
     * either app-update event. Once it is set, every onResume redirects.
     */
    private var canProceedInApp = false
    /**
     * Kept so that onDestroy can cancel a redirect scheduled by redirectInApp before it fires.
     */
    private var redirectTimer: Timer? = null

    companion object {

        /**
         * Set true in onCreate on every path except the first push branch. The shown code never
         * sets it back to false.
         */
        var IS_APP_LAUNCHED = false

        fun isAppActive(): Boolean {
            return IS_APP_LAUNCHED
        }

        fun setAppActive(isActive: Boolean) {
            IS_APP_LAUNCHED = isActive
        }

        /** The app from its start again, with the screens before it closed. */
        fun getStartIntent(context: Context): Intent =
            Intent(context, LaunchActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launchActivityBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_launch,
            null,
            false
        )
        setContentView(launchActivityBinding.root)

        // bringToFront puts each view above the ones before it, so the logo ends on top of the
        // ellipse and the splash.
        launchActivityBinding.ivSplash.bringToFront()
        launchActivityBinding.bgEclipse.bringToFront()
        launchActivityBinding.ivLogo.bringToFront()

        // Sets up IntegrationHelper before any branch below can redirect. The steps run in this
        // order: app, activity link, data helpers, then open path.
        applicationContext?.let {
            IntegrationHelper.getInstance(it).initApp(application as App)
            IntegrationHelper.getInstance(it).updateActivityLink(this)
            IntegrationHelper.getInstance(it).initDataHelper(dbHelper, dataManager)
            IntegrationHelper.getInstance(it).initializeOpenPath()
        }

        // The direct push redirect needs all four conditions: opened from a push, an active user,
        // more than one entry in App.activityHistoryList, and no forced-update dialog showing. It
        // skips both the home check and setAppActive.
        if (intent.getBooleanExtra("is_open_from_push", false) && dataManager.isActive() == true && App.activityHistoryList.size > 1 && !AppUpgradeBottomSheet.isForceDialogShowing) {
            redirectAsPerPushNotification()
        } else {
            setAppActive(true)
            // Active users wait for the server home check. Inactive users who came from a push are
            // redirected at once, and everyone else goes through the timed redirect.
            if (dataManager.isActive() == true) {
                onContentLoadStart()
            } else if (intent.getBooleanExtra("is_open_from_push", false)) {
                redirectAsPerPushNotification()
            } else {
                redirectInApp()
            }
        }

        // Both app-update events set canProceedInApp. "Next time" also redirects now if the screen
        // is visible. "Upgrade" passes false, so nothing happens until the user comes back and
        // onResume redirects.
        disposable = EventBus.events
            .subscribe({
                when (it.event) {
                    "EVENT_APP_UPDATE_NEXT_TIME_CLICKED" -> {
                        startAppOnHomeCheckResponse(true)
                        canProceedInApp = true
                    }
                    "EVENT_APP_UPDATE_UPGRADE_CLICKED" -> {
                        startAppOnHomeCheckResponse(false)
                        canProceedInApp = true
                    }
                }
            }, {
                // Errors on the event stream are only logged, so the screen stays where it is.
                Timber.d( "LaunchActivity, throwable : $it")
            })

        dataManager.isAssignmentApiCalled = false
    }

    // Redirects only while the screen is visible and the caller allows starting the app
    private fun startAppOnHomeCheckResponse(canStartApp: Boolean) {
        if (isScreenVisible && canStartApp) {
            if (intent.getBooleanExtra("is_open_from_push", false)) {
                redirectAsPerPushNotification()
            } else {
                redirectInApp()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        // Cancelling here stops the redirectInApp timer from starting a screen and finishing after
        // this activity is gone.
        redirectTimer?.cancel()
    }

    override fun onContentLoadStart() {
        // This activity is passed for three of the arguments. It implements the listener callbacks
        // that follow.
        BaseServerDataHelper.getHomeCheckAndSave(this,
            true, this, dataManager, this)
    }

    override fun onPause() {
        super.onPause()
        isScreenVisible = false
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.launchActivity)
        isScreenVisible = true
        // Finishes a redirect that was allowed while the screen was paused or covered.
        if (canProceedInApp) {
            if (intent.getBooleanExtra("is_open_from_push", false)) {
                redirectAsPerPushNotification()
            } else {
                redirectInApp()
            }
        }
    }

    override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        // When an update is available, no redirect happens here and canProceedInApp is not set.
        // The message and store URL go to checkLoginAndValidateSettingsStatus, with
        // BaseUtil.playMarketPath used when playStoreUrl is null.
        if (homeCheckResponse.appUpdateAvailable) {
            val message = homeCheckResponse.appUpdateMessage
            val playStoreUrl = homeCheckResponse.playStoreUrl
            BaseServerDataHelper.checkLoginAndValidateSettingsStatus(
                this, "app_update_available", message,
                playStoreUrl ?: BaseUtil.playMarketPath,
                false
            )
        } else {
            // Base info is loaded only when usersData is present. The redirect below runs either
            // way.
            if (homeCheckResponse.usersData != null) {
                App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(this, dataManager, dbHelper)
            }
            canProceedInApp = true
            if (isScreenVisible) {
                if (intent.getBooleanExtra("is_open_from_push", false)) {
                    redirectAsPerPushNotification()
                } else {
                    redirectInApp()
                }
            }
        }
    }

    override fun onUserDataFailed(errorMessage: String) {
        val isEmergencyUpdateDialogShowing = AppUpgradeBottomSheet.isForceDialogShowing

        // A failed home check still lets the user in when no forced-update dialog is showing, the
        // device is offline, and offline credentials exist. Otherwise a non-empty message is shown
        // in a snackbar and the screen stays put with no redirect.
        if (!isEmergencyUpdateDialogShowing && !isOnline() &&
            IntegrationHelper.getInstance(applicationContext).isOfflineCredentialExist(dataManager,
                dbHelper)) {
            canProceedInApp = true
            if (isScreenVisible) {
                if (intent.getBooleanExtra("is_open_from_push", false)) {
                    redirectAsPerPushNotification()
                } else {
                    redirectInApp()
                }
            }
        } else {
            if (errorMessage.isNotEmpty()) {
                showSnackBarWithAction(errorMessage)
            }
        }
    }

    override fun onUserDataLoad(response: HomeCheckResponse?) {
    }

    /**
     * These overrides call the default bodies of OnDBDataLoadedListener by naming that interface.
     */
    override fun onDBDataLoaded(results: RealmResults<RealmObject>) {
        super<OnDBDataLoadedListener>.onDBDataLoaded(results)
    }

    override fun onPropertyDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        super<OnDBDataLoadedListener>.onPropertyDBDataSaved(homeCheckResponse)
    }

    override fun onDBDataSaved() {
        super<OnDBDataLoadedListener>.onDBDataSaved()
    }

    private fun redirectAsPerPushNotification() {
        // For a kiosk call, the call extras are copied into a CallActivity intent. If
        // dataManager.callNotificationRoom is null or empty, the code falls back to redirectInApp
        // and returns without starting the call or finishing here.
        val intentNew: Intent = if (intent.getBooleanExtra("IS_KIOSK_CALL", false)) {
            val callIntent = Intent(this, CallActivity::class.java).apply {
                putExtra("IS_KIOSK_CALL", true)
                putExtra("twilio_access_token", intent.getStringExtra("twilio_access_token"))
                putExtra("room_name", intent.getStringExtra("room_name"))
                putExtra("guest_id", intent.getStringExtra("guest_id"))
                putExtra("kiosk_id", intent.getStringExtra("kiosk_id"))
                putExtra("service_id", intent.getStringExtra("service_id"))
                putExtra("guest_name", intent.getStringExtra("guest_name"))
            }
            val roomName= dataManager.callNotificationRoom
            if (roomName.isNullOrEmpty()) {
                redirectInApp()
                return
            }
            callIntent
        } else if (intent.getBooleanExtra("is_summary_notification", false)) {
            GettingIntentHelper.getSummaryNotificationIntent(this, dataManager.isResident())
        } else {
            // Copies the "remote_message" JSON into a string map, so {"type":"a","id":5} gives
            // "type"→"a" and "id"→"5". Bad JSON is only printed, and an intent is still chosen
            // from whatever keys were read.
            val notificationData = HashMap<String, String>()
            try {
                if (intent.hasExtra("remote_message")) {
                    val json = JSONObject(intent.getStringExtra("remote_message"))
                    val names = json.names()
                    if (names != null) {
                        for (i in 0 until names.length()) {
                            val key = names.getString(i)
                            val value = json.getString(key)
                            notificationData[key] = value
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // "message_size" defaults to 1. A value above 1 picks the multiple-notification
            // intent. Otherwise the intent is chosen by whether the user is a resident or staff.
            if (intent.getIntExtra("message_size", 1) > 1) {
                GettingIntentHelper.getMultipleNotificationIntent(this, notificationData, dataManager.isResident())
            } else if (!dataManager.isResident()) {
                GettingIntentHelper.getIntentForStaff(notificationData, this)
            } else {
                GettingIntentHelper.getIntentForResident(notificationData, this)
            }
        }

        // Finishing removes the launch screen, so Back does not return to it.
        startActivity(intentNew)
        finish()
    }

    private fun redirectInApp() {
            // The delay is 800 ms unless a "startDelay" extra is given. The target is chosen when
            // the timer fires, not when it is scheduled: HelloActivity for an active user,
            // otherwise WelcomeActivity. The task then finishes this activity and cancels its own
            // timer so the timer thread ends.
            val delay = intent.getLongExtra("startDelay", 800L)
            val timer = Timer("SettingUp", false)
            redirectTimer = timer
            timer.schedule(delay) {
                if (dataManager.isActive() == true) {
                    startActivity<HelloActivity>()
                } else {
                    Timber.d("WelcomeActivity")
                    startActivity<WelcomeActivity>()
                }
                finish()
                timer.cancel()
            }
    }
}
