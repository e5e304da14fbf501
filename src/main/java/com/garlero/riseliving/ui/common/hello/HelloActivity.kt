/*
 * Shows a greeting screen with the user's avatar while server state is checked, then sends the
 * user to the staff or resident home screen and to any deep-link target. onCreate reads the stored
 * user data and starts a 200 ms polling timer. It then either runs the home check or handles the
 * incoming link at once. The home-check callbacks, the event-bus subscription and onResume set
 * canProceedInApp. Only while the screen is visible do they set isHomeCheckResponseReceived, which
 * the timer waits for before calling launchLandingActivity. handleDeepLink parses the intent URI
 * into the deepLink fields: when this activity is not the task root, most link types redirect at
 * once, otherwise the stored ids are consumed later by launchLandingActivity.
 */
package com.garlero.riseliving.ui.common.hello

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.burbank.list.BurbankListActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.ThemeHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TextDrawable
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import timber.log.Timber

class HelloActivity : BaseActivity() {
    /**
     * Trimmed data URI of the last handled intent, or an empty string when it has none. Every
     * redirect checks it against the stored base URL, and getContentId parses ids out of it.
     */
    private var deepLinkUrl: String? = null
    /**
     * Holds the same string as deepLinkUrl but is what the custom tab opens when no more specific
     * target was parsed.
     */
    private var deepLinkWebViewUrl: String? = null
    /**
     * Ids parsed from concierge links; a non-empty value is what selects that target in
     * launchLandingActivity, checked in product, service, vendor order.
     */
    private var deepLinkServiceVendorId: String? = null
    private var deepLinkProductVendorId: String? = null
    private var deepLinkVendorDetailId: String? = null
    /**
     * Holds the whole fitness URL rather than an id; it is also passed to ResidentHostActivity as
     * fitness.deeplink.url.
     */
    private var deepLinkFitness: String? = null
    private var deepLinkFormId: String? = null
    private lateinit var binding: com.garlero.riseliving.databinding.ActivityHelloBinding
    /**
     * True only between onResume and onPause, so navigation never starts while the screen is in
     * the background.
     */
    private var isScreenVisible = false
    /**
     * Polled by the timer on every tick; once true, the next tick calls launchLandingActivity.
     */
    private var isHomeCheckResponseReceived = false
    /**
     * Set when the home check succeeds, when offline credentials exist, or when an upgrade event
     * arrives; onResume turns it into a launch if it was set while hidden.
     */
    private var canProceedInApp = false
    private var disposable: Disposable? = null
    private var nfcAdapter: NfcAdapter? = null
    private var nfcPendingIntent: PendingIntent? = null
    private var isDoorAccessViaNfc: Boolean? = false
    private var nfcAccessId: String? = null
    private var sollarixAuthToken: String? = null
    /**
     * A null value tells onContentLoadStart that a failed check cancelled the polling and initUi
     * must restart it.
     */
    private var timer: Timer? = null

    /**
     * Runs the server home check. It first restarts the polling timer if a failed earlier check
     * cancelled it, because onCreate has already started one otherwise.
     */
    override fun onContentLoadStart() {

        if (timer == null) {
            initUi()
        }

        // The upgrade prompt is offered only when this screen is the task root and
        // SKIP_UPGRADE_CHECK is not true; a missing extra reads as false, so the prompt is on by
        // default.
        val showUpgradeDialog = isTaskRoot && intent?.getBooleanExtra("SKIP_UPGRADE_CHECK", false) == false
        BaseServerDataHelper.getHomeCheckAndSave(this, showUpgradeDialog, object : BaseServerDataHelper.Listener {
            override fun onUserDataFailed(errorMessage: String) {
                // Offline fallback: with no forced upgrade showing, no network and an offline
                // credential stored, the user may continue without the server response.
                if (!AppUpgradeBottomSheet.isForceDialogShowing && !isOnline()) {
                    val credentialAvailable = IntegrationHelper.getInstance(applicationContext).isOfflineCredentialExist(dataManager, dbHelper)
                    if (credentialAvailable) {
                        canProceedInApp = true
                        if (isScreenVisible && canProceedInApp) {
                            isHomeCheckResponseReceived = true
                            // If the screen is hidden, the flag is left for onResume, which calls
                            // init itself.
                            init()
                        }
                        return
                    }
                }

                // With an empty message the timer keeps ticking and nothing is shown, so the
                // screen stays waiting.
                if (errorMessage.isNotEmpty()) {
                    // Stopping and clearing the timer makes the next onContentLoadStart call
                    // create a fresh one through initUi.
                    timer?.cancel()
                    timer = null
                    showSnackBarWithAction(errorMessage)
                }
            }

            override fun onUserDataLoad(response: HomeCheckResponse?) {
                // A null response takes the else branch and proceeds as if no update were pending.
                if (response?.appUpdateAvailable == true) {
                    // canProceedInApp stays false here, so landing waits for one of the
                    // EVENT_APP_UPDATE events handled in addObservableEventBus.
                    BaseServerDataHelper.checkLoginAndValidateSettingsStatus(
                        this@HelloActivity, "app_update_available", response.appUpdateMessage,
                        response.playStoreUrl ?: BaseUtil.playMarketPath, false
                    )
                } else {
                    canProceedInApp = true
                    if (isScreenVisible && canProceedInApp) {
                        isHomeCheckResponseReceived = true
                        init()
                    }
                }
            }

        }, dataManager)
    }

