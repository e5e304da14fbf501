/*
 * Answers a payloads pull from storage under the request's cache key when that key is present and
 * the cache is not ignored; otherwise it asks the rights service.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlPullPayloadsResponse;

import io.reactivex.Single;

/**
 * Pulls the payloads of a right, from storage unless the cache is to be ignored; fetched payloads
 * are stored.
 */
public class AlPayloadsPullAction implements IAlActionSingleExecution<AlImmutablePayloadsPullRequest, AlPullPayloadsResponse> {

    public final IAlRightsService rightsService;
    public final IAlStorageService storageService;

    public AlPayloadsPullAction(IAlRightsService rightsService, IAlStorageService storageService) {
        this.rightsService = rightsService;
        this.storageService = storageService;
    }

    @Override
    public Single<AlPullPayloadsResponse> run(AlImmutablePayloadsPullRequest request) {
        // contains is checked when run is called, but the stored read waits in fromCallable until
        // subscription, so a read failure becomes an error of the Single.
        if (!request.isIgnoreCache() && storageService.contains(request.getCacheKey())) {
            return Single.fromCallable(() -> storageService.retrieve(request.getResponseType(), request.getCacheKey()));
        }
        // Storing happens in doOnSuccess, so a failed pull leaves the earlier stored value as it
        // was.
        return rightsService.pullPayloads(request)
                .doOnSuccess(response -> storageService.store(request.getCacheKey(), response));
    }
}
