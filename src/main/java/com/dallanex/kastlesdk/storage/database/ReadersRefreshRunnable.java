/*
 * Runs one readers refresh off the main thread and delivers the outcome on the main thread. run
 * builds a KSRefreshReadersResponse and fills it with either an error (no network, or the error
 * from the reader-list update) or success plus the enterprise and institution subscriptions of the
 * fetched data. It then posts a KSRefreshReadersResponseRunnable carrying api and that response to
 * the main looper. Every branch reaches the post.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSFetchReadersDataAPI;
import com.dallanex.kastlesdk.services.api.KSRefreshReadersAPI;
import com.dallanex.kastlesdk.services.api.KSRefreshReadersResponseRunnable;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse;

/**
 * Refreshes the readers on its own thread and hands the result to the refresh API's callback on
 * the main thread.
 */
public final class ReadersRefreshRunnable implements Runnable {

    public static final String TAG = ReadersRefreshRunnable.class.getCanonicalName();

    public final KSRefreshReadersAPI api;
    /**
     * Which caller asked for the refresh (1: the app); it is only logged.
     */
    public final int requestSource;

    public ReadersRefreshRunnable(KSRefreshReadersAPI api, int requestSource) {
        this.api = api;
        this.requestSource = requestSource;
    }

    @Override
    public void run() {
        KSLogger.i(null, TAG, "Refresh readers requested by source " + requestSource);
        KSRefreshReadersResponse refreshResponse = new KSRefreshReadersResponse();
        // With no network the update is never attempted, and the response carries the error built
        // for code 9000.
        if (!Utils.isNetworkAvailable()) {
            refreshResponse.setError(Utils.prepareError(9000));
        } else {
            Context context = DallanexManager.getInstance().getAppContext();
            // The response is read straight away, so updateReaderList has finished its work before
            // run goes on.
            KSFetchReaderDataResponse readerDataResponse = new KSFetchReadersDataAPI().updateReaderList(context);
            if (readerDataResponse.getError() != null) {
                // The update's own error is passed on as the refresh error, and no subscriptions
                // are set.
                refreshResponse.setError(readerDataResponse.getError());
            } else {
                KSAuthorizedReadersNetworkData data = readerDataResponse.getData().getData();
                refreshResponse.setSuccess(true);
                refreshResponse.setSuccessMessage("Readers refreshed successfully.");
                refreshResponse.setEnterpriseSubscriptions(Utils.getEnterpriseSubscriptionsList(data.getEnterpriseSubscriptions()));
                refreshResponse.setInstitutionSubscriptions(Utils.getInstitutionSubscriptionsList(data.getReaderInstSubscriptions()));
            }
        }
        // The main-looper Handler moves the callback to the main thread; it sits after both
        // branches, so each run queues exactly one callback.
        new Handler(Looper.getMainLooper()).post(new KSRefreshReadersResponseRunnable(api, refreshResponse));
    }
}
