package com.dallanex.kastlesdk.services.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * KSPreferenceServiceKitkat
 *
 * Service that fetches the user preference data and afterwards updates the readers data.
 * Used where JobService is not supported.
 */
public class KSPreferenceServiceKitkat extends Service {

    public static final String TAG = KSPreferenceServiceKitkat.class.getCanonicalName();
    /**
     * Called by the system every time a client starts the service by calling
     * startService(). The service runs until the service.stopSelf() or service.stopService
     * method is called. stopSelf() is called once the preference callback has finished.
     *
     * @param intent  The intent we pass from scheduler.
     * @param flags   Additional data about this start request.
     * @param startId A unique integer representing this specific request to start
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId){

        KSLogger.i(null,TAG, "Request to update default BLE Service Model");
        // Every start request triggers a new fetch. The intent, flags and startId are not used.
        KSUserPreferenceUtil.getAppPreferences(mGetPreferenceServiceCallback);

        // START_STICKY lets the system recreate the service after it is killed. It then calls
        // onStartCommand again with a null intent, which fetches again.
        return START_STICKY;

    }

    /**
     * Called by the system when another component wants to bind with the service
     * by calling bindService(). Binding is not allowed, so null is returned.
     *
     * @param intent The intent that was used to bind to this service,
     *               as given to Context.bindService. Note that any extras that were included with
     *               the Intent at that point will not be seen here.
     * @return null as binding is not supported.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent){
        return null;
    }

    public KSServiceCallback mGetPreferenceServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {
            // update readers data
            Intent intent = new Intent("FETCH_READERS_DATA");
            // The readers are queued whatever the fetch returned, errors included.
            KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), intent);
            // stopSelf() without a startId stops the service even if later start requests are
            // still waiting for their callbacks.
            stopSelf();
        }
    };

}