    /**
     * Listens for the upgrade sheet's button events to unblock navigation after an update prompt.
     */
    private fun addObservableEventBus() {
        // The previous subscription is released first because onNewIntent calls this again;
        // without it, each event would be handled once per subscription.
        disposable?.dispose()
        disposable = EventBus.events.subscribe({ data ->
            run {
                when (data.event) {
                    "EVENT_APP_UPDATE_NEXT_TIME_CLICKED" -> {
                        // "Next time" proceeds immediately if visible; otherwise the
                        // canProceedInApp flag below lets onResume do it.
                        if (isScreenVisible) {
                            isHomeCheckResponseReceived = true
                            init()
                        }
                        canProceedInApp = true
                    }
                    "EVENT_APP_UPDATE_UPGRADE_CLICKED" -> {
                        // Choosing upgrade does not call init; the landing happens on the next
                        // onResume, for example after returning from the store.
                        canProceedInApp = true
                    }
                }
            }
        }, { error ->
            run {
                Timber.d("HelloActivity, throwable : $error")
            }
        })
    }

    /**
     * Fills the greeting and avatar and starts the 200 ms polling timer; every call replaces the
     * timer field.
     */
    override fun initUi() {

        val greetings = "Good ${Utils.currentHourToStr()}, $userName"
        // trim drops the trailing ", " space when userName is empty.
        binding.tvName.text = greetings.trim()

        /** Starting Home Icon Animation */
        timer = Timer()
        // Runs on the timer's own thread with no initial delay, so the flag check is posted to the
        // UI thread. Repeated ticks after launch do nothing more, because launchLandingActivity
        // guards itself with isHelloScreenRestarted.
        timer?.schedule(object : TimerTask() {
            var position = 0
            var count = 0L
            override fun run() {
                runOnUiThread {
                    if (isHomeCheckResponseReceived) {
                        launchLandingActivity()
                    }
                }
                count += 200L
                position += 1
                if (position == 3)
                {
                    position = 0
                }
            }
        }, 0L, 200L)

        // Without an avatar URL, a round drawable of the stored symbol name is drawn on the stored
        // colour, or on the grey fallback when no colour is stored.
        if (avatarUrl.isNotEmpty()) {
            ViewUtil.loadImage(
                avatarUrl, binding.ivAvatar, applicationContext,
                false, null
            )
        } else {
            var colorCode: String = "#bdc3c7"
            dataManager.getColour().let { code ->
                if (!code.isNullOrEmpty()) {
                    colorCode = code
                }
            }

            // The stored colour must be a string that Color.parseColor accepts, such as "#RRGGBB";
            // the drawable is rasterised to a 200 × 200 bitmap.
            val drawable = TextDrawable.builder().buildRound(dataManager.getSymbolName(), Color.parseColor(colorCode))
            val bitmap = BitmapDrawable(resources,
                ViewUtil.drawableToBitmap(200, 200, drawable)
            )
            binding.ivAvatar.setImageDrawable(bitmap)
        }
    }

