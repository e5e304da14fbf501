/*
 * Starts the rights and payloads pulls for the app. Each call wraps the app's request in its
 * immutable form, takes the action from the SDK's action provider and subscribes to it on an io
 * thread. Results are not moved back, so listeners run on that thread. Failures thrown while the
 * pull is being built or started reach the same listener's onError on the caller's thread.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import io.reactivex.schedulers.Schedulers;

/**
 * Pulls the user's access rights and the payloads of a right; results reach the listeners on a
 * background thread.
 */
public class AlRightsManager {

    public IAlListener<AlPullRightsResponse> pullAccessRightsListener;
    public IAlListener<AlPullPayloadsResponse> pullAccessPayloadsListener;

    public void setPullAccessRightsListener(IAlListener<AlPullRightsResponse> listener) {
        pullAccessRightsListener = listener;
    }

    public void setPullAccessPayloadsListener(IAlListener<AlPullPayloadsResponse> listener) {
        pullAccessPayloadsListener = listener;
    }

    public void pullAccessRights(AlPullRightsRequest request) {
        // Read once, so this pull reports to this listener even if another one is set while it
        // runs.
        final IAlListener<AlPullRightsResponse> listener = pullAccessRightsListener;
        try {
            AlSdkConfiguration configuration = AlSdkConfiguration.getInstance();
            // subscribeOn puts the deferred storage read or the service call on an io thread; the
            // cache check in run still happens on the caller's thread.
            configuration.getActionProvider().rightsPullAction(configuration.getServiceProvider())
                    .run(new AlImmutableRightsPullRequest(request))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (listener != null) listener.onSuccess(response);
                    }, error -> {
                        if (listener != null) listener.onError(error);
                    });
        } catch (RuntimeException e) {
            if (listener != null) listener.onError(e);
        }
    }

    public void pullAccessPayloads(AlPullPayloadsRequest request) {
        final IAlListener<AlPullPayloadsResponse> listener = pullAccessPayloadsListener;
        try {
            AlSdkConfiguration configuration = AlSdkConfiguration.getInstance();
            // Same flow as pullAccessRights, with the payloads action and the payloads listener.
            configuration.getActionProvider().payloadsPullAction(configuration.getServiceProvider())
                    .run(new AlImmutablePayloadsPullRequest(request))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (listener != null) listener.onSuccess(response);
                    }, error -> {
                        if (listener != null) listener.onError(error);
                    });
        } catch (RuntimeException e) {
            if (listener != null) listener.onError(e);
        }
    }
}
