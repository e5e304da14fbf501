/*
 * Runs the touring flow for one Telmetia reader. The one-argument configureReader stores the
 * device and reports access state 1. It then takes credentials from the local store via
 * KSTelmetiaTouringUtil, or fetches them from the server when none are stored or none are
 * unexpired. processTourDataAndConfigureReader keeps the commands that are unexpired and already
 * active, and hands them to KSTelmetiaTouringManager with this object as the callback. onSuccess
 * may schedule a delayed unlock with state 2 and always sends an acknowledgement, while every
 * failure goes through dispatchTouringError with state 3. The in-progress flags on
 * KSBLEServiceEngine are set at the start and cleared on each of those exits.
 */
package com.dallanex.kastlesdk.ble;

import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.config.KSConfigurationPreference;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaLockTourModel;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Singleton that checks cached or fetched touring credentials for one Telmetia reader, passes the
 * surviving commands to the touring manager, and receives the result as that manager's callback.
 * mBLEDevice is the reader from the latest configureReader call, and the success, unlock and error
 * paths all read it.
 */
public class KSTelmetiaTouringController implements KSTelmetiaReaderConfigureCallback {

    /**
     * Created lazily by getInstance with double-checked locking; volatile lets threads that skip
     * the lock see a fully constructed instance.
     */
    public static volatile KSTelmetiaTouringController sInstance;
    /**
     * Only the one-argument configureReader writes this, so onSuccess and dispatchTouringError act
     * on the last configured device, and onSuccess needs it set before the touring manager calls
     * back.
     */
    public KSBLETelmetiaDevice mBLEDevice;

    public static KSTelmetiaTouringController getInstance() {
        if (sInstance == null) {
            synchronized (KSTelmetiaTouringController.class) {
                // Second check inside the lock so two threads that both saw null create only one
                // instance.
                if (sInstance == null) {
                    sInstance = new KSTelmetiaTouringController();
                }
            }
        }
        return sInstance;
    }

    /**
     * Configures Telmetia reader
     * @param device Device to configure
     */
    public synchronized void configureReader(KSBLETelmetiaDevice device) {
        // Stored before any asynchronous lookup so the callbacks that later read mBLEDevice see
        // this device.
        mBLEDevice = device;
        // The configure flag set here is cleared in onError, in dispatchTouringError, or in
        // onSuccess's unlock timer task.
        KSBLEServiceEngine.getInstance().setReaderConfigureInProgress(true);
        KSBLEManager.getInstance().onReaderAccessStateUpdate(device, 1);
        // The local store is read only when the util reports valid touring data; otherwise the
        // server is asked directly.
        if (KSTelmetiaTouringUtil.isValidTouringDataExists()) {
            KSTelmetiaTouringUtil.getTourDataFromDatabase(device.getAuthorizeReader().getReaderId(), serviceResponse -> {
                boolean isFetchNewData = true;
                // A response of any other type leaves isFetchNewData true and falls through to the
                // network fetch.
                if (serviceResponse instanceof KSTelmetiaTourCredentialResponse) {
                    KSTelmetiaTourCredentialResponse credentialResponse = (KSTelmetiaTourCredentialResponse) serviceResponse;
                    // Cached data is used only if it holds an entry for this reader with at least
                    // one unexpired command.
                    isFetchNewData = !isValidCredentialsExists(device, credentialResponse.getData());
                }
                if (isFetchNewData) {
                    KSLogger.i(null, KSTelmetiaTouringController.class.getName(),
                            "There is no data exists or expired credentials exists for the current reader and fetching latest data from API");
                    fetchTourDataFromNetworkLayer(device);
                } else {
                    KSLogger.i(null, KSTelmetiaTouringController.class.getName(),
                            "There is not a expired tour data exists for the current reader.");
                    // The cast holds because isFetchNewData can only be false after the instanceof
                    // check passed.
                    KSTelmetiaTourCredentialResponse credentialResponse = (KSTelmetiaTourCredentialResponse) serviceResponse;

                    // Process Data and configure reader
                    processTourDataAndConfigureReader(device, credentialResponse);
                }
            });
        } else {
            KSLogger.i(null, KSTelmetiaTouringController.class.getName(),
                    "There is no data exists or expired credentials exists for the current reader and fetching latest data from API");
            fetchTourDataFromNetworkLayer(device);
        }
    }

