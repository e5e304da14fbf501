/*
 * Decides when to show a rationale dialog for beacon Bluetooth or location permission, and starts
 * or stops RiseBeaconService depending on the beacon setting, the Bluetooth adapter, GPS and
 * granted permissions. checkBeaconLocationPermission leads, once permission is granted, into
 * checkBeaconService, which picks startBeaconService or stopBeaconService. The running flag
 * changes only through enableBeaconServiceRunning, so start and stop do nothing until callers
 * report the service state there. updateAppCloseStatus should be called before checkBeaconService,
 * because the app-closed flag decides whether background or foreground location permission is
 * required.
 */
package com.garlero.riseliving.ui.common.beacon

import android.app.AlertDialog
import android.app.ForegroundServiceStartNotAllowedException
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import org.jetbrains.anko.alert
import timber.log.Timber

class BeaconHelper private constructor(val context: Context) {

    /**
     * Consulted for the GPS provider check and passed to isBluetoothLocationRequired.
     */
    private var locationService: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Null on devices without Bluetooth, so every use compares isEnabled with true, which treats a
     * null adapter as disabled.
     */
    private var bluetoothAdapter : BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var locationAlertDialog: AlertDialog? = null
    /**
     * Guards against starting a started service or stopping a stopped one; it is written only by
     * enableBeaconServiceRunning.
     */
    private var isRiseBeaconServiceRunning = false
    private var isAppClosed = false


    companion object : SingletonHolder<BeaconHelper, Context>(::BeaconHelper){
        /**
         * True only for a non-null resident DataManager whose isBeaconEnable is exactly true; null
         * counts as disabled.
         */
        fun isBeaconEnabled(dataManager: DataManager?): Boolean {
            return dataManager != null && dataManager.isResident
                    && dataManager.isBeaconEnable != null
                    && dataManager.isBeaconEnable == true

        }
    }