    /** Opens the home screen once, followed by any pending deep-link target. */
    private fun launchLandingActivity() {
        if (!dataManager.isHelloScreenRestarted) {
            dataManager.isHelloScreenRestarted = true
            // User type 3 opens the staff host; every other type opens the resident host, which
            // also receives the fitness link.
            if (userType == 3) {
                startActivity<StaffHostActivity>()
            } else {
                startActivity<ResidentHostActivity>("fitness.deeplink.url" to deepLinkFitness)
            }
            // Pending targets are tried in a fixed order and at most one opens on top of the host:
            // product, service, vendor, fitness, form, then a plain web link. The concierge and
            // fitness targets also need canRedirect.
            if (!deepLinkProductVendorId.isNullOrEmpty() && canRedirect() && isServiceCategoryAccess("concierge", false)) {
                LaunchActivity.setAppActive(true)
                openVendorProductsList()
            } else if (!deepLinkServiceVendorId.isNullOrEmpty() && canRedirect() && isServiceCategoryAccess("concierge", false)) {
                LaunchActivity.setAppActive(true)
                openVendorServicesList()
            } else if (!deepLinkVendorDetailId.isNullOrEmpty() && canRedirect() && isServiceCategoryAccess("concierge", false)) {
                LaunchActivity.setAppActive(true)
                startActivity<VendorServiceForBookingActivity>(
                    "service_id" to deepLinkVendorDetailId,
                    "DEEP_LINK_REDIRECTED" to true
                )
            } else if (!deepLinkFitness.isNullOrEmpty() && canRedirect()) {
                if (dbHelper.getValidateSettingPropertyData()?.isLifestartIntegration == true) {
                    LaunchActivity.setAppActive(true)
                    startActivity<BurbankListActivity>("DEEP_LINK_REDIRECTED" to true)
                } else if (dbHelper.getValidateSettingPropertyData()?.mindbodyPropertySettings?.isEnabled == true) {
                    LaunchActivity.setAppActive(true)
                }
            } else if (!deepLinkFormId.isNullOrEmpty() && BaseUtil.isValidHostUrl(dataManager.getBaseUrl(), deepLinkUrl)) {
                LaunchActivity.setAppActive(true)
                startActivity<FormDetailsActivity>("service_id" to deepLinkFormId)
            } else if (BaseUtil.isValidHostUrl(dataManager.getBaseUrl(), deepLinkUrl)) {
                // A plain web link opens only when no more specific id was parsed from the same
                // URL.
                if (!deepLinkWebViewUrl.isNullOrEmpty() && deepLinkProductVendorId.isNullOrEmpty() &&
                    deepLinkServiceVendorId.isNullOrEmpty() && deepLinkVendorDetailId.isNullOrEmpty() &&
                    deepLinkFitness.isNullOrEmpty()
                ) {
                    Timber.d("Inside launching WebActivity when app not active, deepLinkWebViewUrl: $deepLinkWebViewUrl")
                    LaunchActivity.setAppActive(true)
                    launchWebViewForDeepLink()
                }
            }
            // The subscription is released before finishing, so late upgrade events cannot call
            // init on a finished activity.
            disposable?.dispose()
            finish()
        }
    }