    // This method will create KSTelmetiaLockTourModel, fetch the touring data from the server
    // and process the response to configure reader.
    public final synchronized void fetchTourDataFromNetworkLayer(KSBLETelmetiaDevice device) {
        KSTelmetiaLockTourModel tourModel = new KSTelmetiaLockTourModel();
        // The request is keyed by the virtual card id kept in app preferences.
        tourModel.setDeviceUniqueId(KSAppPreference.getVirtualCard());

        // if given device is residential reader then send reader id of device
        // Flow for residential reader
        if (KSTelmetiaTouringUtil.isResidentialHolder()) {
            // For residential holders the reader id is turned into a string by concatenation; for
            // others the field stays unset.
            tourModel.setResidentialReaderIds("" + device.getAuthorizeReader().getReaderId());
        }
        KSLogger.i(null, KSTelmetiaTouringController.class.getName(), KSTelmetiaTouringUtil.isResidentialHolder() + "");
        KSLogger.i(null, KSTelmetiaTouringController.class.getName(), tourModel.getDeviceUniqueId());
        KSTelmetiaTouringUtil.fetchTouringDataFromServer(tourModel,
                serviceResponse -> {
                    String errorMessage = null;
                    boolean isValidData = false;
                    // A response of another type leaves errorMessage null and isValidData false,
                    // so it ends as an invalid-credentials error.
                    if (serviceResponse instanceof KSTelmetiaTourCredentialResponse) {
                        if (serviceResponse.getError() != null) {
                            // A server error description is kept and takes precedence over the
                            // local string below.
                            errorMessage = serviceResponse.getError().getDescription();
                        } else {
                            KSTelmetiaTourCredentialResponse credentialResponse = (KSTelmetiaTourCredentialResponse) serviceResponse;
                            // Fresh server data goes through the same reader-id and expiry check
                            // as cached data.
                            isValidData = isValidCredentialsExists(device, credentialResponse.getData());
                        }
                    }
                    if (isValidData) {
                        KSLogger.i(null, KSTelmetiaTouringController.class.getName(),
                                "There is not a expired tour data exists for the current reader.");
                        KSTelmetiaTourCredentialResponse credentialResponse = (KSTelmetiaTourCredentialResponse) serviceResponse;

                        // Process Data and configure reader
                        processTourDataAndConfigureReader(device, credentialResponse);
                    } else {
                        KSLogger.i(null, KSTelmetiaTouringController.class.getName(),
                                "There is no data exists or expired credentials exists for the current reader and after fetch latest data from API");
                        // The local string is used only when the server gave no message; with no
                        // app context the message stays null.
                        if (errorMessage == null) {
                            Context appContext = DallanexManager.getInstance().getAppContext();
                            if (appContext != null) {
                                errorMessage = appContext.getString(R.string.error_touring_invalid_credentials);
                            }
                        }
                        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
                        errorModel.setErrorMessage(errorMessage);
                        // Every touring error built in this class uses code 8.
                        errorModel.setErrorCode(8);
                        dispatchTouringError(errorModel);
                        // Same order as the other error paths: dispatch the error first, then
                        // reschedule the engine's timers.
                        KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
                    }
                });
    }

    /**
     * True only if data has an entry for this device's reader id with at least one unexpired
     * touring command. The probe object carries only the reader id, so indexOf finds the entry
     * only if KSTelmetiaCredentialData.equals matches on reader id; the first match wins.
     */
    public final boolean isValidCredentialsExists(KSBLETelmetiaDevice bleDevice, KSTelmetiaTourCredentialsData data) {
        boolean isValidCredential = false;
        if (data != null) {
            List<KSTelmetiaCredentialData> credentials = data.getCredentialData();
            // Do Validation check if credentials is not empty
            if (credentials != null && credentials.size() > 0) {
                // Validate current reader tour time data available then credentials data will be passed
                KSTelmetiaCredentialData credentialData = new KSTelmetiaCredentialData();
                // The probe object carries only the reader id for the indexOf lookup below.
                credentialData.setReaderId(bleDevice.getAuthorizeReader().getReaderId());
                int index = credentials.indexOf(credentialData);
                if (index != -1) {
                    isValidCredential = isValidCredentialsTourDataExists(credentials.get(index));
                }
            }
        }
        return isValidCredential;
    }