    fun checkBeaconLocationPermission(baseActivity: BaseActivity, isAskedPermission: Boolean = false) {
        if (isBeaconEnabled(baseActivity.dataManager) && !baseActivity.isBluetoothLocationPermissionGranted) {
            // Shows the dialog when the caller forces it, or when it was never shown and mobile
            // access does not compete: integration off, no "mob_access_key" feature, or the user
            // already answered the mobile-access choice either way.
            if (isAskedPermission ||
                (!baseActivity.dataManager.isBeaconLocationPermissionShown
                        && (!baseActivity.dbHelper.isIntegrationEnabledProperty()
                        || baseActivity.dbHelper.getFeatureBySlugFromDB("mob_access_key") == null
                        || (baseActivity.dataManager.isUserWantsUseMobileAccess == true || baseActivity.dataManager.isUserDoNotWantsUseMobileAccess == true)))) {
                // API 31 and up asks about Bluetooth, API 29 to 30 gets one location text, and
                // anything older gets the plain location text.
                val message = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> context.resources.getString(R.string.access_beacon_bluetooth_permission_above_android_12)
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> context.resources.getString(R.string.access_beacon_location_alert_message_above_android_10)
                    else -> context.resources.getString(R.string.access_beacon_location_alert_message)
                }

                if (!baseActivity.isFinishing) {
                    // Dismisses any earlier dialog first, so only one is held and shown at a time.
                    locationAlertDialog?.dismissDialog()
                    // On API 31 the inner if yields null and the elvis falls back to the Bluetooth
                    // title; on API 30 the location title is used.
                    locationAlertDialog = baseActivity
                        .alert(
                            message,
                            title = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) null else context.resources.getString(
                                R.string.access_beacon_location_alert_title
                            )) ?: context.resources.getString(R.string.access_beacon_bluetooth_alert_title)
                        ) {
                            positiveButton(context.resources.getString(R.string.common_allow)) {
                                // Both buttons mark the dialog as shown, so later calls without
                                // isAskedPermission skip it.
                                updateBeaconLocationPermissionAsked(baseActivity.dataManager)
                                // When the permission is neither required nor requestable in-app,
                                // the user is sent to app settings instead.
                                if (baseActivity.isBluetoothLocationRequired(locationService) || baseActivity.canAskBluetoothLocationPermission()) {
                                    baseActivity.checkBluetoothLocationPermission(object : PermissionCallBack {
                                        override fun onPermissionDenied(isNeverAskAgain: Boolean) {
                                            Timber.d("onPermissionGranted, isNeverAskAgain: $isNeverAskAgain")
                                            if (isNeverAskAgain)
                                                BaseUtil.startSettingForPermission(baseActivity)
                                        }

                                        override fun onPermissionGranted() {
                                            Timber.d("onPermissionGranted}")
                                            // start rise beacon service
                                            EventBus.passEvent(Event().getLocationPermissionEvent())
                                            // Re-evaluates the service right after the grant, so
                                            // it can start without waiting for another trigger.
                                            checkBeaconService(baseActivity.dataManager)
                                        }
                                    })
                                } else {
                                    BaseUtil.startSettingForPermission(baseActivity)
                                }
                            }
                            negativeButton(context.resources.getString(R.string.common_cancel)) {
                                updateBeaconLocationPermissionAsked(baseActivity.dataManager)
                            }
                        }.show() as AlertDialog
                }
            }
        }
    }


    fun checkBeaconService(dataManager: DataManager?){

        // check Location Permission
        // check Bluetooth Permission
        // start service

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and up this path needs Bluetooth and location permission but not GPS;
                // if it fails, the general check below still runs.
                if (isBeaconEnabled(dataManager) && dataManager != null && dataManager.isBeaconBackGroundPermissionGranted
                    && bluetoothAdapter?.isEnabled == true
                    && BaseUtil.isBluetoothPermissionGranted(context) && BaseUtil.isPermissionGranted(context, BaseUtil.locationPermission)
                ) {
                    startBeaconService()
                    return
                }
            }

            // Example: app closed, GPS on, only foreground location granted, so this fails and the
            // service is stopped.
            if (isBeaconEnabled(dataManager) && dataManager != null && dataManager.isBeaconBackGroundPermissionGranted
                && bluetoothAdapter?.isEnabled == true
                && locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
                && ((isAppClosed && BaseUtil.isBackgroundLocationPermissionGranted(context)) || (!isAppClosed && BaseUtil.isForegroundLocationPermissionGranted(context)))
            ) {
                startBeaconService()
                return
            }

        // Reached whenever neither start condition holds, including when beacons are disabled or
        // dataManager is null.
        stopBeaconService()
    }


    fun enableBeaconServiceRunning(isRiseBeaconServiceRunning: Boolean = true){
        this.isRiseBeaconServiceRunning = isRiseBeaconServiceRunning
    }

    /**
     * Does nothing while the running flag is true; start failures are caught and logged, never
     * rethrown.
     */
    fun startBeaconService(){
        if (!isRiseBeaconServiceRunning) {
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    Timber.d("BeaconHelper - startBeaconService - startForegroundService: If Block")
                    context.startForegroundService(Intent(context, RiseBeaconService::class.java))

                } else {
                    Timber.d("BeaconHelper - startBeaconService - startService: Else Block")
                    context.startService(Intent(context, RiseBeaconService::class.java))
                }
            }catch (ex: Exception) {
                // On API 31 and up a ForegroundServiceStartNotAllowedException is logged only at
                // debug level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ex is ForegroundServiceStartNotAllowedException) {
                        Timber.d("BeaconHelper - startBeaconService - ForegroundServiceStartNotAllowedException: ${ex.message}")
                    }
                }
                // Every other exception, or any exception below API 31, is logged as an error.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ex !is ForegroundServiceStartNotAllowedException) {
                    Timber.e(ex, "BeaconHelper - startBeaconService - service could not be started")
                }
            }
        }
    }

    fun stopBeaconService() {
        if (isRiseBeaconServiceRunning) {
            val intent = Intent(context, RiseBeaconService::class.java)
            // On API 26 and up the service receives an intent carrying the "stopForgroundAction"
            // action instead of a stopService call.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                intent.action = "stopForgroundAction"
                context.startForegroundService(intent)
            } else {
                context.stopService(intent)
            }
        }
    }

    /**
     * Read by checkBeaconService to choose between background and foreground location permission.
     */
    fun updateAppCloseStatus(isAppClosed: Boolean){
        this.isAppClosed = isAppClosed
    }

    /**
     * Writes nothing when beacons are disabled, so the dialog can still appear after beacons are
     * turned on.
     */
    fun updateBeaconLocationPermissionAsked(dataManager: DataManager?): Unit {
        if (isBeaconEnabled(dataManager) && dataManager != null){
            dataManager.isBeaconLocationPermissionShown = true
        }
    }
}
