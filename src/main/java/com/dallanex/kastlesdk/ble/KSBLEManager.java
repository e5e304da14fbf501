/*
 * Acts as the single entry point between the host app and the background scanning service
 * KSBLEService. It checks the user, preferences, permissions and the Bluetooth and location
 * switches before starting or stopping that service. It also passes scan results, errors and
 * elevator events on to the app's callbacks. App-facing calls (initialize, the register methods,
 * onAppScreenOnOff, the permission results, the switch updates) all end in startBLEService or
 * stopBLEService. Engine-side calls such as updateReaderStatusOnUserInterface, notifyState and the
 * elevator notifiers build models from device data. They deliver those models only while a reader
 * or elevator callback can still be reached through its weak reference.
 */
package com.dallanex.kastlesdk.ble;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.KSInitBLECallback;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.process.KSHeartBeatPresenter;
import com.dallanex.kastlesdk.ble.receiver.KSBluetoothReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSLocationReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.permission.KSPermission;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCallElevator;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSBLEBeacon;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class KSBLEManager {
    /**
     * Created lazily by getInstance; all state below lives on this one instance, so every caller
     * shares the same callbacks and receivers.
     */
    public static KSBLEManager SInstance;
    /**
     * Held weakly so the SDK does not keep the app's listener alive. A null field means
     * unregistered and a cleared referent means collected; every notifier treats both cases as
     * having no listener.
     */
    public WeakReference<KSBLECallback> mBLECallback;
    /**
     * Follows the same weak-reference rules as the reader callback, and together with it decides
     * isHomeScreenInFront.
     */
    public WeakReference<KSBLEElevatorCallback> mBLEElevatorCallback;
    /**
     * Fallback target for elevator descriptions. It is not part of isHomeScreenInFront, so it can
     * receive descriptions while no reader or elevator callback is alive.
     */
    public WeakReference<KSBLEDDElevatorDescriptionCallback> mDdElevatorDescriptionCallback;
    /**
     * Non-null only while registerReceivers has registered it on the application context;
     * unregisterReceiver clears it again.
     */
    public KSBluetoothReceiver mBluetoothReceiver;
    /**
     * Same lifecycle as the Bluetooth receiver, but for location provider changes. On Android 12+
     * it stays null unless Telmetia scanning needs location.
     */
    public KSLocationReceiver mLocationReceiver;

    /**
     * Returns the singleton instance of this class.
     *
     * @return Instance
     */
    public static KSBLEManager getInstance() {
        // The first, unlocked check avoids taking the class lock once the instance exists. The
        // second check, under the lock, stops two threads that both saw null from each building an
        // instance.
        if (SInstance == null) {
            synchronized (KSBLEManager.class) {
                if (SInstance == null) {
                    SInstance = new KSBLEManager();
                }
            }
        }
        return SInstance;
    }

    /**
     * Checks whether a reader callback or an elevator callback is currently registered and still
     * alive.
     *
     * @return true if one of the callbacks is available, else false.
     */
    public synchronized boolean isHomeScreenInFront() {
        // This is the gate every notifier checks first. If the app registered neither callback, or
        // both referents were collected, results and errors are dropped without notice.
        return (mBLECallback != null && mBLECallback.get() != null) ||
                (mBLEElevatorCallback != null && mBLEElevatorCallback.get() != null);
    }

    /**
     * Initialize the KSBLEManager. Also enable the internal services of Dallanex BLE SDK to listen
     * to BLE events.
     *
     * @param ksInitBLECallback KSInitBLECallback
     */
    public synchronized void initialize(KSInitBLECallback ksInitBLECallback) {
        KSLogger.d(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "initialize");

        // Checks run in a fixed order, each with its own failure code. Code 1 is an invalid user
        // and code 3 is BLE disabled in preferences; both return at once. Code 2 is denied
        // permissions, and it does not return.
        if (!KSBLEUtil.isValidUser()) {
            int errorMessageId = R.string.error_message_init_ble_user_unauthorized;
            Context context = DallanexManager.getInstance().getAppContext();
            // The callback hears nothing when the app context is null, so a null context leaves
            // the caller with neither success nor failure.
            if (ksInitBLECallback != null && context != null) {
                ksInitBLECallback.onInitFailure(1, context.getString(errorMessageId));
            }
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "User not registered or Authorized. Init BLE Failed");
            return;
        }

        // Pending SDK tasks are scheduled before the BLE-enabled check, so a user with BLE
        // disabled still gets them scheduled unless a registration is in progress.
        if (!KSBLEUtil.isRegistrationInProgress()) {
            KSBLEUtil.scheduleDallanexPendingTasks();
        }

        if (!KSAppPreference.getIsBLEEnabled()) {
            // Stops any service still running from earlier, since this user is not to scan.
            getInstance().stopBLEService();
            int errorMessageId = R.string.non_ble_user_error;

            Context context = DallanexManager.getInstance().getAppContext();
            if (ksInitBLECallback != null && context != null) {
                ksInitBLECallback.onInitFailure(3, context.getString(errorMessageId));
            }
            return;
        }

        boolean isRequestPermissionNotRequired = true;
        List<KSPermission> permissionList = KSPermissionUtil.getDeniedPermissionList(DallanexManager.getInstance().getAppContext());
        // A non-empty denied list reports code 2 with the list but falls through. The start below
        // depends only on hasBLEServicePermissions. If the denied list holds only permissions
        // outside that set, the app sees code 2 and scanning still starts.
        if (permissionList != null && permissionList.size() > 0) {
            isRequestPermissionNotRequired = false;

            int errorMessageId = R.string.error_message_app_settings_permission;
            Context context = DallanexManager.getInstance().getAppContext();
            if (ksInitBLECallback != null && context != null) {
                ksInitBLECallback.onInitFailure(2, context.getString(errorMessageId), permissionList);
            }
        }

        // Success is sent only when nothing was denied, and it is sent before the start attempt.
        // It does not mean the service runs: startBLEService can still refuse because of the
        // switches, preferences or missing BLE permissions.
        if (isRequestPermissionNotRequired && ksInitBLECallback != null) {
            ksInitBLECallback.onInitSuccess();
        }

        if (KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext())) {
            // Mode 1 skips the force-stop, foreground-mode and working-hours checks that
            // startBLEService applies to modes 2 and 3 while the screen is off.
            startBLEService(1);
        } else {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "BLE Specific Permission not granted.");
        }
    }

    /**
     * This method is deprecated now.
     *
     * @deprecated Please use {@link #initialize(KSInitBLECallback)}
     */
    @Deprecated
    public synchronized void initialize(Activity mActivity) {
        KSLogger.d(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "initialize");

        if (!KSBLEUtil.isValidUser()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "User not registered or Authorized. Init BLE Failed");
            return;
        }

        if (!KSBLEUtil.isRegistrationInProgress()) {
            KSBLEUtil.scheduleDallanexPendingTasks();
        }

        // The permission request runs asynchronously with request code 1001, so the BLE check
        // below reads the grants as they stand now. A later updateOnRequestPermissionsResult call
        // can then start the service.
        if (!KSPermissionUtil.hasDallanexSDKPermissions(DallanexManager.getInstance().getAppContext())) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Request Permission for App which are required for BLE Solution");
            KSPermissionUtil.requestDallanexSDKPermissions(mActivity,
                    1001);
        }

        // Without BLE service permissions this variant returns without telling anyone, unlike the
        // callback variant, which at least reports denied permissions.
        if (!KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext())) {
            return;
        }
        startBLEService(1);
    }

    /**
     * Register the KSBLECallback that receives reader updates.
     *
     * @param listener KSBLECallback
     */
    public synchronized void registerReaderCallback(KSBLECallback listener) {
        // Replaces any earlier reader callback; only one is held at a time.
        mBLECallback = new WeakReference<>(listener);
        KSHeartBeatPresenter ksHeartBeatPresenter = new KSHeartBeatPresenter();
        // The heartbeat time check runs against the new listener on every registration, before any
        // scan work is triggered.
        ksHeartBeatPresenter.checkTimeDifference(listener);

        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
        // If BLE already running restart BLE Scan on receiving new listener
        if (bleServiceDataModel.isBLEServiceRunning()) {
            // A running service is not restarted. The Telmetia location warning is resent, and the
            // engine is asked to process at once so the new listener gets fresh results.
            notifyIfLocationServiceRequiredForTelmetiaScanning();
            KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
        } else {
            // If the service is stopped, registering a listener is enough to start it in mode 1.
            startBLEService(1);
        }
    }

    /**
     * Deregister the KSBLECallback.
     */
    public synchronized void unregisterReaderCallback() {
        // Clearing the field makes isHomeScreenInFront false unless an elevator callback is alive.
        // That silences notifyState and all reader and elevator notifiers.
        mBLECallback = null;
    }

    /**
     * Register KSBLEElevatorCallback
     *
     * @param listener KSBLEElevatorCallback
     */
    public synchronized void registerElevatorCallback(KSBLEElevatorCallback listener) {
        // Only stores the reference; unlike registerReaderCallback it neither starts the service
        // nor triggers processing.
        mBLEElevatorCallback = new WeakReference<>(listener);
    }

    /**
     * Deregister the KSBLEElevatorCallback.
     */
    public synchronized void unregisterElevatorCallback() {
        mBLEElevatorCallback = null;
    }

    /**
     * Register KSBLEDDElevatorDescriptionCallback
     *
     * @param listener KSBLEDDElevatorDescriptionCallback
     */
    public synchronized void registerDDElevatorDescriptionCallback(KSBLEDDElevatorDescriptionCallback listener) {
        // Kept apart from the elevator callback. It receives descriptions only through
        // notifyDDElevatorDescriptionCallback, and only when the elevator callback cannot take
        // them.
        mDdElevatorDescriptionCallback = new WeakReference<>(listener);
    }

    /**
     * Deregister the KSBLEDDElevatorDescriptionCallback.
     */
    public synchronized void unregisterDDElevatorDescriptionCallback() {
        mDdElevatorDescriptionCallback = null;
    }

    /**
     * Callback method invoked on permission result update for Dallanex SDK Permission status.
     */
    public void updateOnRequestPermissionsResult(KSPermissionsStatusCallback callback) {
        List<KSPermission> listPermissionDenied = KSPermissionUtil
                .getDeniedPermissionList(DallanexManager.getInstance().getAppContext());
        // The app's callback gets true with a null list only when nothing is denied; otherwise it
        // gets false with the denied permissions.
        if (callback != null) {
            if (listPermissionDenied.size() > 0) {
                callback.onPermissionStatusUpdate(false, listPermissionDenied);
            } else {
                callback.onPermissionStatusUpdate(true, null);
            }
        }
        // Always continues to the BLE-only check, so receivers and the service are set up once BLE
        // permissions are granted, even while other permissions stay denied.
        updateOnRequestPermissionsResult();
    }

    /**
     * Callback method invoked on permission result update for required permission to work BLE
     * Service.
     */
    public void updateOnRequestPermissionsResult() {
        boolean permissionGranted = KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext());
        KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Permission Status of BLE Solution - Granted : " + permissionGranted);
        if (permissionGranted) {
            // registerReceivers does nothing without BLE permissions, so it is repeated here once
            // they are granted. It unregisters first, so repeated permission results do not
            // register twice.
            registerReceivers();
            startBLEService(1);
        }
    }

    /**
     * Requests a connection to the given reader.
     *
     * @param readerModel Reader Model
     */
    public synchronized void connectToDevice(KSBLEReaderModel readerModel) {
        // Connection requests are ignored unless a reader or elevator callback is alive, so the
        // app must register one before connecting.
        if (isHomeScreenInFront()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "New Connection Requested by App...");
            KSBLEServiceEngine.getInstance().connectToDevice(readerModel);
        }
    }

    /**
     * Update on BLE Service foreground or background.
     *
     * @param isAppScreenOn boolean property to check if App is on foreground or background
     */
    public synchronized void onAppScreenOnOff(boolean isAppScreenOn) {
        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
        // The flag is stored before any start call below. startBLEService reads it to skip the
        // mode 2/3 checks and the background-location check while the screen is on.
        bleServiceDataModel.setIsAppScreenOn(isAppScreenOn);
        // In foreground access mode the service lifetime follows the screen. Otherwise a screen-on
        // starts a stopped service. Any other case acts only when Telmetia 2 locks are supported,
        // either forcing an immediate cycle or starting in mode 1, which ignores working hours.
        if (KSUserPreferenceUtil.isForegroundAccessMode()) {
            if (isAppScreenOn) {
                startBLEService(1);
            } else {
                stopBLEService();
            }
        } else if (isAppScreenOn && !bleServiceDataModel.isBLEServiceRunning()) {
            startBLEService(1);
        } else if (KSAppPreference.isTelmetia2LocksSupported()) {
            if (bleServiceDataModel.isBLEServiceRunning()) {
                KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
            } else {
                startBLEService(1);
            }
        }
    }

    /**
     * Method to restart the BLE Scanning manually
     */
    public synchronized void restartBLEScanning() {
        // Runs an off/on cycle through updateBluetoothState. The off path notifies the UI and
        // stops the service; the on path starts it again in mode 2 or 3.
        updateBluetoothState(false);
        KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "restartBLEScanning : Device Bluetooth Settings is On : false");

        // This method is synchronized, so other synchronized calls on the manager wait out the
        // full two seconds. An interrupt only ends the wait early; the restart still happens.
        try {
            // Wait before switching the state back on
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        updateBluetoothState(true);
        KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "restartBLEScanning : Device Bluetooth Settings is On : true");
    }

    /**
     * Method to update on Bluetooth state as on/off
     *
     * @param isEnabled Bluetooth status
     */
    public void updateBluetoothState(boolean isEnabled) {
        if (isEnabled) {
            // Residential enterprises restart in mode 2, which skips only the working-hours check;
            // all others use mode 3. Both pass checkBackground true, so the Android 10–11
            // background-location rule applies.
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                startBLEService(2, true);
            } else {
                startBLEService(3, true);
            }
        } else {
            // Notifies before stopping so a registered callback learns which switch is off (code 1
            // or 3 while Bluetooth is off).
            notifyIfBluetoothAndLocationSwitchOff();
            stopBLEService();
        }
    }

    /**
     * Method to update on Location State as on/off
     *
     * @param isEnabled Location status
     */
    public void updateLocationProviderState(boolean isEnabled) {
        if (isEnabled) {
            // When Telmetia scanning needs location, a running service rescans at once; the start
            // request below is still made.
            if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning() && isLocationServiceRequiredForTelmetiaScanning()) {
                KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
            }
            // Same mode choice as updateBluetoothState, also with the background-location rule
            // enabled.
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                startBLEService(2, true);
            } else {
                startBLEService(3, true);
            }
        } else {
            // Below Android 12 location switching off stops the service. When Telmetia scanning
            // needs location, the service keeps running and only the Telmetia warning is raised,
            // because on Android 12+ the other readers treat location as on.
            if (!isLocationServiceRequiredForTelmetiaScanning()) {
                notifyIfBluetoothAndLocationSwitchOff();
                stopBLEService();
            } else {
                notifyIfLocationServiceRequiredForTelmetiaScanning();
            }
        }
    }

    /**
     * Check app level features are available for Dallanex SDK solution
     */
    public boolean hasTouchLessElevatorSubscription() {
        // Reads the stored subscription flag only; it does not check the building, the reader or
        // the service state.
        return KSAppPreference.isTouchlessSubscriptionEnabled();
    }

    /**
     * Method to start BLE Service in background
     *
     * @param bleServiceMode BLE service mode
     */
    public void startBLEService(int bleServiceMode) {
        // The one-argument form never applies the Android 10–11 background-location check.
        startBLEService(bleServiceMode, false);
    }

    /**
     * Method to start BLE Service in background
     *
     * @param bleServiceMode BLE service mode
     * @param checkBackground If set to true background location permission will also be checked
     */
    public void startBLEService(int bleServiceMode, boolean checkBackground) {
        KSLogger.d(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "startBLEService: mode: " + bleServiceMode);
        // This validation helps us to avoid unnecessary process to start BLE
        Context context = DallanexManager.getInstance().getAppContext();
        // The checks run in order and each returns without starting: context, user (error 9), BLE
        // permissions (error 10), switches, background location, then the mode rules under the
        // monitor. Errors go through notifyState, so they reach the app only while a callback is
        // alive.
        if (context == null) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "BLE Service can not be start as context is null");
            return;
        }
        if (!KSBLEUtil.isValidUser()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "User not authorized or token invalidApp can not start BLE Service");
            KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
            context = DallanexManager.getInstance().getAppContext();
            if (context != null) {
                errorModel.setErrorMessage(context.getString(R.string.notification_action_user_not_authorized));
                errorModel.setErrorCode(9);
                notifyState(errorModel);
            }
            return;
        }
        if (!KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext())) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "BLE specific permission are not granted currently. App can not start BLE Service");
            KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
            context = DallanexManager.getInstance().getAppContext();
            if (context != null) {
                // From Android 12 (S) a different message resource is used; the error code is 10
                // either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    errorModel.setErrorMessage(context.getString(R.string.notification_action_ble_permission_not_granted_above_r));
                } else {
                    errorModel.setErrorMessage(context.getString(R.string.notification_action_ble_permission_not_granted));
                }
                errorModel.setErrorCode(10);
                notifyState(errorModel);
            }
            return;
        }

        // This call both tests and notifies. With a live callback it always emits a state,
        // including code 0 with the door-not-in-range message when both switches are on, so every
        // start attempt that gets this far refreshes the app's state.
        if (notifyIfBluetoothAndLocationSwitchOff()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Either Bluetooth or Location / Bluetooth and Location are currently toggled off.App can not start BLE Service");
            return;
        }

        // Only reached when checkBackground is true, and it applies only on API 29–30. Example:
        // API 30, background location denied, screen off means the start is skipped. The same
        // device with the screen on continues; API 31 ignores the check.
        if (checkBackground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (!KSPermissionUtil.hasLocationBackgroundPermissionGranted(context)
                        && !KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Skip Start BLE Service as ACCESS_LOCATION_BACKGROUND permission is not granted and app is in background.");
                    return;
                }
            }
        }
        // Only a warning; it never blocks the start.
        notifyIfLocationServiceRequiredForTelmetiaScanning();
        // Only the final decision holds the monitor, so the checks above can run at the same time
        // as other calls on the manager.
        synchronized (this) {
            KSLogger.d(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "execute: mode: " + bleServiceMode);

            // App screen is on forcing to process BLE irrespective of all other conditions like system scheduled BLE or office hours scheduled BLE
            if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "App screen is on dont need to validate office hours ");
            } else {
                // Example with the screen off outside working hours: mode 3 returns at the
                // working-hours check, mode 2 passes it, and mode 1 skips all three checks. A
                // force-stopped service or foreground access mode also blocks modes 2 and 3.
                if (bleServiceMode == 3 ||
                        bleServiceMode == 2) {
                    // A force-stopped service is started again only in mode 1 or with the screen
                    // on; a start request below clears the flag.
                    if (KSAppPreference.isBLEServiceForceStoped()) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Not Starting BLE Service as Service is force stopped and can be start in APP_LAUNCH_MODE");
                        return;
                    }
                    if (KSUserPreferenceUtil.isForegroundAccessMode() && !KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Not Starting BLE Service as BLE Service Mode is Foreground and app screen is off");
                        return;
                    }
                    if (bleServiceMode == 3 && !KSUserPreferenceUtil.isCurrentTimeIsWorkingHours()) {
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Not Starting BLE Service due to current time which is not in working hours");
                        return;
                    }
                }
            }
            // The context is read again inside the monitor rather than reusing the value read
            // earlier.
            context = DallanexManager.getInstance().getAppContext();
            if (context == null) {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "BLE Service can not be start as context is null");
                return;
            }
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.KSBLEManager", "Request to start BLE Service");
            // BLE enablement is checked last and returns without notifying anyone, so a user with
            // BLE disabled can still get the error states sent above.
            if (!KSAppPreference.getIsBLEEnabled()) {
                return;
            }
            startService(context);
            // The flag is cleared right after the start request. In hands-free and low-power modes
            // startService only posts the start, so the flag is clear before the service actually
            // starts.
            KSAppPreference.saveBLEServiceForceStopFlag(false);
        }
    }

    /**
     * Method to stop BLE service
     */
    public synchronized void stopBLEService() {
        // Sets no force-stop flag and leaves the receivers registered, so a later switch or screen
        // event can start the service again.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.stopService(new Intent(context,
                    KSBLEService.class));
        }
    }

    /**
     * Application Level API to Select Destination floor
     */
    public synchronized void selectTouchlessElevatorDestinationFloor(KSElevatorFloor ksElevatorFloor) {
        // Only stores the choice. updateReaderStatusOnUserInterface later prefers this saved floor
        // over the in-car and default floors.
        KSBLEElevatorUtil.saveSelectedDestinationFloor(ksElevatorFloor);
    }

    /**
     * Get touchless elevator building floor list.
     *
     * @return list of elevator floors
     */
    public List<KSElevatorFloor> getElevatorFloorsList(){
        // Same result as getElevatorFloorsList(0).
        return  KSBLEElevatorUtil.getElevatorFloorsList(0);
    }

    /**
     * Unregister the Bluetooth & Location receivers.
     */
    public void unregisterReceiver() {
        // Each receiver is unregistered and cleared on its own. With no context both fields keep
        // their receivers, and a later registerReceivers call also finds no context.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            if (mBluetoothReceiver != null) {
                context.unregisterReceiver(mBluetoothReceiver);
                mBluetoothReceiver = null;
            }
            if (mLocationReceiver != null) {
                context.unregisterReceiver(mLocationReceiver);
                mLocationReceiver = null;
            }
        }
    }

    /**
     * Register Receivers for Bluetooth & Location management.
     */
    public void registerReceivers() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null) {
            return;
        }
        if (!KSPermissionUtil.hasBLEServicePermissions(context)) {
            return;
        }
        // Unregistering first makes this safe to call again: existing receivers are replaced, not
        // duplicated.
        unregisterReceiver();
        mBluetoothReceiver = new KSBluetoothReceiver();
        // Bluetooth state changes are watched on every API level; only the location receiver
        // depends on the version.
        context.registerReceiver(
                mBluetoothReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        // Below Android 12 location changes are always watched, matching
        // notifyIfBluetoothAndLocationSwitchOff. On 12+ they are watched only when Telmetia
        // scanning needs location.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            mLocationReceiver = new KSLocationReceiver();
            context.registerReceiver(
                    mLocationReceiver,
                    new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        } else {
            if (isLocationServiceRequiredForTelmetiaScanning()) {
                mLocationReceiver = new KSLocationReceiver();
                context.registerReceiver(
                        mLocationReceiver,
                        new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
            }
        }
    }

    /**
     * Start Foreground Service for App in case of Foreground Services is required
     *
     * @param context Context
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final synchronized void startService(final Context context) {
        // Explicit intent for KSBLEService, shared by both start paths below.
        final Intent intent = new Intent(context, KSBLEService.class);

        // Hands-free and low-power modes start a foreground service from a task posted to the main
        // looper, so the call returns before the start happens. Any exception there is logged and
        // dropped, so the caller cannot see a failure. Other modes call startService directly.
        if (KSUserPreferenceUtil.isHandsFreeAccessMode() || KSUserPreferenceUtil.isLowPowerAccessMode()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        KSLogger.i(KSBLEManager.this.getClass(), "startService", "ServiceForegroundCalled");
                        context.startForegroundService(intent);
                    } catch (Exception e) {
                        KSLogger.e(KSBLEManager.class, "startService", e.getMessage());
                    }
                }
            });
        } else {
            context.startService(intent);
        }
    }

    /**
     * Checks if location service is required for Telmetia lock scanning on the current API level.
     *
     * @return true / false
     */
    public static boolean isLocationServiceRequiredForTelmetiaScanning() {
        // True only on Android 12+ with Telmetia 2 locks supported.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                KSAppPreference.isTelmetia2LocksSupported();
    }

    /**
     * Delegate to check if Bluetooth/Location switch is off
     *
     * @return true / false.
     */
    public final boolean notifyIfBluetoothAndLocationSwitchOff() {
        // Returns true when either switch counts as off. Without a context it returns false and
        // notifies no one.
        boolean isSwitchOff = false;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            boolean isBluetoothOn = KSBLEUtil.isBluetoothEnabled(context);
            boolean isLocationOn = true;
            // On Android 12+ location is treated as on here, so only Bluetooth decides the result.
            // Telmetia location needs are handled by
            // notifyIfLocationServiceRequiredForTelmetiaScanning.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                isLocationOn = KSBLEUtil.isLocationProviderEnabled(context);
            }
            // The return value is computed whether or not anyone is notified. Example: API 30,
            // Bluetooth off, location on gives code 1 and true. API 31, Bluetooth on, location off
            // gives code 0 and false.
            if (isHomeScreenInFront()) {
                KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
                if (!isBluetoothOn && !isLocationOn) {
                    errorModel.setErrorCode(3);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext()
                            .getString(R.string.notification_action_switch_on_bluetooth_and_location));
                } else if (!isBluetoothOn) {
                    errorModel.setErrorCode(1);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext()
                            .getString(R.string.notification_action_switch_on_bluetooth));
                } else if (!isLocationOn) {
                    errorModel.setErrorCode(2);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext()
                            .getString(R.string.notification_action_switch_on_location));
                } else {
                    errorModel.setErrorCode(0);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext()
                            .getString(R.string.notification_error_door_not_in_range));
                }
                notifyState(errorModel);
            }

            isSwitchOff = !isBluetoothOn || !isLocationOn;
        }

        return isSwitchOff;
    }

    /**
     * Notify user about location service required for Telmetia Scanning
     */
    public final void notifyIfLocationServiceRequiredForTelmetiaScanning() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null) {
            return;
        }
        // Location is read on every API level, but the warning is sent only when Telmetia scanning
        // requires it.
        boolean isLocationOn = KSBLEUtil.isLocationProviderEnabled(context);
        // Error 501 is raised only on Android 12+ with Telmetia 2 locks supported and the location
        // provider off.
        if (!isLocationOn && isLocationServiceRequiredForTelmetiaScanning()) {
            final KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
            errorModel.setErrorCode(501);
            errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext()
                    .getString(R.string.notification_action_switch_on_location_for_telmetia_scan));

            // Sent on a new thread. notifyState is synchronized, so delivery waits until a caller
            // holding the monitor, such as registerReaderCallback, releases it, and it has no set
            // order relative to other notifications.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    notifyState(errorModel);
                }
            }).start();
        }
    }

    /**
     * Method to notify callback listener with BLE Errors occurred during BLE Services.
     *
     * @param errorModel KSBLEReaderErrorModel
     */
    public synchronized void notifyState(KSBLEReaderErrorModel errorModel) {
        // Both callbacks get the same model object. The reader callback receives it twice, through
        // notifyState and then onError.
        if (!isHomeScreenInFront()) {
            return;
        }
        if (mBLECallback != null) {
            KSBLECallback callback = mBLECallback.get();
            if (callback != null) {
                callback.notifyState(errorModel);
                callback.onError(errorModel);
            }
        }

        if (mBLEElevatorCallback != null) {
            KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
            if (callback != null) {
                callback.onElevatorStateError(errorModel);
            }
        }
    }

    /**
     * Delegate to Ui level when reader doors are unlocked. Also if reader is elevator reader it
     * will work for touch less elevator.
     *
     * @param device     KSBLEDevice
     * @param isUnlocked boolean defines that reader is unlocked
     */
    public final synchronized void updateReaderStatusOnUserInterface(KSBLEDevice device,
                                                                     boolean isUnlocked) {
        if (!isHomeScreenInFront()) {
            return;
        }
        // A null device means no reader in range. Each live callback gets its own error model with
        // code 7, and nothing else is sent.
        if (device == null) {
            if (mBLECallback != null) {
                KSBLECallback callback = mBLECallback.get();
                if (callback != null) {
                    KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
                    errorModel.setErrorCode(7);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext()
                            .getString(R.string.notification_error_door_not_in_range));
                    callback.notifyState(errorModel);
                    callback.onError(errorModel);
                }
            }

            if (mBLEElevatorCallback != null) {
                KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
                if (callback != null) {
                    KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
                    errorModel.setErrorCode(7);
                    errorModel.setErrorMessage(DallanexManager.getInstance().getAppContext()
                            .getString(R.string.notification_error_door_not_in_range));
                    callback.onElevatorStateError(errorModel);
                }
            }
            return;
        }
        KSBLEReaderModel model = new KSBLEReaderModel();
        KSReaderNetworkData data = device.getAuthorizeReader();
        // When the device has no authorization data, nothing is delivered to either callback.
        if (data != null) {
            model.setReaderId(device.getReaderId());
            model.setReaderRSSI(device.getRssi());
            model.setIsDoorOpened(isUnlocked);
            model.setReaderZone(data.getReaderZone());
            model.setDescription(data.getDescription());
            model.setNCBLEIntentRequired(data.getNCBLEIntentRequired());
            model.setDoorOpenTime(data.getDoorOpenTime());
            model.setIdentifier(device.getHardwareAddress());
            model.setBuildingId(data.getBuildingId());
            // Telmetia devices always report mode of operation 3, whatever the network data says.
            if (device.getDeviceType().equals("TELMETIA")) {
                model.setReaderModeOfOperation(3);
                model.setReaderModeOfOperationString(KSBLEUtil
                        .getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(),
                                3));
                model.setReaderType(data.getReaderLocation());
                model.setReaderTypeString(data.getReaderLocationString());
            } else {
                model.setReaderModeOfOperation(data.getReaderModeOfOperation());
                model.setReaderModeOfOperationString(data.getModeOfOperationString());

                model.setReaderType(data.getReaderLocation());
                model.setReaderTypeString(data.getReaderLocationString());
            }
            // Tapping follows getModeOfOperation, which is read apart from the reader mode of
            // operation set above; only the value 9 disables it.
            if (data.getModeOfOperation() == 9) {
                model.setIsReaderTappingEnabled(false);
            } else {
                model.setIsReaderTappingEnabled(true);
            }
            // Elevator fields are filled only when the reader is a smart elevator reader and the
            // building supports touchless elevators. The floor list and destination also need a
            // non-null elevator building.
            if (data.isSmartElevatorReader() && data.isTouchlessElevatorSupportedForBuilding()) {
                model.setIsSmartElevatorReader(data.isSmartElevatorReader());
                if (data.getElevatorBuilding() != null) {
                    model.setElevatorFloorList(data.getElevatorBuilding().getElevatorFloorList());
                    if (data.getFloorDescription() != null) {
                        KSLogger.i(KSBLEManager.class, "updateReaderStatusOnUserInterface", "Reader current FloorID and description : " + data.getFloorId() + " : " + data.getFloorDescription());
                    } else {
                        KSLogger.i(KSBLEManager.class, "updateReaderStatusOnUserInterface", "Reader current FloorID : " + data.getFloorId());
                    }

                    // The destination is chosen in this order: the floor the user saved, then the
                    // in-car floor for type CI in-car readers, then the building's default floor.
                    KSElevatorFloor ksElevatorFloor = KSBLEElevatorUtil.getSelectedDestinationFloor(data);
                    if (ksElevatorFloor == null) {
                        if (data.isTypeCIElevatorInCarReader()) {
                            model.setCurrentDestinationFloor(KSBLEElevatorUtil
                                    .getDestinationFloorForInCarReader(data));
                        } else {
                            model.setCurrentDestinationFloor(
                                    KSBLEElevatorUtil.getDefaultFloorNumber(data,
                                            data.getElevatorBuilding()));
                        }
                    } else {
                        model.setCurrentDestinationFloor(ksElevatorFloor);
                    }
                }
            }
            model.setDeviceType(device.getDeviceType());

            if (mBLECallback != null) {
                KSBLECallback callback = mBLECallback.get();
                if (callback != null) {
                    // An unlock is reported once per authorization data object. The flag is set
                    // before onReaderUnlocked, so later updates with isUnlocked true skip it.
                    // Process-update and scan events are sent on every call.
                    if (model.isDoorOpened()) {
                        if (!data.isDoorOpenedStatusNotified()) {
                            data.setDoorOpenedStatusNotified(true);
                            callback.onReaderUnlocked(model);
                        }
                    }
                    callback.onReaderProcessUpdate(model);
                    callback.onBLEReaderScan(model);
                }
            }

            // This branch tests only isSmartElevatorReader. When the building lacks touchless
            // support, the destination copied below is whatever the model holds, because the block
            // above did not set it.
            if (data.isSmartElevatorReader()) {
                if (mBLEElevatorCallback != null) {
                    KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
                    if (callback != null) {
                        KSBLEElevatorReader elevatorReaderData = KSBLEServiceEngine.getInstance().
                                getElevatorReaderData(device, isUnlocked);
                        // Uses the same flag as the reader branch. If the reader callback already
                        // reported this unlock, the elevator callback's onReaderUnlocked is
                        // skipped.
                        if (model.isDoorOpened()) {
                            if (!data.isDoorOpenedStatusNotified()) {
                                data.setDoorOpenedStatusNotified(true);
                                callback.onReaderUnlocked(elevatorReaderData);
                            }
                        }
                        elevatorReaderData
                                .setCurrentDestinationFloor(model.getCurrentDestinationFloor());
                        // The source floor is looked up again from the reader's floor id on every
                        // update.
                        callback.onCurrentSourceFloorFetched(KSBLEElevatorUtil.getFloorNumberForFloorID(
                                data.getElevatorBuilding(), data.getFloorId()));
                        callback.onCurrentDestinationFloorFetched(elevatorReaderData.getCurrentDestinationFloor());
                        callback.onBLEElevatorReaderScan(elevatorReaderData);
                    }
                }
            }
        }
    }

    /**
     * Notifies the reader callback about an access state update of an Telmetia device.
     *
     * @param device     KSBLEDevice
     * @param accessCode access state code
     */
    public synchronized void onReaderAccessStateUpdate(KSBLEDevice device, int accessCode) {
        if (!isHomeScreenInFront()) {
            return;
        }
        // All three conditions must hold: a live callback gate, a reader callback field, and a
        // Telmetia device object; elevator callbacks never get access-state updates.
        if (mBLECallback == null) {
            return;
        }
        // Only Telmetia devices produce access state updates; other devices are ignored.
        if (!(device instanceof KSBLETelmetiaDevice)) {
            return;
        }
        KSBLEReaderModel model = new KSBLEReaderModel();
        KSReaderNetworkData data = device.getAuthorizeReader();
        // With no authorization data an empty model is still delivered with the access code,
        // unlike updateReaderStatusOnUserInterface, which sends nothing.
        if (data != null) {
            model.setReaderId(device.getReaderId());
            model.setReaderRSSI(device.getRssi());
            model.setReaderZone(data.getReaderZone());
            model.setDescription(data.getDescription());
            model.setNCBLEIntentRequired(data.getNCBLEIntentRequired());
            model.setDoorOpenTime(data.getDoorOpenTime());
            model.setIdentifier(device.getHardwareAddress());
            // Mode and type fields are set only when the type string matches; a Telmetia object
            // with another type string gets only the basic fields.
            if (device.getDeviceType().equals("TELMETIA")) {
                model.setReaderModeOfOperation(3);
                model.setReaderModeOfOperationString(KSBLEUtil
                        .getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(),
                                3));
                model.setReaderType(data.getReaderLocation());
                model.setReaderTypeString(data.getReaderLocationString());
            }
        }
        if (mBLECallback != null) {
            KSBLECallback callback = mBLECallback.get();
            if (callback != null) {
                callback.onReaderAccessStateUpdate(model, accessCode);
            }
        }
    }

    /**
     * Method to notify current source floor
     *
     * @param ksElevatorFloor KSElevatorFloor
     */
    public synchronized void onCurrentSourceFloorFetched(KSElevatorFloor ksElevatorFloor) {
        // Like the notifiers below, this drops the event when no callback is alive and forwards it
        // only to the elevator callback; the reader callback never sees it.
        if (!isHomeScreenInFront()) {
            return;
        }
        if (mBLEElevatorCallback != null) {
            KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
            if (callback != null) {
                callback.onCurrentSourceFloorFetched(ksElevatorFloor);
            }
        }
    }

    /**
     * Method to notify current destination floor
     *
     * @param ksElevatorFloor KSElevatorFloor
     */
    public synchronized void onCurrentDestinationFloorFetched(KSElevatorFloor ksElevatorFloor) {
        if (!isHomeScreenInFront()) {
            return;
        }
        if (mBLEElevatorCallback != null) {
            KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
            if (callback != null) {
                callback.onCurrentDestinationFloorFetched(ksElevatorFloor);
            }
        }
    }

    /**
     * Method to notify new destination floor selected
     *
     * @param readerModel KSBLEElevatorReader
     */
    public synchronized void onDestinationFloorWrite(KSBLEElevatorReader readerModel) {
        if (!isHomeScreenInFront()) {
            return;
        }
        if (mBLEElevatorCallback != null) {
            KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
            if (callback != null) {
                callback.onDestinationFloorWrite(readerModel);
            }
        }
    }

    /**
     * Method to notify the call elevator response
     *
     * @param ksCallElevatorData KSCallElevator
     * @param ksError            KSError
     */
    public synchronized void onCallElevatorResponse(KSCallElevator ksCallElevatorData, KSError ksError) {
        if (!isHomeScreenInFront()) {
            return;
        }
        if (mBLEElevatorCallback != null) {
            KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
            if (callback != null) {
                callback.onCallElevatorResponse(ksCallElevatorData, ksError);
            }
        }
    }

    /**
     * Method to notify about an elevator error
     *
     * @param readerErrorModel KSBLEReaderErrorModel
     */
    public synchronized void notifyElevatorError(KSBLEReaderErrorModel readerErrorModel) {
        if (!isHomeScreenInFront()) {
            return;
        }
        if (mBLEElevatorCallback != null) {
            KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
            if (callback != null) {
                callback.onElevatorStateError(readerErrorModel);
            }
        }
    }

    /**
     * Method to deliver the fetched DDElevatorDescription
     *
     * @param ksDdElevatorDescription KSDDElevatorDescription
     */
    public synchronized void onFetchDDElevatorDescription(KSDDElevatorDescription ksDdElevatorDescription) {
        // Descriptions are never dropped. If the gate fails, or the elevator callback is missing
        // or collected, they go to notifyDDElevatorDescriptionCallback. The gate can be true with
        // only a reader callback alive, which also leads to the fallback.
        if (!isHomeScreenInFront()) {
            notifyDDElevatorDescriptionCallback(ksDdElevatorDescription);
            return;
        }
        if (mBLEElevatorCallback != null) {
            KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
            if (callback != null) {
                callback.onFetchDDElevatorDescription(ksDdElevatorDescription);
            } else {
                notifyDDElevatorDescriptionCallback(ksDdElevatorDescription);
            }
        } else {
            notifyDDElevatorDescriptionCallback(ksDdElevatorDescription);
        }
    }

    /**
     * Delivers the DDElevatorDescription to the registered callback, or shows a local
     * notification when no callback is available.
     *
     * @param description KSDDElevatorDescription
     */
    public final void notifyDDElevatorDescriptionCallback(KSDDElevatorDescription description) {
        // Not synchronized and not gated. Without a live description callback it shows a local
        // notification with the description text; both fallback paths dereference description.
        if (mDdElevatorDescriptionCallback != null) {
            KSBLEDDElevatorDescriptionCallback mDDElevatorDescriptionCallback = mDdElevatorDescriptionCallback
                    .get();
            if (mDDElevatorDescriptionCallback != null) {
                KSLogger.i(KSBLEManager.class, "notifyDDElevatorDescriptionCallback", "Application level Callback found.");
                mDDElevatorDescriptionCallback.onFetchDDElevatorDescription(description);
            } else {
                KSLogger.i(KSBLEManager.class, "notifyDDElevatorDescriptionCallback", "Callback not found from weak reference");
                Utils.showLocalNotification(description.getDescription());
            }
        } else {
            KSLogger.i(KSBLEManager.class, "notifyDDElevatorDescriptionCallback", "mDdElevatorDescriptionCallback Callback found null");
            Utils.showLocalNotification(description.getDescription());
        }
    }

    /**
     * Method to displays the scanned beacon data
     *
     * @param ksbleBeacon KSBLEBeacon fetch scanned beacon data
     */
    public synchronized void onBeaconScan(KSBLEBeacon ksbleBeacon) {
        // Beacon scans go only to the elevator callback, never to the reader callback.
        if (!isHomeScreenInFront()) {
            return;
        }
        if (mBLEElevatorCallback != null) {
            KSBLEElevatorCallback callback = mBLEElevatorCallback.get();
            if (callback != null) {
                callback.onBLEElevatorBeaconScan(ksbleBeacon);
            }
        }
    }

    /**
     * Restarts the BLE service after the execution mode changed.
     */
    public void onBLEServiceExecutionModeChange() {
        // Stops and then starts in mode 1, which skips the force-stop, foreground-mode and
        // working-hours checks. The other checks in startBLEService still apply.
        stopBLEService();
        startBLEService(1);
    }

    /**
     * Get touchless elevator building floor list.
     *
     * @param limit value passed on to the floor list lookup
     * @return list of elevator floors
     */
    public List<KSElevatorFloor> getElevatorFloorsList(int limit){
        // The argument is passed on to the floor lookup unchanged.
        return  KSBLEElevatorUtil.getElevatorFloorsList(limit);
    }

}
