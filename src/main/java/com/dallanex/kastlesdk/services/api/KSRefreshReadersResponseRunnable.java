package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse;

/**
 * Runnable class used to pass the response of Refresh Readers to the callback of the
 * {@link KSRefreshReadersAPI}, if the callback is still referenced.
 */
public final class KSRefreshReadersResponseRunnable implements Runnable {

    /**
     * Instance of APIResponse
     */
    public final KSRefreshReadersResponse refreshReadersResponse;

    /**
     * Instance of the {@link KSRefreshReadersAPI}
     */
    public final KSRefreshReadersAPI api;

    /**
     * Constructor method for initializing the class.
     *
     * @param api             Reference of KSRefreshReadersAPI, used to identify the callback to send response to
     * @param refreshResponse Reference of APIResponse, used to identify the property to send response (refresh readers)
     */
    public KSRefreshReadersResponseRunnable(KSRefreshReadersAPI api, KSRefreshReadersResponse refreshResponse) {
        this.api = api;
        this.refreshReadersResponse = refreshResponse;
    }

    /**
     * The method invoked to run when the thread is called. The data is sent back to the calling class
     * using the APICallback method
     */
    @Override
    final public void run() {
        // The reference is read when the runnable runs, not when it is built. A callback collected
        // in between gets nothing, and no error is reported.
        KSServiceCallback serviceCallback = api.mCallback.get();
        if (serviceCallback != null) {
            // The callback runs on whichever thread executes this runnable.
            serviceCallback.onResponse(refreshReadersResponse);
        }
    }

}
