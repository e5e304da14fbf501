package com.dallanex.kastlesdk.services.api;

import androidx.annotation.NonNull;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;

import com.dallanex.kastlesdk.storage.database.ReadersRefreshRunnable;

import java.lang.ref.WeakReference;

/**
 * Class used to refresh reader data. The refresh runs on a separate thread and the
 * response is sent back through the callback, if it is still referenced.
 */
public class KSRefreshReadersAPI {

    /**
     * Callback instance to send back the response, once its fetched
     */
    public final WeakReference<KSServiceCallback> mCallback;

    /**
     * Constructor of the class. The method is invoked when refresh reader is called
     *
     * @param callback - Service callback to send back the result once the api transaction is finished
     */
    public KSRefreshReadersAPI(@NonNull KSServiceCallback callback) {
        // Held weakly so that a pending refresh does not keep the caller alive. If the caller
        // keeps no strong reference, the response is dropped.
        this.mCallback = new WeakReference<>(callback);
    }

    /**
     * Starts a new thread that refreshes the readers data.
     */
    public void executeRequest() {
        // Every call starts a new thread, and repeated calls are not merged.
        new Thread(new ReadersRefreshRunnable(this, 1)).start();
    }

}
