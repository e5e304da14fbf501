/*
 * Looks up the touring credential stored locally for one reader, without any network call, and
 * reports it through a KSServiceCallback. execute first rejects a missing security token or an
 * invalid user. It then reads the database on a new worker thread and closes it after the lookup.
 * The result and every error go through sendResponse, which posts to the main looper, so the
 * callback always runs on the main thread.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;

import java.util.ArrayList;

public class KSTelmetiaOfflineTourCredentialAPI {

    /**
     * Passed to the database lookup, which reads it when the worker thread runs rather than when
     * execute is called.
     */
    public int mReaderId;
    public KSServiceCallback mCallback;

    public KSTelmetiaOfflineTourCredentialAPI(KSServiceCallback callback, int readerId) {
        this.mReaderId = readerId;
        this.mCallback = callback;
    }

    public void execute() {
        String securityToken = Utils.getSecurityTokenFromPreference();
        KSError error;
        // The error is built here instead of through Utils.prepareError, so its description is
        // fixed text. It still goes through sendResponse, so even this early rejection reaches the
        // callback on the main thread.
        if (securityToken.equals("") || !KSBLEUtil.isValidUser()) {
            error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            sendResponse(null, error);
            return;
        }
        // Looks up the stored touring credential of this reader off the main thread
        new Thread(() -> {
            KSTelmetiaCredentialData lockTourTelmetiaCredentialData = null;
            try {
                KSAppDatabase DB = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getApplication());
                lockTourTelmetiaCredentialData = KSDatabaseUtil.getTelmetiaTouringDataByReaderId(DB, mReaderId);
                KSDatabaseUtil.closeDatabase(DB);
            } catch (Exception exception) {
                // A database failure is logged and reported to the callback as an error.
                KSLogger.exception(null, KSTelmetiaOfflineTourCredentialAPI.class.getName(), exception);
                KSError lookupError = Utils.prepareError(9001, "Could not read the stored touring credential.");
                sendResponse(null, lookupError);
                return;
            }
            // Reached only when the lookup did not throw. The credential is passed on unchecked,
            // and the lookup can return null when the reader has no stored row.
            sendResponse(lockTourTelmetiaCredentialData, null);
        }).start();
    }

    // Delivers the credential, or the error, to the callback on the main thread
    private void sendResponse(final KSTelmetiaCredentialData credentialData, final KSError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                KSTelmetiaTourCredentialResponse response = new KSTelmetiaTourCredentialResponse();
                KSTelmetiaTourCredentialsData tourCredentialsData = new KSTelmetiaTourCredentialsData();
                // The response holds a list, so the single credential is wrapped in a one-element
                // list. On error the data built here is replaced by null, leaving only the error.
                ArrayList<KSTelmetiaCredentialData> credentialList = new ArrayList<>();
                credentialList.add(credentialData);
                tourCredentialsData.setCredentialData(credentialList);
                response.setData(tourCredentialsData);
                if (error != null) {
                    response.setError(error);
                    response.setData(null);
                }
                mCallback.onResponse(response);
            }
        });
    }
}
