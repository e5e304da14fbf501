/*
 * Coordinates mobile door-access integrations for several lock vendors by forwarding lifecycle
 * calls to per-vendor helper singletons: data setup, app init, activity link, scanning, reset and
 * shutdown. It also reports Bluetooth and location state. The stored DBHelper and DataManager come
 * from initDataHelper, and the host activity comes from updateActivityLink. Nearly every check and
 * dialog reads these fields, so both calls must happen first. The consent path runs from
 * checkIntegrationSetup, which asks the user, to startIntegrationProcess, which asks for
 * permissions, then to checkBluetooth, and ends on the MkaListActivity screen. Each dialog field
 * keeps its last dialog so that a repeated prompt replaces the earlier one instead of stacking on
 * it.
 */
package com.garlero.riseliving.ui.resident.automation

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import org.jetbrains.anko.alert
import timber.log.Timber

/**
 * The private constructor is reached through the SingletonHolder companion. The kept context
 * supplies string resources and is passed to the vendor helpers' getInstance calls.
 */
class IntegrationHelper private constructor(
        val context: Context,
) {
    /**
     * Null until initDataHelper runs. Safe calls compared with "== true" make every check read as
     * false before then, so isUserAuthorizedOnSollarix returns false and initializeOpenPath does
     * nothing.
     */
    private var dbHelper: DBHelper? = null
    private var dataManager: DataManager? = null
    /**
     * Read once in init. getDefaultAdapter returns null on hardware without Bluetooth, which
     * getBluetoothState reports as undefined and hasLocationBluetoothPermission treats as missing
     * permission.
     */
    private var locationService: LocationManager? = null
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Each prompt kind keeps its latest dialog so the next prompt of that kind can dismiss it
     * before showing a new one.
     */
    private var locationAlertDialog: AlertDialog? = null
    private var bluetoothAlertDialog: AlertDialog? = null
    private var mkaAccessAlertDialog: AlertDialog? = null

    /**
     * Hosts the dialogs and startActivity calls. It is null until updateActivityLink, and then the
     * safe calls skip the UI silently.
     */
    private var activityInstance: BaseActivity? = null


    init {
        locationService = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Both flags must be true. A null dataManager gives null == true, which is false, so OpenPath
     * is not initialized.
     */
    fun initializeOpenPath() {
        if (dataManager?.isActive() == true && dataManager?.isOpenPathProvisionSet() == true){
            OpenPathHelper.getInstance(context).initializeOpenPath()
        }
    }

    /**
     * The parameter shadows the context property and is passed on as given to the web view helper.
     * That helper opens the fixed authorization URL with the flag arguments shown.
     */
    fun startSollarixOAuth(context: Context?) {
        WebViewHelper.openWebUrl(context, "https://my.iotashome.com/#/third-party-auth/link?scope=basic&redirect_uri=com.example.residentapp://app.residentportal.example/iotasoauth2redirect&response_type=code&client_id=YOUR_CLIENT_ID&access_type=offline",
                null, true, false)
    }

    fun isUserAuthorizedOnSollarix(): Boolean {
        return dataManager?.isUserAuthorizedOnSollarix() == true
    }

    /**
     * Guards against stacking MkaListActivity on top of itself. The intent is built from the
     * stored context but started by the linked activity, so nothing happens when no activity is
     * linked.
     */
    private fun openMkaScreen() {
        if (!isMKAScreen())  {
            activityInstance?.startActivity(Intent(context, MkaListActivity::class.java))
        }
    }

    /**
     * The order matters: the HID process is stopped first, then unregistered with the endpoint
     * flag, and only then are the stored HID data reset. The flag is read before resetHidData, so
     * it reflects the state before the reset.
     */
    fun removeHidCredentials() {
        HidHelper.getInstance(context).stopHidProcess()
        HidHelper.getInstance(context).unregisterHid(dataManager?.isHidEndPointSetup == true)
        dataManager?.resetHidData()
    }

    /**
     * Reports on when either GPS or network location is enabled. A null LocationManager makes both
     * checks false, which yields off.
     */
    fun getLocationServiceState(): String {
        return if (!(locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
                        locationService?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true)) {
            context.getString(R.string.common_off)
        } else {
            context.getString(R.string.common_on)
        }
    }

    /**
     * Starts from the none string. On Q and later, always needs both background and coarse
     * location, coarse alone gives while-using-app, and neither leaves none. Before Q, allow needs
     * both fine and coarse. For example, on API 29 with coarse granted and background denied, the
     * result is while_using_app.
     */
    fun getLocationPermissionState(): String {
        var permissionStatus = context.getString(R.string.none)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val backgroundLocationPermissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            val coarseLocationPermissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (backgroundLocationPermissionCheck == PackageManager.PERMISSION_GRANTED &&
                    coarseLocationPermissionCheck == PackageManager.PERMISSION_GRANTED) {
                permissionStatus = context.getString(R.string.always)
            } else if (coarseLocationPermissionCheck == PackageManager.PERMISSION_GRANTED) {
                permissionStatus = context.getString(R.string.while_using_app)
            }
        } else {
            val fineLocationPermissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            val coarseLocationPermissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            permissionStatus = if (fineLocationPermissionCheck == PackageManager.PERMISSION_GRANTED &&
                    coarseLocationPermissionCheck == PackageManager.PERMISSION_GRANTED) {
                context.getString(R.string.allow)
            } else {
                context.getString(R.string.dont_allow)
            }
        }
        return permissionStatus
    }

    /**
     * Three outcomes: undefined when the device has no adapter, on when it is enabled, otherwise
     * off.
     */
    fun getBluetoothState(): String {
        return if (bluetoothAdapter == null) {
            context.getString(R.string.common_undefined)
        } else if (bluetoothAdapter?.isEnabled == true) {
            context.getString(R.string.common_on)
        } else {
            context.getString(R.string.common_off)
        }
    }

    /**
     * Builds the labels of the integrations that can be reset. A resident gets every vendor the
     * property supports, with Blubox only once its credential has been generated, while any other
     * user can only get Schlage. The same label strings are matched again in the Reset handler, so
     * they must stay identical.
     */
    fun showResetMobileAccessOption() {
        val optins = ArrayList<String>()
        val activeMobilecredentials = ArrayList<String>()
        var singleItem = false

        if (dataManager?.isResident() == true) {
            if (dbHelper?.isHidSubscriptionOrPerpetual() == true) {
                optins.add("Hid")
            }
            if (dbHelper?.isVingCardProperty() == true) {
                optins.add("Vingcard")
            }
            if (dbHelper?.isSaltoProperty() == true) {
                optins.add("Salto")
            }
            if (dbHelper?.isSaltoSvnProperty() == true) {
                optins.add("Salto Svn")
            }
            if (dbHelper?.isDallanexProperty() == true) {
                optins.add("Dallanex")
            }
            if (dbHelper?.isOpenPathProperty() == true) {
                optins.add("OpenPath")
            }
            if (dbHelper?.isSchlageProperty() == true) {
                optins.add("Schlage")
            }
            if (dbHelper?.isBluBoxUserAndProperty() == true) {
                if(BluboxHelper.getInstance(context).isMobileCredentialGenerated){
                    optins.add("Blubox")
                }
            }
        } else {
            if (dbHelper?.isSchlageProperty() == true) {
                optins.add("Schlage")
            }
        }

        // Declared before the builder so the multi-choice listener closure can reach the positive
        // button of the dialog created later.
        var alert: AlertDialog? = null
        alert = AlertDialog.Builder(activityInstance).apply {
            setTitle(context.resources.getString(R.string.mobile_access_reset))
            // With zero or one option there are no checkboxes, only a confirmation message, and
            // the selection is prefilled. With zero options the Reset button is still enabled and
            // tapping it shows the disable snackbar, because the selection is empty.
            if (optins.size <= 1) {
                singleItem = true
                activeMobilecredentials.addAll(optins)
                setMessage(context.resources.getString(R.string.mobile_access_reset_confirm_message))
            } else {
                // A null checked array starts every box unchecked. The value of which indexes
                // optins, so the selection holds the same label strings the Reset handler
                // compares.
                setMultiChoiceItems(optins.toTypedArray(), null) { _, which, isChecked ->
                    if (isChecked) {
                        activeMobilecredentials.add(optins[which])
                    } else {
                        activeMobilecredentials.remove(optins[which])
                    }
                    // Reset is only possible while at least one integration is selected
                    alert?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = activeMobilecredentials.isNotEmpty()
                }
            }

            // Resets each selected vendor in a fixed order, then opens the resident or staff list
            // screen and shows a setting-up toast. Labels are matched exactly, so "Salto Svn" must
            // keep its space to reach the SaltoSvn reset.
            setPositiveButton(context.resources.getString(R.string.common_reset)) { _: DialogInterface?, _: Int ->
                if (activeMobilecredentials.isEmpty()) {
                    activityInstance?.showSnackBarMessage(context.resources.getString(R.string.mobile_key_access_disable))
                } else {
                    if (activeMobilecredentials.contains("Hid")) {
                        HidHelper.getInstance(context).resetHidSetup()
                    }
                    if (activeMobilecredentials.contains("Vingcard")) {
                        VingCardHelper.getInstance(context).resetVingCardSetup()
                    }
                    if (activeMobilecredentials.contains("Salto")) {
                        SaltoHelper.getInstance(context).resetSaltoSetup()
                    }
                    if (activeMobilecredentials.contains("Salto Svn")) {
                        SaltoSvnHelper.getInstance(context).resetSaltoSetup()
                    }
                    if (activeMobilecredentials.contains("Dallanex")) {
                        // Dallanex is reset only when a user GUID is stored, and OpenPath only when
                        // the user is registered. Otherwise the selection is ignored for that
                        // vendor.
                        if (dataManager?.dallanexUserGUID?.isNotEmpty() == true) {
                            DallanexHelper.getInstance(context).resetDallanexSetup()
                        }
                    }
                    if (activeMobilecredentials.contains("OpenPath")) {
                        if (dataManager?.isOpenPathUserRegistered() == true) {
                            OpenPathHelper.getInstance(context).resetOpenPathSetup()
                        }
                    }
                    if (activeMobilecredentials.contains("Schlage")) {
                        // The revoked flag is cleared before the Schlage reset so the fresh setup
                        // does not see the old revocation.
                        dataManager?.setIsSchlageCredentialsRevoked(false)
                        SchlageHelper.getInstance(context).resetSchlageSetup()
                    }
                    if (activeMobilecredentials.contains("Blubox")) {
                        BluboxHelper.getInstance(context).resetBluboxSetup()
                    }

                    // The resident check is read again at tap time to choose which list screen
                    // opens after the reset.
                    if (dataManager?.isResident() == true) {
                        activityInstance?.startActivity(Intent(activityInstance, MkaListActivity::class.java))
                    } else {
                        activityInstance?.startActivity(Intent(activityInstance, StaffMkaListActivity::class.java))
                    }
                    activityInstance?.let {
                        val toast = Toast.makeText(it, context.resources.getString(R.string.mka_setting_up), Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
            setNegativeButton(context.resources.getString(R.string.common_cancel), null)
        }.create()
        // Dialog buttons exist only once the dialog is shown, so the enabled state is set after
        // show. It is enabled for the single-item form and disabled for multi-choice until a box
        // is checked.
        alert!!.show()
        alert?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = singleItem
    }

    fun sendLockFeedback() {
        OpenPathHelper.getInstance(context).sendLockFeedback()
    }

    fun revokeMobileAccessCredentials() {
        VingCardHelper.getInstance(context).revokeVingCardKey()
    }

    /**
     * Stores the activity for this class's dialogs and pushes it to the SaltoSvn, Hid, VingCard,
     * OpenPath, Dallanex and Schlage helpers. Call it when the foreground activity changes so
     * dialogs attach to a live window.
     */
    fun updateActivityLink(activity: BaseActivity) {
        this.activityInstance = activity
        SaltoSvnHelper.getInstance(context).updateActivityLink(activity)
        HidHelper.getInstance(context).updateActivityLink(activity)
        VingCardHelper.getInstance(context).updateActivityLink(activity)
        OpenPathHelper.getInstance(context).updateActivityLink(activity)
        DallanexHelper.getInstance(context).updateActivityLink(activity)
        SchlageHelper.getInstance(context).updateActivityLink(activity)
    }

    /**
     * Depends on the last linked activity, not on what is visible. It decides whether consent is
     * asked again, whether Bluetooth can be enabled in place and whether cancelling finishes the
     * screen.
     */
    fun isMKAScreen(): Boolean {
        return activityInstance is MkaListActivity
    }

    /**
     * Drops the vendor view models and door lists by setting null or empty lists, then resets the
     * pending HID credential request.
     */
    fun removeMkaComponent() {
        SaltoSvnHelper.getInstance(context).setSaltoSvnDoorList(ArrayList())
        HidHelper.getInstance(context).updateHidViewModel(null)
        VingCardHelper.getInstance(context).updateVingcardViewModel(null)
        OpenPathHelper.getInstance(context).updateOpenPathModel(null)
        OpenPathHelper.getInstance(context).openPathItemList = ArrayList()
        SchlageHelper.getInstance(context).setSchlageDoorList(ArrayList())
        SchlageHelper.getInstance(context).updateSchlageViewModel(null)
        BluboxHelper.getInstance(context).updateBluboxViewModel(null)
        HidHelper.getInstance(context).resetCredentialRequest()
    }

    /**
     * Passes the application object to the Hid, VingCard, OpenPath, Dallanex and Schlage helpers.
     */
    fun initApp(app: App) {
        HidHelper.getInstance(context).initApp(app)
        VingCardHelper.getInstance(context).initApp(app)
        OpenPathHelper.getInstance(context).initApp(app)
        DallanexHelper.getInstance(context).initApp(app)
        SchlageHelper.getInstance(context).initApp(app)
    }

    /**
     * Must run before the other checks in this class, since it fills the fields they read. It also
     * hands the same pair to the eight vendor helpers listed below.
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager

        HidHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        VingCardHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        SaltoHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        SaltoSvnHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        OpenPathHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        DallanexHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        SchlageHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        BluboxHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
    }

    /**
     * Uses its own parameters rather than the stored fields, so it works even before
     * initDataHelper has run.
     */
    fun initializeAccessSDK(app: App, dbHelper: DBHelper?, dataManager: DataManager?) {
        SollarixHelper.getInstance(context).initializeSDK(app)
        HidHelper.getInstance(context).logHidInformation(dbHelper, dataManager)
        VingCardHelper.getInstance(context).logVingCardInformation(dbHelper, dataManager)
    }

    /**
     * Logs a snapshot of the property and consent flags, then either asks for consent, runs the
     * vendor checks, or stops scanning. The consent flags are read through the linked activity's
     * dataManager, while the cancel button writes through the stored one.
     */
    fun checkIntegrationSetup() {
        val isIntegrationEnabledProperty = dbHelper?.isIntegrationEnabledProperty()
        val isUserWantsUseMobileAccess = activityInstance?.dataManager?.isUserWantsUseMobileAccess()
        val isUserDoNotWantsUseMobileAccess = activityInstance?.dataManager?.isUserDoNotWantsUseMobileAccess()
        val isHidProperty = dbHelper?.isHidProperty()
        val isHidSubscriptionProperty = dbHelper?.isHidSubscriptionProperty()
        val isVingCardProperty = dbHelper?.isVingCardProperty()
        val isSaltoProperty = dbHelper?.isSaltoProperty()
        val isSaltoSvnProperty = dbHelper?.isSaltoSvnProperty()
        val isOpenPathProperty = dbHelper?.isOpenPathProperty()
        val isDallanexProperty = dbHelper?.isDallanexProperty()
        val isSchlageProperty = dbHelper?.isSchlageProperty()
        val isBluboxProperty = dbHelper?.isBluboxProperty()
        val isBluBoxUserAndProperty = dbHelper?.isBluBoxUserAndProperty()
        Timber.d("IntegrationHelper - checkIntegrationSetup - isIntegrationEnabledProperty: $isIntegrationEnabledProperty, " +
                "isUserWantsUseMobileAccess: $isUserWantsUseMobileAccess, " +
                "isUserDoNotWantsUseMobileAccess: $isUserDoNotWantsUseMobileAccess, " +
                "isHidProperty: $isHidProperty, " +
                "isHidSubscriptionProperty: $isHidSubscriptionProperty, " +
                "isVingCardProperty: $isVingCardProperty, " +
                "isSaltoProperty: $isSaltoProperty, " +
                "isSaltoSvnProperty: $isSaltoSvnProperty, " +
                "isOpenPathProperty: $isOpenPathProperty, " +
                "isDallanexProperty: $isDallanexProperty, " +
                "isSchlageProperty: $isSchlageProperty, " +
                "isBluboxProperty: $isBluboxProperty, " +
                "isBluBoxUserAndProperty: $isBluBoxUserAndProperty")
        // Mobile access proceeds only when the property has integration enabled and the
        // mob_access_key feature is stored. Otherwise the else branch stops vendor scanning.
        if (dbHelper != null && dbHelper?.isIntegrationEnabledProperty() == true &&
                dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null) {
            // Ask when the user has not decided yet, or declined earlier but opened the mobile access screen
            val isAskedUserForMka = (activityInstance?.dataManager?.isUserWantsUseMobileAccess() == false &&
                    activityInstance?.dataManager?.isUserDoNotWantsUseMobileAccess() == false) ||
                    (isMKAScreen() && activityInstance?.dataManager?.isUserDoNotWantsUseMobileAccess() == true)
            if (isAskedUserForMka) {
                // Dismissing the previous consent dialog keeps repeated calls from stacking
                // duplicate prompts.
                mkaAccessAlertDialog?.dismissDialog()
                mkaAccessAlertDialog = activityInstance?.alert(context.getString(R.string.are_you_sure_you_want_use_mobile_credentials)) {
                    // Accepting records consent in three flags, starts the Clay SDK for Salto
                    // properties, posts the permission-success event and then moves on to the
                    // permission and Bluetooth steps.
                    positiveButton(context.resources.getString(R.string.common_ok)) {
                        activityInstance?.dataManager?.setUserWantsUseMobileAcess(true)
                        activityInstance?.dataManager?.setUserAllowsMobileAccess(true)
                        activityInstance?.dataManager?.setDoNotUserWantsUseMobileAcess(false)
                        if (dbHelper?.isSaltoProperty() == true) {
                            SaltoHelper.getInstance(context).initializeClaySDK()
                        }
                        EventBus.passEvent(Event().getVirtualCardAccessPermissionSuccessEvent())
                        startIntegrationProcess()
                    }
                    // Refusing records the decline. On the MKA screen it also closes that screen,
                    // since the screen is of no use without consent.
                    negativeButton(context.resources.getString(R.string.common_cancel)) {
                        dataManager?.setDoNotUserWantsUseMobileAcess(true)
                        if (isMKAScreen()) {
                            activityInstance?.finish()
                        }
                    }
                }?.show()
                // Set on the dialog returned by show. Back or an outside tap cancels without the
                // negative button, so this closes the MKA screen in that case too.
                mkaAccessAlertDialog?.setOnCancelListener(DialogInterface.OnCancelListener {
                    if (isMKAScreen()) {
                        activityInstance?.finish()
                    }
                })
            } else if (activityInstance?.dataManager?.isUserWantsUseMobileAccess() == true) {
                HidHelper.getInstance(context).checkHidIntegration()
                VingCardHelper.getInstance(context).checkVingCardIntegration()
                SaltoHelper.getInstance(context).checkSaltoIntegration()
                SaltoSvnHelper.getInstance(context).checkSaltoIntegration()
                OpenPathHelper.getInstance(context).checkOpenPathIntegration()
                DallanexHelper.getInstance(context).checkDallanexIntegration()
                // Dallanex is the only vendor whose scanning starts here; the others start through
                // startScanning.
                DallanexHelper.getInstance(context).startScanning()
                SchlageHelper.getInstance(context).checkSchlageIntegration()
                BluboxHelper.getInstance(context). checkBluboxIntegration()
            }
        } else {
            // Without the property feature, scanning or processing is stopped for Hid, VingCard,
            // Salto, SaltoSvn and Dallanex.
            HidHelper.getInstance(context).stopScanning()
            VingCardHelper.getInstance(context).stopScanning()
            SaltoHelper.getInstance(context).stopScanning()
            SaltoSvnHelper.getInstance(context).stopScanning()
            DallanexHelper.getInstance(context).stopDallanexProcessing()
        }

    }

    /**
     * Starts Salto, HID and VingCard scanning only when the mob_access_key feature exists. A
     * missing dbHelper also skips it, because the safe call yields null.
     */
    fun startScanning() {
        if (dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null) {
            SaltoHelper.getInstance(context).startScanning()
            HidHelper.getInstance(context).startScanning()
            VingCardHelper.getInstance(context).startScanning()
        }
    }

    /**
     * Stops scanning for HID and VingCard.
     */
    fun stopScanning() {
        HidHelper.getInstance(context).stopScanning()
        VingCardHelper.getInstance(context).stopScanning()
    }

    /**
     * Full shutdown of every vendor, including OpenPath unprovisioning and the Sollarix logout.
     */
    fun stopMobileAccessProcess() {
        // Shuts down the vendors in the order listed below.
        HidHelper.getInstance(context).stopHidProcess()
        VingCardHelper.getInstance(context).stopVingCardProcess()
        SaltoHelper.getInstance(context).stopSaltoProcess()
        SaltoSvnHelper.getInstance(context).stopSaltoProcess()
        OpenPathHelper.getInstance(context).callUnProvision()
        DallanexHelper.getInstance(context).stopDallanexProcessing()
        SchlageHelper.getInstance(context).stopSchlageProcess()
        BluboxHelper.getInstance(context).stopBluboxProcess()
        SollarixHelper.getInstance(context).logout()
    }

    /**
     * Prompts only when permissions are missing and the user was never asked, or is on the MKA
     * screen. If permissions are missing and the user was already asked elsewhere, nothing
     * happens.
     */
    private fun startIntegrationProcess() {
        if (activityInstance?.isBluetoothLocationPermissionGranted() == false &&
                (dataManager?.askedAboutLocation == false || isMKAScreen())) {
            // The message is chosen by API level and features. For example, API 29 with beacon
            // automation but no background-location integration skips the second branch, matches
            // the third, and shows the android 10 location message.
            val message = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                context.resources.getString(R.string.mka_bluetooth_permission_above_android_12)
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
                    dbHelper?.isBgLocationIntegration() == true) {
                context.resources.getString(R.string.mka_location_permission_above_android_10)
            } else if (dataManager?.isBeaconAutomationEnabled() == true) {
                context.resources.getString(R.string.mka_location_permission_above_android_10)
            } else {
                context.resources.getString(R.string.mka_location_permission)
            }
            locationAlertDialog?.dismissDialog()
            // The title follows the same split as the permission model: a location title below S
            // and a Bluetooth title on S and later.
            locationAlertDialog = activityInstance?.alert(message,
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) context.resources.getString(R.string.mka_location_permission_title)
                    else context.resources.getString(R.string.mka_bluetooth_permission_title)
            ) {
                // Allowing marks location as asked, updates the beacon asked state, and then
                // requests the runtime permissions. Whether beacon automation is on is passed
                // along with the request.
                positiveButton(context.resources.getString(R.string.common_allow)) {
                    dataManager?.setAskedAboutLocation(true)
                    BeaconHelper.getInstance(context).updateBeaconLocationPermissionAsked(dataManager)
                    activityInstance?.checkIntegrationBluetoothLocationPermission(dataManager?.isBeaconAutomationEnabled() == true, object : PermissionCallBack {
                        // After a grant, the location event is posted and the beacon service
                        // checked. The MKA screen opens only if Bluetooth is already on; otherwise
                        // checkBluetooth shows its own prompt.
                        override fun onPermissionGranted() {
                            Timber.d("onPermissionGranted")
                            EventBus.passEvent(Event().getLocationPermissionEvent())
                            BeaconHelper.getInstance(context).checkBeaconService(dataManager)
                            if (checkBluetooth()) {
                                openMkaScreen()
                            }
                        }

                        // When the system will no longer show the request, the app's permission
                        // settings are opened instead.
                        override fun onPermissionDenied(isNeverAskAgain: Boolean) {
                            Timber.d("onPermissionGranted, isNeverAskAgain: $isNeverAskAgain")
                            if (isNeverAskAgain) {
                                BaseUtil.startSettingForPermission(activityInstance)
                            }
                        }
                    })
                }
                // Cancelling still marks the prompt as asked, so it returns only through the
                // MKA-screen path.
                negativeButton(context.resources.getString(R.string.common_cancel)) {
                    BeaconHelper.getInstance(context).updateBeaconLocationPermissionAsked(dataManager)
                    dataManager?.setAskedAboutLocation(true)
                }
            }?.show()
        } else if (activityInstance?.isBluetoothLocationPermissionGranted() == true && checkBluetooth()) {
            BeaconHelper.getInstance(context).checkBeaconService(dataManager)
            if (!isMKAScreen()) {
                activityInstance?.startActivity(Intent(context, MkaListActivity::class.java))
            }
        }
    }

    /**
     * Returns true only when the adapter is enabled. Otherwise it may show a prompt but returns
     * false at once, without waiting for the user's answer.
     */
    fun checkBluetooth(): Boolean {
        Timber.d("checkBluetooth isBluetoothEnabled: ${bluetoothAdapter?.isEnabled}")
        return if (bluetoothAdapter?.isEnabled == true) {
            true
        } else {
            if (dataManager?.askedAboutBluetooth == false || isMKAScreen()) {
                bluetoothAlertDialog?.dismissDialog()
                bluetoothAlertDialog = activityInstance?.alert(context.getString(R.string.enable_bluetooth_for_mobile_access_use)) {
                    // Agreeing on the MKA screen enables Bluetooth there directly. Elsewhere it
                    // opens MkaListActivity with the ENABLE_BLUETOOTH extra set to true.
                    positiveButton(android.R.string.yes) { dialog ->
                        dataManager?.setAskedAboutBluetooth(true)
                        dialog.dismiss()
                        bluetoothAlertDialog?.dismissDialog()
                        if (isMKAScreen()) {
                            (activityInstance as? MkaListActivity)?.enableBluetooth()
                        } else{
                            val intent = Intent(context, MkaListActivity::class.java)
                            intent.putExtra("ENABLE_BLUETOOTH", true)
                            activityInstance?.startActivity(intent)
                        }
                    }
                    // Declining only records that the user was asked, which suppresses the prompt
                    // outside the MKA screen.
                    negativeButton(android.R.string.no) { dialog ->
                        dataManager?.setAskedAboutBluetooth(true)
                        dialog.dismiss()
                    }
                }?.show()
            }
            false
        }
    }

    /**
     * Returns false when no activity is linked. On S and later it needs an enabled adapter plus
     * the scan, connect and advertise permissions. Before S it needs an enabled adapter,
     * foreground location and the GPS provider, so network location alone fails here even though
     * getLocationServiceState reports it as on.
     */
    fun hasLocationBluetoothPermission(): Boolean {
        activityInstance?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (bluetoothAdapter == null ||
                        bluetoothAdapter?.isEnabled == false ||
                        !it.isPermissionGranted(BaseUtil.bluetoothScanPermission) ||
                        !it.isPermissionGranted(BaseUtil.bluetoothConnectPermission) ||
                        !it.isPermissionGranted(BaseUtil.bluetoothAdvertisePermission)) {
                    return false
                }
            } else {
                if (bluetoothAdapter == null ||
                        bluetoothAdapter?.isEnabled == false ||
                        !BaseUtil.isForegroundLocationPermissionGranted(it) ||
                        locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != true) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Builds one diagnostic line, for example "Bluetooth State: On, Location Permission State: …,
     * Location Service State: Off". On S and later it is prefixed with the Bluetooth permission
     * result.
     */
    fun getPermissionInformation(): String {
        var permissionInfo = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionInfo += "Bluetooth Permission Granted: ${BaseUtil.isBluetoothPermissionGranted(context)}, "
        }
        val bluetoothState = getBluetoothState()
        val locationPermissionState = getLocationPermissionState()
        val locationServiceState = getLocationServiceState()
        permissionInfo += "Bluetooth State: $bluetoothState, "
        permissionInfo += "Location Permission State: $locationPermissionState, "
        permissionInfo += "Location Service State: $locationServiceState"
        return permissionInfo
    }

    fun exportDallanexLogs(){
        DallanexHelper.getInstance(context).exportDallanexLogs()
    }

    /**
     * True if any vendor already holds a stored credential. The first matching branch returns, and
     * a null or empty Salto or SaltoSvn key counts as no credential. It uses its parameters, not
     * the stored fields.
     */
    fun isOfflineCredentialExist(dataManager: DataManager, dbHelper: DBHelper): Boolean {
        when {
            dbHelper.isSaltoSvnProperty() && dataManager.isSaltoSvnUser && dataManager.saltoSvnMKeyData != null && dataManager.saltoSvnMKeyData?.isNotEmpty() == true -> {
                return true
            }
            dbHelper.isHidSubscriptionProperty() && dataManager.isHidEndPointSetup -> {
                return true
            }
            dbHelper.isVingCardProperty() && dataManager.isVingCardCredentialsSaved -> {
                return true
            }
            dbHelper.isOpenPathProperty() && dataManager.isOpenPathProvisionSet == true -> {
                return true
            }
            dbHelper.isBluBoxUserAndProperty() && dataManager.isBluboxCredentialReceived -> {
                return true
            }
            dbHelper.isSaltoProperty() && dataManager.isSaltoUser && dataManager.saltoMKeyData != null && dataManager.saltoMKeyData?.isNotEmpty() == true -> {
                return true
            }
            else -> return false
        }
    }

    /**
     * When a different non-empty previous user is stored, consent flags are cleared, HID
     * credentials removed and Blubox logged out, so the new user is asked again. A null or empty
     * previousUser skips this step.
     */
    fun checkPreviousUserIntegration() {
        Timber.d("checkPreviousUserIntegration isHidEndPointSetup " + dataManager?.isHidEndPointSetup)
        Timber.d("checkPreviousUserIntegration isHidCardSaved " + dataManager?.isHidCardSaved)
        if (!dataManager?.previousUser.isNullOrEmpty() && dataManager?.previousUser != dataManager?.userEmail) {
            dataManager?.setUserWantsUseMobileAcess(false)
            dataManager?.setDoNotUserWantsUseMobileAcess(false)
            dataManager?.setUserAllowsMobileAccess(false)
            removeHidCredentials()
            dataManager?.setBluboxUserLoggedIn(false)
            BluboxHelper.getInstance(context).stopBluboxProcess()
        }
        // On VingCard properties the HID credentials are removed whether or not the user changed.
        if (dbHelper?.isVingCardProperty() == true) {
            removeHidCredentials()
        }
    }

    /**
     * The private constructor reference is the factory the singleton holder uses to build the
     * single instance from a Context.
     */
    companion object : SingletonHolder<IntegrationHelper, Context>(::IntegrationHelper)
}