    /**
     * Wires up the screen and then decides between the server home check and immediate link
     * handling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.garlero.riseliving.databinding.ActivityHelloBinding.inflate(layoutInflater)
        setContentView(binding.root)

        verifyIntentData(intent)

        // Re-applies the saved theme when it differs from the current default night mode.
        if (AppCompatDelegate.getDefaultNightMode() != dataManager.getSelectedThemeMode) {
            ThemeHelper.applyTheme(dataManager.getSelectedThemeMode)
        }

        // Re-arms launchLandingActivity for this instance.
        dataManager.isHelloScreenRestarted = false

        // Integration setup runs before any link handling so that isOfflineCredentialExist in the
        // failure path has its helpers ready.
        applicationContext?.let { context ->
            IntegrationHelper.getInstance(context).initApp(application as App)
            IntegrationHelper.getInstance(context).updateActivityLink(this)
            IntegrationHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
            IntegrationHelper.getInstance(context).initializeOpenPath()
        }

        // Stored user fields are read before initUi because the greeting and avatar use them.
        dataManager.getUserName()?.let { name ->
            userName = name
        }
        dataManager.getAvatar()?.let { avatar ->
            avatarUrl = avatar
        }

        // A missing or non-numeric stored type leaves userType at its inherited value.
        dataManager.getUserType()?.toIntOrNull()?.let { type ->
            userType = type
        }

        // getDefaultAdapter returns null on devices without NFC, and the safe calls below then
        // skip dispatch.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // A SINGLE_TOP intent back to this activity, so a scanned tag arrives through onNewIntent
        // instead of creating a new instance.
        nfcPendingIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, HelloActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE
        )

        initUi()
        // An active user at the task root waits for the home check; in every other case the link
        // is handled at once.
        if (isTaskRoot && dataManager.isActive == true) {
            onContentLoadStart()
        }else{
            init()
        }
        addObservableEventBus()
    }


    /**
     * Confirming the alert sends the user to the welcome screen and closes this one.
     */
    override fun showDialogAlert(message: String?, title: String) {
        alert(message.toString(), title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
                startActivity<WelcomeActivity>()
                finish()
            }
        }.show()
    }

    /**
     * Marks the screen visible and completes any proceed signal that arrived while it was hidden.
     */
    override fun onResume() {
        super.onResume()
        isScreenVisible = true
        sendFirebaseAnalyticsScreenView(analyticsNames.helloActivity)

        if (isScreenVisible && canProceedInApp) {
            isHomeCheckResponseReceived = true
            init()
        }

        // Null filters and tech lists ask Android to deliver every discovered tag to this activity
        // while it is in the foreground.
        nfcAdapter?.enableForegroundDispatch(this, nfcPendingIntent, null, null)
    }

    /**
     * Parses and acts on the current intent's link, then refreshes the Firebase messaging token.
     */
    private fun init() {
        handleDeepLink(intent)
        BaseUtil.updateFirebaseToken(applicationContext)
    }

    /**
     * Fallback for links matching no known pattern: it opens them in a custom tab only when
     * another screen lies below in the task. The DEEP_LINK_REDIRECTED extra stops a link that was
     * already forwarded from being opened again.
     */
    private fun checkDeepLink() {
        if (!deepLinkWebViewUrl.isNullOrEmpty() && !isTaskRoot) {
            if (intent?.getBooleanExtra("DEEP_LINK_REDIRECTED", false) == false) {
                launchWebViewForDeepLink()
                finish()
            }
        }
    }

    /**
     * Routes the link by matching substrings of the URI, in order. The active flag decides between
     * the welcome flow and in-app targets.
     */
    private fun handleDeepLink(intent: Intent?) {
        // Nothing is handled while a forced upgrade is on screen.
        if (AppUpgradeBottomSheet.isForceDialogShowing) {
            return
        }

        val data: Uri? = intent?.data
        val dataStr = if (data != null) {
            data.toString().trim()
        } else {
            ""
        }

        deepLinkUrl = dataStr
        deepLinkWebViewUrl = dataStr

        val deepLink: String? = deepLinkUrl
        val isActive = dataManager.isActive
        val istaskRoot = isTaskRoot
        val isAppActive = LaunchActivity.isAppActive()
        Timber.d("Data From DeepLink-->$dataStr, $isActive, isTaskRoot: $istaskRoot, LaunchActivity.isAppActive(): $isAppActive")
        // For a user who is not active, only guest-schedule and short links open directly;
        // everything else is forwarded to the welcome screen with the same URI.
        if (dataManager.isActive != true) {
            Timber.d("deepLink: $deepLinkUrl")
            if (deepLink != null && (deepLink.contains("/guest_portal/guests/schedule") || deepLink.contains("short/"))) {
                openWebView()
            } else {
                startActivity(Intent(this, WelcomeActivity::class.java).apply {
                    this.data = intent?.data
                    this.putExtra("DEEP_LINK_REDIRECTED", true)
                    if (deepLink != null && deepLink.contains("access/resetpwd/")) {
                        // The hash is the last path segment, e.g. ".../access/resetpwd/abc123"
                        // gives "abc123".
                        val hashCode = deepLink.substring(deepLink.lastIndexOf("/") + 1)
                        this.putExtra("HASH_CODE", hashCode)
                    }
                    // Form links are flagged so the welcome flow can treat them as staff links.
                    this.putExtra("IS_STAFF_DEEPLINK_ENABLE",deepLink != null && deepLink.contains("/pm/forms/"))
                })
                finish()
            }
        } else {
            // Concierge links carry the vendor and product or service ids; each branch redirects
            // now only when this is not the task root and the intent was not already redirected.
            if (deepLink != null && (deepLink.contains("/app/resident/concierge/categories/") || deepLink.contains("/app/user/concierge/categories/"))) {
                when {
                    // Example: ".../vendors/12?type=product&product_id=34" gives product id "34"
                    // (everything after the last "product_id=") and vendor id "12" (the text
                    // between "/vendors/" and "?type=product").
                    deepLink.contains("product_id=") and deepLink.contains("?type=product") -> {
                        deepLinkProductVendorId = deepLink.substring(deepLink.lastIndexOf("product_id=") + ("product_id=").length)
                        deepLinkVendorDetailId = getContentId("/vendors/", "?type=product")
                        Timber.d("deepLinkProductVendorId: $deepLinkProductVendorId")
                        if (!isTaskRoot) {
                            if (canRedirect() && isServiceCategoryAccess(
                                    "concierge",
                                    false
                                ) && intent != null && !intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
                            ) {
                                openVendorProductsList()
                                finish()
                            }
                        }
                        // This branch returns early; the service and vendor branches fall through
                        // to the end of the method instead.
                        return
                    }
                    // Same parsing as the product case, with "?type=service" marking the end of
                    // the vendor id.
                    deepLink.contains("service_id=") and deepLink.contains("?type=service") -> {
                        deepLinkServiceVendorId = deepLink.substring(deepLink.lastIndexOf("service_id=") + ("service_id=").length)
                        deepLinkVendorDetailId = getContentId("/vendors/", "?type=service")
                        Timber.d("deepLinkServiceVendorId: $deepLinkServiceVendorId")
                        Timber.d("HelloActivity: handleDeepLink: deepLinkServiceVendorId:: $deepLinkServiceVendorId : deepLinkUrl:: $deepLinkUrl")
                        if (!deepLinkServiceVendorId.isNullOrEmpty()) {
                            if (!isTaskRoot) {
                                if (canRedirect() && isServiceCategoryAccess(
                                        "concierge",
                                        false
                                    ) && intent != null && !intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
                                ) {
                                    openVendorServicesList()
                                    finish()
                                }
                            }
                        }else {
                            BaseUtil.showContentNotFoundToast(this)
                        }
                    }
                    // Without a type query, the vendor id is the last path segment, e.g.
                    // ".../vendors/12" gives "12".
                    deepLink.contains("/vendors/") -> {
                        deepLinkVendorDetailId = deepLink.substring(deepLink.lastIndexOf("/") + 1)
                        Timber.d("deepLinkVendorDetailId: $deepLinkVendorDetailId")
                        Timber.d("HelloActivity: handleDeepLink: deepLinkVendorDetailId:: $deepLinkVendorDetailId : deepLinkUrl:: $deepLinkUrl")
                        if (!deepLinkVendorDetailId.isNullOrEmpty()) {
                            if (!isTaskRoot) {
                                if (canRedirect() && isServiceCategoryAccess(
                                        "concierge",
                                        false
                                    ) && intent != null && !intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
                                ) {
                                    startActivity<VendorServiceForBookingActivity>(
                                        "service_id" to deepLinkVendorDetailId,
                                        "DEEP_LINK_REDIRECTED" to true
                                    )
                                    finish()
                                }
                            }
                        } else {
                            BaseUtil.showContentNotFoundToast(this)
                        }
                    }
                    else -> {
                        // Other concierge links fall back to the generic custom-tab handling.
                        checkDeepLink()
                        return
                    }
                }
            } else if (deepLink != null && (deepLink.contains("/guest_portal/guests/schedule") || deepLink.contains("short/"))) {
                // At the task root nothing opens here, and the link is left to
                // launchLandingActivity.
                if (!isTaskRoot) {
                    openWebView()
                }
            } else if (deepLink != null && deepLink.contains("access/resetpwd/")) {

                // These branches redirect even at the task root, handing the host screen the
                // parsed value and closing this screen.
                val hashCode = deepLink.substring(deepLink.lastIndexOf("/") + 1)
                if (userType == 3) {
                    startActivity<StaffHostActivity>("HASH_CODE" to hashCode)
                } else {
                    startActivity<ResidentHostActivity>("HASH_CODE" to hashCode)
                }
                finish()
            } else if (deepLink != null && deepLink.contains("nfc")) {

                // Matching ignores case; any link containing "nfc" lands here, and the last path
                // segment becomes the access id.
                isDoorAccessViaNfc = deepLink.contains("dooraccess", true) || deepLink.contains("elevator", true)
                nfcAccessId = deepLink.substring(deepLink.lastIndexOf("/") + 1)
                if (userType == 3) {
                    startActivity<StaffHostActivity>(
                        "NFC_ACCESS_ID" to nfcAccessId,
                        "NFC_TAG_REDIRECTED" to true,
                        "IS_DOOR_ACCESS_VIA_NFC" to isDoorAccessViaNfc
                    )
                } else {

                    startActivity<ResidentHostActivity>(
                        "NFC_ACCESS_ID" to nfcAccessId,
                        "NFC_TAG_REDIRECTED" to true,
                        "IS_DOOR_ACCESS_VIA_NFC" to isDoorAccessViaNfc
                    )
                }
                finish()
            } else if (deepLink != null && deepLink.startsWith("mobileapp://app.example/iotasoauth2redirect?", true)) {
                val sollarixAuthCode = intent?.data
                sollarixAuthToken = sollarixAuthCode?.getQueryParameter("code")
                Timber.d("Sollarix code received: ${sollarixAuthToken != null}")
                if (userType == 3) {
                    startActivity<StaffHostActivity>()
                } else {
                    startActivity<ResidentHostActivity>("SOLLARIX_TOKEN" to sollarixAuthToken)
                }
                finish()
            } else if (deepLink != null && deepLink.contains("/fitness/")) {
                // The whole URL is kept so the resident host can open the fitness target later.
                deepLinkFitness = deepLink
                if (!isTaskRoot) {
                    if (canRedirect() && intent != null && !intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
                        if (dbHelper.getValidateSettingPropertyData()?.isLifestartIntegration == true) {
                            startActivity<BurbankListActivity>("DEEP_LINK_REDIRECTED" to true)
                            finish()
                        } else if (dbHelper.getValidateSettingPropertyData()?.mindbodyPropertySettings?.isEnabled == true) {
                            startActivity<ResidentHostActivity>("fitness.deeplink.url" to deepLinkFitness)
                            finish()
                        }
                    }
                }
            } else if (deepLink != null && deepLink.contains("/pm/forms/")) {
                // Example: ".../pm/forms/77?x=1" gives "77" via getContentId; ".../pm/forms/77"
                // gives "77" as the last segment.
                deepLinkFormId = if (deepLink.contains("?")) {
                    getContentId("/pm/forms/", "?")
                } else {
                    deepLink.substring(deepLink.lastIndexOf("/") + 1)
                }
                Timber.d("HelloActivity: handleDeepLink: deepLinkFormId:: $deepLinkFormId : deepLinkUrl:: $deepLinkUrl")
                if (!deepLinkFormId.isNullOrEmpty()) {
                    if (!isTaskRoot) {
                        if (BaseUtil.isValidHostUrl(dataManager.getBaseUrl(), deepLinkUrl)) {
                            startActivity<FormDetailsActivity>(
                                "service_id" to deepLinkFormId
                            )
                            finish()
                        }
                    }
                } else {
                    BaseUtil.showContentNotFoundToast(this)
                }
            } else {
                checkDeepLink()
            }
        }
    }

    /**
     * Opens the link in a custom tab and closes this screen. An invalid host only closes the
     * screen.
     */
    private fun openWebView() {
        Timber.d("openWebView called, deepLinkUrl: $deepLinkUrl")
        // Only an explicit false starts the welcome screen; a null isActive does not.
        if (dataManager.isActive == false) {
            startActivity<WelcomeActivity>()
        }

        if (!BaseUtil.isValidHostUrl(dataManager.getBaseUrl(), deepLinkUrl)) {
            finish()
            return
        }

        // With no custom-tab session yet, a connection is started and the URL opens 200 ms later
        // on the main thread, giving the connection time to form.
        if (WebViewHelper.customTabSession == null) {
            WebViewHelper.onStartConnection(this)
            Handler(Looper.getMainLooper()).postDelayed({
                WebViewHelper.openWebUrl(this, deepLinkUrl, null, false)
                finish()
            }, 200)
        } else {
            WebViewHelper.openWebUrl(this, deepLinkUrl, null, false)
            finish()
        }
    }

    /**
     * Same custom-tab opening as openWebView, but this screen stays open; its callers finish it
     * themselves.
     */
    private fun launchWebViewForDeepLink() {
        if (!BaseUtil.isValidHostUrl(dataManager.getBaseUrl(), deepLinkUrl)) {
            return
        }

        Timber.d("Inside launching WebActivity when app active, deepLinkWebViewUrl: $deepLinkWebViewUrl")
        if (WebViewHelper.customTabSession == null) {
            WebViewHelper.onStartConnection(this)
            Handler(Looper.getMainLooper()).postDelayed({
                WebViewHelper.openWebUrl(this, deepLinkWebViewUrl, null, false)
            }, 200)
        } else {
            WebViewHelper.openWebUrl(this, deepLinkWebViewUrl, null, false)
        }
    }

    /**
     * Returns the text between the first searchKeyFirst and the next searchKeySecond in
     * deepLinkUrl. Both keys are quoted, so characters such as "?" match literally, and a
     * reluctant group makes it stop at the nearest end key. It returns null when there is no match
     * or no URL, and an empty string for adjacent keys, as in "/vendors/?type=product".
     */
    private fun getContentId(searchKeyFirst: String, searchKeySecond: String): String? {
        val pat = Pattern.compile(Pattern.quote(searchKeyFirst) + "(.*?)" + Pattern.quote(searchKeySecond))
        var contentId: String? = null
        deepLinkUrl?.let { urlKey: String ->
            val matcher = pat.matcher(urlKey)
            while (matcher.find()) {
                Timber.d("Matcher, group0: ${matcher.group(0)}, group1: ${matcher.group(1)}")
                contentId = matcher.group(1)
                // Group 1 is set on every successful find, so the loop ends at the first match.
                if (contentId != null) break
            }
        }
        return contentId
    }

    /**
     * Redirects to concierge and fitness targets require stored user type "4" as a string, plus a
     * link on the configured base host.
     */
    private fun canRedirect(): Boolean {
        return (dataManager.getUserType() == "4") && (BaseUtil.isValidHostUrl(dataManager.getBaseUrl(), deepLinkUrl))
    }

    /**
     * The product id travels as service_id and the vendor id as VENDOR_ID.
     */
    private fun openVendorProductsList() {
        Timber.d("openVendorProductsList")
        startActivity<ProductDetailsActivity>(
            "service_id" to deepLinkProductVendorId,
            "VENDOR_ID" to deepLinkVendorDetailId,
            "DEEP_LINK_REDIRECTED" to true
        )
    }

    /**
     * Same extras as the product case, passed as a Bundle to the first booking step.
     */
    private fun openVendorServicesList() {
        Timber.d("openVendorServicesList")
        val bundle = Bundle()
        bundle.putString("service_id", deepLinkServiceVendorId)
        bundle.putString("VENDOR_ID", deepLinkVendorDetailId)
        bundle.putBoolean("DEEP_LINK_REDIRECTED", true)
        BaseUtil.startActivity(this, VendorServiceBookingDetailsStep1::class.java, bundle)
    }

    /**
     * Dispatch must be disabled while paused; onResume re-enables it.
     */
    override fun onPause() {
        super.onPause()
        isScreenVisible = false

        nfcAdapter?.disableForegroundDispatch(this)
    }

    /**
     * A new link or NFC tag for the running instance is validated, handled, and the event
     * subscription renewed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        verifyIntentData(intent)
        handleDeepLink(intent)
        addObservableEventBus()
    }

    /**
     * Logs the intent's URI parts and finishes the activity when BaseUtil rejects the intent.
     */
    private fun verifyIntentData(intent: Intent?) {
        val uri = intent?.data
        val dataString = intent?.dataString
        val host = intent?.data?.host
        val scheme = intent?.data?.scheme
        Timber.d("HelloActivity - verifyIntentData - intent: $intent, data: $uri, dataString: $dataString, host: $host, scheme: $scheme")
        if (BaseUtil.isInvalidDeepLinkIntent(baseContext, intent)) finish()
    }

    override fun showTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Starts the custom-tab connection early so openWebView and launchWebViewForDeepLink usually
     * find a session ready.
     */
    override fun onStart() {
        super.onStart()
        WebViewHelper.onStartConnection(this)
    }

    /**
     * The timer is cancelled so its thread stops posting checks for a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        timer?.cancel()
        timer = null
    }
}
