/*
 * Configures the access SDK from stored preferences, enrolls the device, scans for BLE Platinum
 * locks and unlocks a tapped lock. The constructor sets the SDK configuration once and records the
 * outcome in mIsInitialized, which initialize checks before enrolling. An unlock runs as a chain
 * of asynchronous callbacks held by a per-request KSTelmetiaLockHandler. pullRights picks a right
 * that offers a BLE_Platinum payload, pullPayload fetches that payload, and the payload is then
 * sent to the tapped device, whose state changes end the flow. Each fetch step is retried once
 * with the cache bypassed before the unlock callback gets a code from KSTelmetiaUnlockFailure.
 */
package com.dallanex.kastlesdk.telmetia;

import android.content.Context;
import android.text.TextUtils;

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility;
import com.telmetia.accesssdk.actions.AlEnrollmentManager;
import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.telmetia.accesssdk.actions.AlRightsManager;
import com.telmetia.accesssdk.actions.AlSdkConfiguration;
import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.enums.AlPayloadState;
import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;
import com.telmetia.accesssdk.models.AlConfig;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;
import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.enums.TelmetiaLockStatus;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.UUID;

import javax.annotation.Nonnull;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps the Telmetia access SDK: configuration, device enrollment, rights and payload fetches, BLE
 * Platinum scanning and the unlock flow built on top of them.
 */
public class KSOfflineLockManager {

    /**
     * Set only by the constructor. It is false when no subscription key was stored; in that case
     * the SDK configuration was never set and initialize skips enrollment.
     */
    public boolean mIsInitialized;

    public KSOfflineLockManager() {
        // Configuration happens only here, so a key saved to preferences later has no effect on
        // this instance until a new manager is created.
        mIsInitialized = initTelmetiaSDKConfig();
    }

    /**
     * Returns true only after a config built from the stored subscription key and the application
     * has been handed to the SDK. A stored key that is not a valid UUID string makes
     * UUID.fromString throw IllegalArgumentException, which escapes the constructor instead of
     * producing false.
     */
    private boolean initTelmetiaSDKConfig() {
        String getTelmetiaSubscriptionKey = KSAppPreference.getTelmetiaSubscriptionKey();
        boolean isInit = false;
        if (!TextUtils.isEmpty(getTelmetiaSubscriptionKey)) {
            AlConfig config = new AlConfig();
            config.setSubscriptionKey(UUID.fromString(getTelmetiaSubscriptionKey));
            config.setApplication(DallanexManager.getInstance().getApplication());
            AlSdkConfiguration.setConfig(config);
            isInit = true;
        } else {
            KSLogger.e(null, KSOfflineLockManager.class.getName(), "Unable to initialized Telmetia SDK Configuration due to null empty value of Telmetia Subscription Key");
        }
        return isInit;
    }

    /**
     * Needs a prior successful configuration. Without one, the callback gets onSuccess(false)
     * synchronously and no enrollment request is made, so callers must read false as not enrolled
     * rather than wait for onError.
     */
    public void initialize(KSTelmetiaInitCallback ksTelmetiaInitCallback) {
        if (mIsInitialized)
            enrollDevice(ksTelmetiaInitCallback);
        else{
            KSLogger.e(null, KSOfflineLockManager.class.getName(), "Telmetia SDK Configuration Not Initialized");
            ksTelmetiaInitCallback.onSuccess(mIsInitialized);
        }
    }

