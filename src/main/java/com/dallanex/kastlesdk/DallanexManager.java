package com.dallanex.kastlesdk;

import android.app.Application;
import android.content.Context;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSReaderInteractorImplementor;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.config.KSConfiguration;
import com.dallanex.kastlesdk.config.KSConfigurationManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.pushnotification.KSPushNotificationImplementor;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerImplementor;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerInternalInteractor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaCMSSetupInteractor;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaCMSetupImplementor;

/**
 * Entry point of the SDK: the host app initializes it with its Application and fetches the
 * interactors of the SDK's features from it.
 */
public class DallanexManager {

    public static final String TAG = DallanexManager.class.getCanonicalName();

    public static DallanexManager sInstance;

    public Application mApplication;
    public KSBLEFailureCallback mBLEFailureCallback;
    /**
     * Set while a log export runs; PDFResultNotifier hands the result to its callback and clears
     * it.
     */
    public KSLoggingImplementor mLoggingImplementor;
    public final KSServiceManagerImplementor mServiceManagerImplementor = new KSServiceManagerImplementor();
    public KSTelmetiaCMSSetupInteractor mTelmetiaCMSSetupInteractor;

    public static DallanexManager getInstance() {
        if (sInstance == null) {
            synchronized (DallanexManager.class) {
                if (sInstance == null) {
                    sInstance = new DallanexManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Binds the SDK to the app; failures of the BLE processing are reported to the callback.
     */
    public void init(Application application, KSBLEFailureCallback bleFailureCallback) {
        mApplication = application;
        mBLEFailureCallback = bleFailureCallback;
        KSLogger.initialize(application);
        KSLogger.i(null, TAG, "SDK initialized");
    }

    public Application getApplication() {
        return mApplication;
    }

    public Context getAppContext() {
        return mApplication != null ? mApplication.getApplicationContext() : null;
    }

    public void setConfiguration(KSConfiguration configuration) {
        KSConfigurationManager.configure(configuration);
    }

    /**
     * Checks the user and the permissions and starts the BLE processing; the result reaches the
     * callback.
     */
    public void initBLE(KSInitBLECallback callback) {
        KSBLEManager.getInstance().initialize(callback);
    }

    /**
     * Stops the BLE service until it is started again from the app (mode 1).
     */
    public void forceStopBLEService() {
        KSAppPreference.saveBLEServiceForceStopFlag(true);
        KSBLEManager.getInstance().stopBLEService();
    }

    /**
     * To be called when the app gets the result of a permission request; the BLE service starts
     * once its permissions are granted.
     */
    public void onRequestPermissionsResult(KSPermissionsStatusCallback callback) {
        KSBLEManager.getInstance().updateOnRequestPermissionsResult(callback);
    }

    public void notifyBLEFailure(KSBLEReaderErrorModel errorModel) {
        if (mBLEFailureCallback != null) {
            mBLEFailureCallback.onBLEProcessFailed(errorModel);
        }
    }

    public KSReaderInteractor fetchReaderInteractor() {
        return new KSReaderInteractorImplementor();
    }

    public KSServiceManagerInteractor fetchServiceManagerInteractor() {
        return mServiceManagerImplementor;
    }

    public KSServiceManagerInternalInteractor fetchInternalServiceManagerInteractor() {
        return mServiceManagerImplementor;
    }

    public KSLoggingInteractor fetchLoggingInteractor() {
        mLoggingImplementor = new KSLoggingImplementor();
        return mLoggingImplementor;
    }

    public KSPushNotificationInteractor fetchPushNotificationInteractor() {
        return new KSPushNotificationImplementor();
    }

    public synchronized KSTelmetiaCMSSetupInteractor fetchTelmetiaCMSSetupInteractor() {
        if (mTelmetiaCMSSetupInteractor == null) {
            mTelmetiaCMSSetupInteractor = new KSTelmetiaCMSetupImplementor();
        }
        return mTelmetiaCMSSetupInteractor;
    }
}