    /**
     * Returns true at the first command that isExpiredTourData does not flag; a null entry or a
     * null or empty command list gives false. A command with no expiry, or one that fails to
     * parse, counts as unexpired.
     */
    public boolean isValidCredentialsTourDataExists(KSTelmetiaCredentialData credentialData) {
        if (credentialData != null) {
            List<KSTelmetiaLockTourData> lockTourData = credentialData.getTouringCommand();
            if (lockTourData != null && lockTourData.size() > 0) {
                for (KSTelmetiaLockTourData tourData : lockTourData) {
                    boolean isExpired = isExpiredTourData(tourData);
                    if (!isExpired) return true;
                }
            }
        }
        return false;
    }

    /**
     * Both callers in this class reach this only after isValidCredentialsExists returned true for
     * the same response, so getData() is non-null there. It filters out expired commands, then
     * those not yet active, and configures only if some remain.
     */
    public final synchronized void processTourDataAndConfigureReader(KSBLETelmetiaDevice device,
                                                                KSTelmetiaTourCredentialResponse credentialResponse) {
        List<KSTelmetiaCredentialData> credentials = credentialResponse.getData().getCredentialData();
        KSTelmetiaCredentialData credentialData = null;
        if (credentials != null && credentials.size() > 0) {
            for (KSTelmetiaCredentialData data : credentials) {
                // Takes the first entry whose reader id equals the device's by String.equals.
                if (device.getAuthorizeReader().getReaderId().equals(data.getReaderId())) {
                    credentialData = data;
                    break;
                }
            }
        }
        KSBLEReaderErrorModel errorModel = null;
        if (credentialData != null) {
            if (credentialData.getTouringCommand() != null && credentialData.getTouringCommand().size() > 0) {
                List<KSTelmetiaLockTourData> lockTourData = credentialData.getTouringCommand();
                ArrayList<KSTelmetiaLockTourData> validTourData = new ArrayList<>();
                if (lockTourData != null && lockTourData.size() > 0) {
                    for (KSTelmetiaLockTourData tourData : lockTourData) {
                        boolean isExpired = isExpiredTourData(tourData);
                        if (!isExpired) {
                            validTourData.add(tourData);
                        }
                    }
                }
                if (validTourData.size() > 0) {
                    // Replaces the command list on the entry held inside the response, so the
                    // filtered list is what reaches the touring manager.
                    credentialData.setTouringCommand(validTourData);
                } else {
                    // Commands exist but every one has expired.
                    errorModel = getBLEErrorModel(R.string.error_touring_invalid_credentials);
                }
                if (errorModel == null) {
                    // Validate current date time with visit start and time
                    List<KSTelmetiaLockTourData> activeLockTourData = filterCredentialsTourDataByActiveTime(credentialData.getTouringCommand());

                    if (activeLockTourData.size() > 0) {
                        credentialData.setTouringCommand(activeLockTourData);
                    } else {
                        // Unexpired commands exist, but none has reached its start time minus the
                        // grace period.
                        errorModel = getBLEErrorModel(R.string.error_touring_access_not_allowed_now);
                    }
                }
                // Calls the two-argument overload, which hands off to the touring manager without
                // touching mBLEDevice.
                if (errorModel == null) configureReader(device, credentialData);
            } else {
                // A matching entry with a null or empty command list is reported the same way as a
                // missing entry.
                errorModel = getBLEErrorModel(R.string.error_touring_credentials_unavailable);
            }
        } else {
            // No credential entry matches this reader's id.
            errorModel = getBLEErrorModel(R.string.error_touring_credentials_unavailable);
        }
        if (errorModel != null) {
            KSLogger.i(null, KSTelmetiaTouringController.class.getName(),
                    "Error Occurred while validating tour data - " + errorModel.getErrorMessage());
            dispatchTouringError(errorModel);
            // Any validation failure above ends here: the error is dispatched, then the timers are
            // rescheduled.
            KSBLEServiceEngine.getInstance().reScheduleTimers(10L,
                    200L);
        }
    }