    /**
     * Builds the enrollment request from the stored integration ID and ID token. It reports
     * onSuccess(true) after the SDK enrolls, onError with the SDK's throwable on failure, or
     * onSuccess(false) at once when either value is missing. The integration ID must be a UUID
     * string; otherwise UUID.fromString throws before any request is sent.
     */
    public void enrollDevice(KSTelmetiaInitCallback ksTelmetiaInitCallback) {
        KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "enroll Device");
        String getTelmetiaIntegrationId = KSAppPreference.getTelmetiaIntegrationID();
        String getTelmetiaIdToken = KSAppPreference.getTelmetiaIdToken();
        if (!TextUtils.isEmpty(getTelmetiaIntegrationId) && !TextUtils.isEmpty(getTelmetiaIdToken)) {
            UUID integrationId = UUID.fromString(getTelmetiaIntegrationId);
            AlEnrollDeviceRequest enrollDeviceRequest = new AlEnrollDeviceRequest().setIdToken(getTelmetiaIdToken)
                    .setIntegrationId(integrationId);
            AlEnrollmentManager alEnrollmentManager = new AlEnrollmentManager();
            // The listener is attached before the request is started, so the SDK has somewhere to
            // deliver the response.
            alEnrollmentManager.setEnrollDeviceListener(new IAlListener<AlEnrollDeviceResponse>() {
                @Override
                public void onError(Throwable error) {
                    KSLogger.e(KSOfflineLockManager.class,KSOfflineLockManager.class.getName(),"Enrollment Error Message : "+error.getMessage());
                    Utils.callTelmetiaMonitorApi("AL Enroll Device","Fail","Enrollment Error Message : "+error.getMessage());
                    ksTelmetiaInitCallback.onError(error);
                }

                @Override
                public void onSuccess(AlEnrollDeviceResponse alEnrollDeviceResponse) {
                    Utils.callTelmetiaMonitorApi("AL Enroll Device","Success","Telmetia Enrollment Success.");
                    String alEnrollmentResponse = alEnrollDeviceResponse.toString();
                    KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "Enrollment Success Response : " + alEnrollmentResponse);
                    // Persists the enrolled state before notifying the caller, so code reacting to
                    // onSuccess already sees the flag set.
                    KSAppPreference.setTelmetiaEnrollmentFlag(true);
                    ksTelmetiaInitCallback.onSuccess(true);
                }
            });
            // Each SDK call in this class reports a Started monitor event before the request, then
            // Success or Fail from its listener.
            Utils.callTelmetiaMonitorApi("AL Enroll Device","Started","Telmetia Enroll Device started.");
            alEnrollmentManager.enrollDevice(enrollDeviceRequest);
        } else {
            KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "Unable to Enroll Device due to null value of Integration ID or Token ID");
            ksTelmetiaInitCallback.onSuccess(false);
        }
    }

    /**
     * telmetiaBoolean is passed as ignoreCache. The unlock flow uses false first and true for its
     * single retry, to bypass cached rights.
     */
    public void pullRights(boolean telmetiaBoolean, @NotNull final KSRightCallback callback) {
        KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "pull rights with ignoreCache: " + telmetiaBoolean);
        AlPullRightsRequest pullRightsRequest = new AlPullRightsRequest().setIgnoreCache(telmetiaBoolean);
        AlRightsManager rightsManager = new AlRightsManager();
        rightsManager.setPullAccessRightsListener(new IAlListener<AlPullRightsResponse>() {
            @Override
            public void onError(@Nonnull Throwable error) {
                KSLogger.e(null, KSOfflineLockManager.class.getName(), "AlPullRightsResponse Error" + error.getMessage());
                Utils.callTelmetiaMonitorApi("AL Pull Access Rights", "Fail","Pull Access Rights Error : "+error.getMessage());
                callback.onError(error);
            }

            @Override
            public void onSuccess(@Nonnull AlPullRightsResponse response) {
                KSLogger.i(null, KSOfflineLockManager.class.getName(), "AlPullRightsResponse: " + response.toString());
                Utils.callTelmetiaMonitorApi("AL Pull Access Rights", "Success","Pull Access Rights successful.");
                // Forwards the raw rights array; the unlock handler treats a null or empty array
                // the same as a response with no usable right.
                callback.onSuccess(response.getRights());
            }
        });
        Utils.callTelmetiaMonitorApi("AL Pull Access Rights", "Started","Pull Access Rights Started.");
        rightsManager.pullAccessRights(pullRightsRequest);
    }

    /**
     * The right's BLE_Platinum payload type is requested when it lists one, otherwise its first
     * payload type. The unlock handler filters the result for BLE_Platinum and counts a miss as a
     * failed fetch.
     */
    public void pullPayload(AlRight rightId, boolean ignoreCache, @NotNull KSPayloadCallback payloadCallback) {
        KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "pull payload with ignoreCache: " + ignoreCache);
        String accessToken = KSAppPreference.getTelmetiaAccessToken();
        // Tokens are secrets: only log whether they are present
        KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "Access Token : " + (TextUtils.isEmpty(accessToken) ? "empty" : "present"));
        String idToken = KSAppPreference.getTelmetiaIdToken();
        KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "Id Token : " + (TextUtils.isEmpty(idToken) ? "empty" : "present"));

        // Only the stored access token gates the request; the ID token read above is used just for
        // the log line.
        AlRightsManager alRightsManager = new AlRightsManager();
        String token = KSAppPreference.getTelmetiaAccessToken();
        // A missing token is reported through onError as a NullPointerException rather than
        // thrown. The unlock handler therefore counts it as a failed fetch and retries once, and
        // the retry reads the same preference, so it fails again unless a token was stored in
        // between.
        if (TextUtils.isEmpty(token)) {
            KSLogger.i(null, KSOfflineLockManager.class.getName(), "Null value of Access Token");
            payloadCallback.onError(new NullPointerException("Null value of Access Token"));
        } else {
            AlPullPayloadsRequest payLoadRequest = new AlPullPayloadsRequest()
                    .setAccessToken(token)
                    .setIgnoreCache(ignoreCache)
                    .setRightId(rightId.getId())
                    .addPayloadRequests(new AlPayloadsRequest().setPayloadType(choosePayloadType(rightId.getPayloadTypes())));
            alRightsManager.setPullAccessPayloadsListener(new IAlListener<AlPullPayloadsResponse>() {
                @Override
                public void onSuccess(
                        @Nonnull AlPullPayloadsResponse alPullPayloadsResponse) {
                    AlPayload[] payloadArr = alPullPayloadsResponse.getPayloads();
                    KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "PullAccessPayload Response : " + alPullPayloadsResponse.toString());
                    Utils.callTelmetiaMonitorApi("AL Pull Payload", "Success","Telmetia Pull Payload Success.");
                    // The array is forwarded unfiltered, and picking the BLE_Platinum entry is
                    // left to the callback.
                    payloadCallback.onSuccess(payloadArr);
                }

                @Override
                public void onError(@Nonnull Throwable error) {
                    KSLogger.e(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "PullAccessPayload Error" + error.getMessage());
                    Utils.callTelmetiaMonitorApi("AL Pull Payload", "Fail","Telmetia Pull Payload Error : "+error.getMessage());
                    payloadCallback.onError(error);
                }
            });
            Utils.callTelmetiaMonitorApi("AL Pull Payload", "Started","Telmetia Pull Payload started.");
            alRightsManager.pullAccessPayloads(payLoadRequest);
        }
    }

    /**
     * Example: types {A, BLE_Platinum} gives BLE_Platinum, while types {A, B} gives A. The array
     * must hold at least one entry, because types[0] is read without a length check. The unlock
     * flow passes only rights that list BLE_Platinum, so on that path the loop returns before
     * reaching types[0].
     */
    private static AlPayloadType choosePayloadType(AlPayloadType[] types) {
        for (AlPayloadType type : types) {
            if (type == AlPayloadType.BLE_Platinum) return type;
        }
        return types[0];
    }

    /**
     * A fresh handler is created for every unlock, so its retry counters and chosen right start
     * clean. Everything after the rights request runs inside that handler's callbacks.
     */
    public void unlockDevice(KSBLETelmetiaDevice tappedDevice, KSTelmetiaUnlockCallback callback) {
        KSTelmetiaLockHandler lockHandler = new KSTelmetiaLockHandler(tappedDevice, callback);
        // Only exceptions thrown synchronously while starting the rights request land in this
        // catch; later errors arrive through the handler callbacks.
        try {
            pullRights(false, lockHandler.mUnlockRightCallback);
            // The timer starts after the request is issued and is read when the payload arrives,
            // giving the fetch time that is logged there.
            lockHandler.mStartTime = System.currentTimeMillis();
            KSLogger.i(null, KSOfflineLockManager.class.getName(), "Request to unlock telmetia device");
        } catch (Exception e) {
            KSLogger.exception(null, KSOfflineLockManager.class.getName(), e);
            callback.failure(KSTelmetiaLockHandler.getErrorMessage(R.string.notification_error_telmetia_unlock_failure) + " : " + e.getMessage(), KSTelmetiaUnlockFailure.TELMETIA_FAILURE);
        }
    }

    /**
     * Cancels BLE Platinum searches by device type, through a new utility instance rather than the
     * one created by startScan.
     */
    public void cancelScan() {
        KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "Telmetia scanning stopped");
        AlDeviceSearchUtility deviceSearchUtility = new AlDeviceSearchUtility();
        deviceSearchUtility.cancelSearch(new AlDeviceType[]{AlDeviceType.BLE_Platinum});
    }

    /**
     * Searches for BLE Platinum devices, passing timeout straight to the SDK. Only
     * AlPlatinumDevice results reach the callback, wrapped with scan time, RSSI and Bluetooth
     * address. Scan state changes and errors are only logged, so the callback is never told that a
     * scan failed.
     */
    public void startScan(final KSBLEDeviceScanCallback callback, int timeout) {
        KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "Start Telmetia scan");
        final AlDeviceSearchUtility deviceSearchUtility = new AlDeviceSearchUtility();
        IAlDeviceSearchListener alDeviceSearchListener = new IAlDeviceSearchListener() {
            @Override
            public void onScanStateChange(Boolean scanState) {
                KSLogger.d(null, KSOfflineLockManager.class.getName(), "onScanStateChange : " + scanState.toString());
            }

            @Override
            public void onAccessDeviceFound(IAlAccessDevice iAlAccessDevice) {
                KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "onAccessDeviceFound");

                // Results of other device classes are dropped without a log line or callback.
                if (iAlAccessDevice instanceof AlPlatinumDevice) {
                    AlPlatinumDevice alPlatinumDevice = (AlPlatinumDevice) iAlAccessDevice;
                    KSLogger.i(KSOfflineLockManager.class, KSOfflineLockManager.class.getName(), "onAccessDeviceFound : device : " + alPlatinumDevice.getName());
                    KSBLETelmetiaDevice telmetiaDevice = new KSBLETelmetiaDevice();
                    telmetiaDevice.setAlDevice(alPlatinumDevice);
                    // The scan time is kept so the unlock flow can log when the device was seen
                    // once the lock reports a state change.
                    telmetiaDevice.setAlDeviceScanTime(System.currentTimeMillis());
                    telmetiaDevice.setRssi(alPlatinumDevice.getCurrentDevice().getRssiSearchValue());
                    telmetiaDevice.setHardwareAddress(alPlatinumDevice.getCurrentDevice().getBluetoothDevice().getAddress());
                    callback.onScanBLEDevice(telmetiaDevice);
                }
            }

            @Override
            public void onError(Throwable error) {
                KSLogger.e(null, KSOfflineLockManager.class.getName(), "Error: " + error.getMessage());
            }
        };
        deviceSearchUtility.setDeviceSearchListener(alDeviceSearchListener);
        deviceSearchUtility.searchForDevices(new AlDeviceType[]{AlDeviceType.BLE_Platinum}, timeout);
    }

    /**
     * Holds the state of one unlock attempt and the two callbacks that chain rights fetch, payload
     * fetch and payload send. Because unlockDevice creates a new handler for each unlock, the
     * retry counters always start at zero.
     */
    public final class KSTelmetiaLockHandler {
        /**
         * Must carry the AlPlatinumDevice from a scan, because the payload step casts getAlDevice
         * to AlPlatinumDevice.
         */
        public KSBLETelmetiaDevice mTappedDevice;
        public KSTelmetiaUnlockCallback mUnlockCallback;
        /**
         * The right chosen in the rights step; the payload retry reuses it unchanged.
         */
        public AlRight mRightId;
        /**
         * Holds two timings in turn: first from the rights request to payload arrival, then from
         * payload send to ACCESS_SUCCESS.
         */
        public long mStartTime;
        /**
         * Is 0 before the rights retry and 1 after it. A further miss or error while it is 1 ends
         * the flow with TELMETIA_RIGHTS_FAILURE.
         */
        public int mUnlockPullRightCount;
        /**
         * Applies the same one-retry rule to payload fetches, counted separately, so a flow makes
         * at most two rights requests and two payload requests.
         */
        public int mUnlockPayloadCount;

        public KSTelmetiaLockHandler(KSBLETelmetiaDevice ksBleTelmetiaDevice, KSTelmetiaUnlockCallback ksTelmetiaUnlockCallback) {
            mTappedDevice = ksBleTelmetiaDevice;
            mUnlockCallback = ksTelmetiaUnlockCallback;
        }

        public KSPayloadCallback mUnlockPayloadCallback = new KSPayloadCallback() {
            @Override
            public void onError(Throwable th) {
                KSLogger.e(null, KSOfflineLockManager.class.getName(), "Error in fetching Telmetia Payloads : " + th.getMessage());
                // Example: the first fetch fails, the count goes from 0 to 1 and a cache-bypassing
                // fetch is sent. If that one also fails, the count is 1 and the caller gets
                // TELMETIA_PAYLOAD_FAILURE with the error text appended.
                if (mUnlockPayloadCount == 0) {
                    mUnlockPayloadCount = mUnlockPayloadCount + 1;
                    KSOfflineLockManager.this.pullPayload(mRightId, true, mUnlockPayloadCallback);
                    KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Locks : Retry of fetching Telmetia Payloads");
                } else {
                    mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_fetch_Payload_Failed) + " : " + th.getMessage(), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                }
            }

            @Override
            public void onSuccess(AlPayload[] alPayloads) {
                boolean isPayloadSent = false;
                if (alPayloads != null && alPayloads.length > 0) {
                    AlPayload alPayload = null;
                    // Only the first BLE_Platinum payload is used; any further entries in the
                    // array are ignored.
                    for (AlPayload payload : alPayloads) {
                        if (payload.getType() == AlPayloadType.BLE_Platinum) {
                            alPayload = payload;
                            break;
                        }
                    }
                    if (alPayload != null) {

                        // The int cast holds elapsed times up to about 24 days of milliseconds.
                        int totalTimeAlPayload = (int) (System.currentTimeMillis() - mStartTime);
                        KSLogger.i(null, "Reader - Processing", "Total time taken in fetching payloads in milliseconds is - " + totalTimeAlPayload);

                        KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Locks : Successfully fetched Telmetia Payloads");
                        KSBLETelmetiaDevice tappedTelmetiaDevice = mTappedDevice;
                        try {
                            KSBLEServiceDataModel mBleServiceDataModel = KSBLEServiceDataModel.getInstance();
                            // Marks the reader as STARTED before sending. ACCESS_SUCCESS or
                            // ACCESS_FAIL later replace that status, while the timeout, IDLE and
                            // error callbacks leave STARTED in place.
                            mBleServiceDataModel.updateTempList(tappedTelmetiaDevice.getReaderId(), TelmetiaLockStatus.STARTED);
                            final AlPlatinumDevice platinumDevice = (AlPlatinumDevice) tappedTelmetiaDevice.getAlDevice();
                            AlAccessRequest alAccessRequest = new AlAccessRequest().setPayload(alPayload);
                            // Restarts the timer so the next measurement covers only the send.
                            mStartTime = System.currentTimeMillis();
                            platinumDevice.setAccessDeviceListener(new IAlAccessDeviceListener() {
                                @Override
                                public void onPayloadTimeout(AlAccessResponse alAccessResponse) {
                                    KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - onPayloadTimeout");
                                    mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_payload_timeout), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_TIMEOUT);
                                }

                                @Override
                                public void onPayloadStateChange(AlAccessResponse alAccessResponse) {
                                    KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - onPayloadStateChange : " + alAccessResponse.getState());
                                    // States other than ACCESS_SUCCESS, ACCESS_FAIL and IDLE only
                                    // produce log lines, so the flow keeps waiting for a later
                                    // state change.
                                    if (alAccessResponse.getState() == AlPayloadState.ACCESS_SUCCESS) {

                                        int totalTimePayloadSent = (int) (System.currentTimeMillis() - mStartTime);
                                        KSLogger.i(null, "Reader - Processing", "Total time taken in sending payloads in milliseconds is - " + totalTimePayloadSent);

                                        mBleServiceDataModel.updateTempList(tappedTelmetiaDevice.getReaderId(), TelmetiaLockStatus.SUCCESS);
                                        mUnlockCallback.success();
                                    } else if (alAccessResponse.getState() == AlPayloadState.ACCESS_FAIL) {
                                        mBleServiceDataModel.updateTempList(tappedTelmetiaDevice.getReaderId(), TelmetiaLockStatus.FAILURE);
                                        mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_payload_access_failed), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                                    } else if (alAccessResponse.getState() == AlPayloadState.IDLE) {
                                        mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_payload_idle), KSTelmetiaUnlockFailure.TELMETIA_FAILURE_PAYLOAD_IDLE);
                                    }
                                    KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - onPayloadStateChange - AlDeviceScanTime : " + Utils.formatDate(tappedTelmetiaDevice.getAlDeviceScanTime(),"yyyy-MM-dd HH:mm:ss"));
                                }

                                @Override
                                public void onPayloadError(Throwable error) {
                                    KSLogger.e(null, KSOfflineLockManager.class.getName(), "Unlock Lock - onPayloadError " + error.getMessage());
                                    mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_send_Payload_Failed) + " : " + error.getMessage(), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                                }
                            });
                            platinumDevice.sendPayload(alAccessRequest);

                        } catch (Exception e) {
                            KSLogger.exception(null, KSOfflineLockManager.class.getName(), e);
                            mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_send_Payload_Failed) + " : " + e.getMessage(), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                        }

                        // Set even when sendPayload threw, because the catch has already reported
                        // the failure; this keeps the block below from also retrying the fetch.
                        isPayloadSent = true;
                    }
                }
                // Reached when the array was null, empty or held no BLE_Platinum payload. That
                // case counts as a failed fetch with the same single cache-bypassing retry as
                // onError, but the final failure message has no error text appended.
                if (!isPayloadSent) {
                    if (mUnlockPayloadCount == 0) {
                        mUnlockPayloadCount = mUnlockPayloadCount + 1;
                        KSOfflineLockManager.this.pullPayload(mRightId, true, mUnlockPayloadCallback);
                        KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Locks : Retry of fetching Telmetia Payloads");
                    } else {
                        KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Locks : Error in fetching Telmetia Payloads");
                        mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_fetch_Payload_Failed), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                    }
                }
            }
        };
        public KSRightCallback mUnlockRightCallback = new KSRightCallback() {
            @Override
            public void onSuccess(AlRight[] alRights) {
                boolean isRightFound = false;
                if (alRights != null && alRights.length > 0) {
                    KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - Successfully fetched Telmetia Rights");
                    AlRight mRightResponse = null;
                    // Picks the first non-null right whose payload types include BLE_Platinum. The
                    // inner break leaves only the type loop, so the check after it is needed to
                    // stop at that right.
                    for (AlRight right : alRights) {
                        if (right == null) continue;
                        for (AlPayloadType type : right.getPayloadTypes()) {
                            if (type == AlPayloadType.BLE_Platinum) {
                                mRightResponse = right;
                                break;
                            }
                        }
                        if (mRightResponse != null) break;
                    }
                    if (mRightResponse != null) {
                        mRightId = mRightResponse;
                        // The first payload fetch may use cached data; only the payload retry
                        // bypasses the cache.
                        KSOfflineLockManager.this.pullPayload(mRightId, false, mUnlockPayloadCallback);
                        KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - Rights successfully fetched. Pulling Payload...");
                        isRightFound = true;
                    } else {
                        KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - Not find in appropriate rights in response");
                    }
                } else {
                    KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - Error in fetching Telmetia Rights");
                }
                // Example: the first response has no BLE_Platinum right, so the count goes from 0
                // to 1 and pullRights(true) runs. If the second response also lacks one, the flow
                // fails with TELMETIA_RIGHTS_FAILURE.
                if (!isRightFound) {
                    if (mUnlockPullRightCount == 0) {
                        mUnlockPullRightCount = mUnlockPullRightCount + 1;
                        KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - Retry to fetch Telmetia Rights");
                        KSOfflineLockManager.this.pullRights(true, mUnlockRightCallback);
                    } else {
                        KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - Fail to fetch Telmetia Rights");
                        mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_fetch_Rights_Failed), KSTelmetiaUnlockFailure.TELMETIA_RIGHTS_FAILURE);
                    }
                }

            }

            @Override
            public void onError(Throwable th) {
                KSLogger.e(null, KSOfflineLockManager.class.getName(), "Error in fetching Telmetia Rights : " + th.getMessage());
                // Shares its counter with onSuccess, so an empty response followed by an error
                // still ends the flow after two requests.
                if (mUnlockPullRightCount == 0) {
                    mUnlockPullRightCount = mUnlockPullRightCount + 1;
                    KSLogger.i(null, KSOfflineLockManager.class.getName(), "Unlock Lock - Retry to fetch Telmetia Rights");
                    KSOfflineLockManager.this.pullRights(true, mUnlockRightCallback);
                } else {
                    mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_fetch_Rights_Failed) + " : " + th.getMessage(), KSTelmetiaUnlockFailure.TELMETIA_RIGHTS_FAILURE);
                }

            }
        };

        /**
         * Returns an empty string when no app context is available, so failure messages built from
         * it then begin with the " : " separator.
         */
        public static String getErrorMessage(int id) {
            Context context = DallanexManager.getInstance().getAppContext();
            String errorMessage = context != null ? context.getString(id) : "";
            return errorMessage;
        }

    }

    /**
     * Failure codes passed to KSTelmetiaUnlockCallback.failure. Callers compare against these
     * values, so changing a number changes how existing callers classify a failure.
     */
    public interface KSTelmetiaUnlockFailure {
        /**
         * Sent when unlockDevice catches an exception while starting the rights request.
         */
        int TELMETIA_FAILURE = 1;
        /**
         * Sent when the lock reports the IDLE payload state.
         */
        int TELMETIA_FAILURE_PAYLOAD_IDLE = 2;
        /**
         * Sent from onPayloadTimeout after a payload was handed to the device.
         */
        int TELMETIA_PAYLOAD_TIMEOUT = 3;
        /**
         * Sent after both rights requests fail or return no right offering BLE_Platinum.
         */
        int TELMETIA_RIGHTS_FAILURE = 4;
        /**
         * Covers a payload fetch that still fails after its retry, payload send errors and
         * exceptions, and the ACCESS_FAIL state.
         */
        int TELMETIA_PAYLOAD_FAILURE = 5;
    }
}
