/*
 * Reports Telmetia CMS setup progress to one weakly held callback. startTelmetiaCMSSetup checks
 * preconditions and reports the first one that fails as an error; otherwise it stores the callback
 * and schedules the init service. updateStatus records the latest state and message, turns the
 * state into error, success and state-update calls, and drops the callback once syncing is no
 * longer in progress. getTelmetiaCMSSetupState either derives a state from stored preference flags
 * and sends it once, or, while a sync runs, replays the last recorded state.
 */
package com.dallanex.kastlesdk.telmetia;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.ref.WeakReference;

/**
 * Implements Telmetia CMS core methods
 */

public class KSTelmetiaCMSetupImplementor implements KSTelmetiaCMSSetupInteractor {

    /**
     * A weak reference does not keep the caller alive. A null value means no callback is
     * registered.
     */
    public WeakReference<KSTelmetiaCMSSetupCallback> mCallback;
    /**
     * Holds the last state and message passed to updateStatus. getTelmetiaCMSSetupState replays
     * them while a sync is in progress.
     */
    public int mSetupState;
    public String mMessage;

    /**
     * {@inheritDoc}
     */
    public void getTelmetiaCMSSetupState(KSTelmetiaCMSSetupCallback callback) {

        // Replaces any callback stored by startTelmetiaCMSSetup, so later updateStatus calls reach
        // this caller instead.
        mCallback = new WeakReference(callback);

        if (!KSBLEServiceDataModel.getInstance().isTelmetiaCMSSyncingInProgress()) {

            // Flags are checked from the furthest step backward. For example, rights fetched but
            // payload not fetched gives state 6. Enrollment flagged but no rights gives 5. An
            // unregistered credential gives 8, and anything else gives 4.
            if (KSAppPreference.isTelmetiaPayloadFetched()) {
                String msg = KSBLEUtil.getString(R.string.telmetia_cms_setup_state_completed);
                sendStatus(7, msg);
            } else if (KSAppPreference.isTelmetiaRightsFetched()) {
                String msg = KSBLEUtil.getString(R.string.telmetia_cms_telmetia_payload_failed);
                sendStatus(6, msg);
            } else if (KSAppPreference.isTelmetiaEnrollmentFlag()) {
                String msg = KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_failed);
                sendStatus(5, msg);
            } else if (!KSAppPreference.isTelmetiaCredentialRegisteredStatus()) {
                String msg = KSBLEUtil.getString(R.string.telmetia_cms_credential_registration_failed);
                sendStatus(8, msg);
            } else {
                String msg = KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_failed);
                sendStatus(4, msg);
            }
        } else if (mSetupState == 1 || mSetupState == 2
                || mSetupState == 3 || mSetupState == 9
                || mSetupState == 10 || mSetupState == 8) {
            // During a sync, only states 1, 2, 3, 8, 9 and 10 are replayed. Any other recorded
            // state, including the initial 0, sends nothing.
            updateStatus(mSetupState, mMessage);
        }
    }

    /* Sends Telmetia setup state to the caller after clearing
       the Telmetia setup callback reference
    * */
    public final void sendStatus(int errorCode, String message) {

        // Delivers only a state update, never an error or success call. It then drops the
        // callback, so each query yields at most one update.
        synchronized (this) {
            if (mCallback != null) {
                final KSTelmetiaCMSSetupCallback callback = mCallback.get();
                if ( callback != null) {
                    callback.onTelmetiaCMSSetupStateUpdate(errorCode, message);
                }

                synchronized (this) {
                    if (mCallback != null && mCallback.get() != null) {
                        mCallback.clear();
                        mCallback = null;
                    } else {
                        mCallback = null;
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startTelmetiaCMSSetup(KSTelmetiaCMSSetupCallback callback) {
        KSError error = null;

        // The first failing check decides the code. A missing token reports 9003 even when the
        // network is also down.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            error = Utils.prepareError(9003);
        } else if ( !KSAppPreference.isRegisterUser() || !KSAppPreference.isPinSet() ) {
            error = Utils.prepareError(9013);
        } else if (!KSAppPreference.isEnterpriseTypeResidential() || !KSAppPreference.isTelmetia2LocksSupported() ) {
            error = Utils.prepareError(9014);
        } else if (!Utils.isNetworkAvailable()) {
            error = Utils.prepareError(9000);
        }

        if ( error != null) {
            // The error goes straight to the passed callback, and mCallback is left unchanged.
            callback.onTelmetiaCMSSetupError(error);
        } else {
            /* Keep the latest callback to send status updates to it */
            mCallback = new WeakReference(callback);

            // Setup continues asynchronously, and its progress arrives through updateStatus.
            KSTelmetiaInitService.scheduleTelmetiaInitService(true);
        }
    }

    /* Sends the Telmetia setup status to the registered callback
       and clears callback reference after reaching the end state
     */
    public void updateStatus(int state, String message) {

        synchronized (this) {

            // Stored even when no callback is registered, so a later state query can replay it.
            mSetupState = state;
            mMessage = message;

            if (mCallback != null && mCallback.get() != null) {
                KSTelmetiaCMSSetupCallback callback = mCallback.get();

                if (callback != null) {

                    // States 4, 5, 6 and 8 become error 9015 with the message as its description,
                    // and state 7 becomes success. In every case the state update follows, so
                    // state 6 yields an error call and then onTelmetiaCMSSetupStateUpdate(6,
                    // message).
                    if (state == 4
                            || state == 5
                            || state == 6
                            || state == 8) {
                        KSError ksError = new KSError();
                        ksError.setCode(9015);
                        ksError.setDescription(mMessage);
                        callback.onTelmetiaCMSSetupError(ksError);
                    } else if (state == 7) {
                        callback.onTelmetiaCMSSetupSuccess();
                    }

                    callback.onTelmetiaCMSSetupStateUpdate(state, message);
                }
            }

            // The callback is kept while syncing continues, so intermediate states reach it. It is
            // released once syncing has stopped.
            if (!KSBLEServiceDataModel.getInstance().isTelmetiaCMSSyncingInProgress()) {
                synchronized (this) {
                    if (mCallback != null && mCallback.get() != null) {
                        mCallback.clear();
                        mCallback = null;
                    } else {
                        mCallback = null;
                    }
                }
            }
        }
    }
}