    /**
     * Always code 8; the message is the resource string, or null when no app context is available.
     */
    public static KSBLEReaderErrorModel getBLEErrorModel(int resourceId) {
        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        Context appContext = DallanexManager.getInstance().getAppContext();
        String errorMessage = null;
        if (appContext != null) {
            errorMessage = appContext.getString(resourceId);
        }
        errorModel.setErrorMessage(errorMessage);
        errorModel.setErrorCode(8);
        return errorModel;
    }

    public static boolean isExpiredTourData(KSTelmetiaLockTourData tourData) {
        boolean isExpired = false;
        if (tourData != null) {
            // SimpleDateFormat with no time zone set reads the string in the device's default
            // zone. Date.getTime below is an instant, so the UTC Calendar does not shift it.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Date expiresDtTM;
            try {
                // A command without an expiry never counts as expired.
                if (tourData.getExpiryDtTM() == null) return false;
                expiresDtTM = format.parse(tourData.getExpiryDtTM());
                String strTime = format.format(expiresDtTM);
                Date currentDtTM = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
                KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "Lock tour data expire time : " + strTime + "Current Time : " + format.format(currentDtTM));
                // Strictly later: an expiry equal to now to the millisecond is not expired, while
                // one a second before now is.
                if (currentDtTM.getTime() > expiresDtTM.getTime()) {
                    isExpired = true;
                }
            } catch (ParseException e) {
                KSLogger.e(null, KSTelmetiaTouringController.class.getName(), "Error in parsing date instance");
            }
        }
        return isExpired;
    }

    /**
     * Configures the reader using touring data
     *
     * @param device         - AuthorizedReader
     * @param credentialData - Touring command
     */
    public final void configureReader(KSBLETelmetiaDevice device, KSTelmetiaCredentialData credentialData) {
        KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "--------------------- Touring Started Here -----------------------");
        KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "data fetched from database: " + credentialData.getReaderId());
        KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "Device : Reader Id : " + device.getReaderId() + " Reader Number : " + device.getReaderNumber());
        // Builds "active : expiry" pairs with commas only between items, so two commands log as
        // "a1 : e1,a2 : e2".
        StringBuilder loggingVisitTime = new StringBuilder();
        if (credentialData.getTouringCommand() != null) {
            int index = 0;
            for (KSTelmetiaLockTourData time : credentialData.getTouringCommand()) {
                loggingVisitTime.append(time.getActiveDtTM() + " : " + time.getExpiryDtTM());
                index++;
                if (index < credentialData.getTouringCommand().size()) {
                    loggingVisitTime.append(",");
                }
            }
        }
        KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "Visit time - " + loggingVisitTime);
        // Passes this controller as the callback, so the manager's result returns through
        // onSuccess or onError.
        KSTelmetiaTouringManager.getInstance().configureReader(device, credentialData, this);
    }

    @Override
    public synchronized void onSuccess() {
        // Used as the Timer delay in milliseconds.
        int unlockDelayTime = KSConfigurationPreference.getTelmetiaTourUnlockDelayTime();
        KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "Touring has completed Successfully.");
        KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "Unlock Delay Time : " + unlockDelayTime);
        boolean isApartmentReader = KSBLEServiceHelper.isApartmentReader(mBLEDevice.getAuthorizeReader());
        boolean isOfflineLock = KSBLEServiceHelper.isOfflineTypeLock(mBLEDevice.getAuthorizeReader());
        // When touring is not required for this reader type, no unlock is scheduled, and the
        // in-progress flags and state 2 are not set here.
        if (KSTelmetiaTouringUtil.isTouringRequired(isApartmentReader, isOfflineLock)) {
            final KSBLETelmetiaDevice tourDevice = mBLEDevice;
            Timer unlockTimer = new Timer();
            unlockTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread. It uses the device captured at success time,
                    // so a configureReader call during the delay does not change which device is unlocked.
                    KSBLEServiceEngine.getInstance().setReaderConfigureInProgress(false);
                    KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
                    KSBLEManager.getInstance().onReaderAccessStateUpdate(tourDevice, 2);
                    KSBLETelmetiaDevice device = tourDevice;
                    KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "Unlocking Lock");
                    KSBLEServiceEngine.getInstance().unlockTelmetiaLocks(device);
                }
            }, unlockDelayTime);
        }
        // Captured before the thread starts so the acknowledgement names the device that
        // succeeded; it is sent whether or not an unlock was scheduled.
        KSBLETelmetiaDevice device = mBLEDevice;
        // Sent on its own thread; if the server replies with an error,
        // KSTelmetiaTourAcknowledgementCallback saves the model.
        Thread tourAckThread = new Thread(() -> {
            KSTelmetiaTourAcknowledgementModel model = new KSTelmetiaTourAcknowledgementModel();
            model.setReaderId(device.getAuthorizeReader().getReaderId());
            KSTelmetiaTouringUtil.sendTouringAcknowledgementToServer(model,
                    new KSTelmetiaTourAcknowledgementCallback(model));
        });
        tourAckThread.start();
    }

    /**
     * Callback when Touring command fails
     *
     * @param code        Error code
     * @param description Error description
     */
    @Override
    public synchronized void onError(int code, String description) {
        KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "Error Occurred during configuration :  " +
                "Error Code : " + code + " " + "Error Message : " + description);
        // These flags are cleared again inside dispatchTouringError; clearing twice has the same
        // effect.
        KSBLEServiceEngine.getInstance().setReaderConfigureInProgress(false);
        KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        errorModel.setErrorMessage(description);
        errorModel.setErrorCode(8);
        dispatchTouringError(errorModel);
        KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
    }

    /**
     * Every failure path in this class ends here. It clears both in-progress flags and reports
     * state 3 for mBLEDevice, the last configured device, before passing the error model to
     * notifyState.
     */
    public final synchronized void dispatchTouringError(KSBLEReaderErrorModel errorModel) {
        KSBLEServiceEngine.getInstance().setReaderConfigureInProgress(false);
        KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
        KSBLEManager.getInstance().onReaderAccessStateUpdate(mBLEDevice, 3);
        KSBLEManager.getInstance().notifyState(errorModel);
    }

    /**
     * To filter tour data based on active date time
     *
     * @param credentialData credential data
     * @return valid tour data
     */
    public static ArrayList<KSTelmetiaLockTourData> filterCredentialsTourDataByActiveTime(List<KSTelmetiaLockTourData> credentialData) {
        ArrayList<KSTelmetiaLockTourData> activeTourData = new ArrayList<>();
        if (credentialData != null && credentialData.size() > 0) {
            for (KSTelmetiaLockTourData tourData : credentialData) {
                boolean isActiveTourData = false;
                if (tourData != null) {
                    // A new format per entry, parsing in the device's default time zone as in
                    // isExpiredTourData.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                    try {
                        Date activeDate = df.parse(tourData.getActiveDtTM());
                        int timePeriod = KSAppPreference.getTelmetiaTourGraceTimePeriod();
                        // Grace minutes to milliseconds: 15 gives 15 × 60 × 1000 = 900000, so a
                        // command active at 10:00 is accepted from 09:45.
                        long milliSeconds = timePeriod * 60 * 1000; // minutes to seconds to milliseconds
                        long visitStartTime = activeDate.getTime() - milliSeconds;
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        Date currentDate = calendar.getTime();
                        long currentTime = currentDate.getTime();
                        // Inclusive lower bound only; expiry is checked separately by
                        // isExpiredTourData.
                        if (currentTime >= visitStartTime) {
                            isActiveTourData = true;
                        }
                    } catch (ParseException e) {
                        // Unlike isExpiredTourData, a parse failure here drops the command,
                        // because isActiveTourData stays false.
                        KSLogger.e(null, KSTelmetiaTouringController.class.getName(), "Error in parsing date instance");
                    }
                }
                if (isActiveTourData) {
                    activeTourData.add(tourData);
                }
            }
        }
        return activeTourData;
    }
}
