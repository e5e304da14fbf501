/*
 * Answers a rights pull from the single "rights" storage key when it is present and the cache is
 * not ignored; otherwise it asks the rights service and stores the reply under that key.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlPullRightsResponse;

import io.reactivex.Single;

/**
 * Pulls the user's rights, from storage unless the cache is to be ignored; fetched rights are
 * stored.
 */
public class AlRightsPullAction implements IAlActionSingleExecution<AlImmutableRightsPullRequest, AlPullRightsResponse> {

    public final IAlRightsService rightsService;
    public final IAlStorageService storageService;

    public AlRightsPullAction(IAlRightsService rightsService, IAlStorageService storageService) {
        this.rightsService = rightsService;
        this.storageService = storageService;
    }

    @Override
    public Single<AlPullRightsResponse> run(AlImmutableRightsPullRequest request) {
        // contains is checked when run is called, while the read itself waits until the Single is
        // subscribed.
        if (!request.isIgnoreCache() && storageService.contains(request.getCacheKey())) {
            return Single.fromCallable(() -> storageService.retrieve(request.getResponseType(), request.getCacheKey()));
        }
        // With ignoreCache the service is asked even when rights are stored, and a successful
        // reply replaces them.
        return rightsService.pullRights(request)
                .doOnSuccess(response -> storageService.store(request.getCacheKey(), response));
    }
}
