package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Pulls rights and payloads from the access service for the enrolled device. The last payload
 * pull is kept, so updatePayloads can repeat it.
 */
public class AlRightsService implements IAlRightsService {

    public AlImmutablePayloadsPullRequest lastPayloadsRequest;

    @Inject
    public AlRightsService() {
    }

    public IAlStorageService storage() {
        return AlSdkConfiguration.getInstance().getServiceProvider().getStorageService();
    }

    @Override
    public Single<AlPullRightsResponse> pullRights(AlImmutableRightsPullRequest request) {
        return Single.defer(() -> AlCloud.mapErrors(AlCloud.api().pullRights(AlCloud.subscriptionKey(), AlCloud.enrollmentToken(storage()))));
    }

    @Override
    public Single<AlPullPayloadsResponse> pullPayloads(AlImmutablePayloadsPullRequest request) {
        return Single.defer(() -> {
            lastPayloadsRequest = request;
            return AlCloud.mapErrors(AlCloud.api().pullPayloads(AlCloud.subscriptionKey(), AlCloud.enrollmentToken(storage()),
                    request.getRightId(), request));
        });
    }

    /**
     * Repeats the last payload pull and stores its payloads; with no pull made yet there is
     * nothing to update and the result is an empty response.
     */
    @Override
    public Single updatePayloads() {
        AlImmutablePayloadsPullRequest request = lastPayloadsRequest;
        if (request == null) {
            return Single.just(new AlPullPayloadsResponse());
        }
        return pullPayloads(request).doOnSuccess(response -> storage().store(request.getCacheKey(), response));
    }
}
