/*
 * Unregisters the current user on the device. A background thread checks for a security token and
 * a valid user, clears stored user data if both hold, and posts the result back on the main
 * thread. The callback is held weakly, so a caller collected before the result arrives gets
 * nothing.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSUnregisterUserResponse;

import java.lang.ref.WeakReference;

public class KSUnregisterUserAPI {

    public WeakReference<KSServiceCallback> mCallback;

    public KSUnregisterUserAPI(KSServiceCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    public void executeRequest() {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                String accessToken = Utils.getSecurityTokenFromPreference();
                final KSUnregisterUserResponse response = new KSUnregisterUserResponse();

                // An empty token and an invalid user give the same 9003 error, "Authentication
                // failed."; nothing is cleared in either case.
                if (accessToken.equals("") || (!KSBLEUtil.isValidUser())) {
                    KSError error = new KSError();
                    error.setCode(9003);
                    error.setDescription("Authentication failed.");
                    response.setError(error);
                } else {
                    KSBLEUtil.clearUserData();
                    response.setSuccess(true);
                    Context context = DallanexManager.getInstance().getAppContext();
                    // Without an app context the response still reports success, only without a
                    // message.
                    if (context != null) {
                        response.setSuccessMessage(context.getString(R.string.unregister_user_success_msg));
                    }
                }

                // The check and clearing run off the main thread, but delivery is posted to the
                // main looper so the callback runs on the UI thread.
                Handler h = new Handler(Looper.getMainLooper());

                h.post(new Runnable() {
                    @Override
                    public void run() {
                        KSServiceCallback serviceCallback = mCallback.get();
                        if (serviceCallback != null) {
                            serviceCallback.onResponse(response);
                        }
                    }
                });
            }
        });
        thread.start();
    }

}
