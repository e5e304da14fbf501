/*
 * Checks a secret through the authenticate call. Because of Single.defer, the API and key are
 * built at subscribe time, and a missing key or an HTTP failure arrives as an AlException error.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlAuthenticationResponse;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Checks secrets with the access service.
 */
public class AlAuthenticationService implements IAlAuthenticationService {

    @Inject
    public AlAuthenticationService() {
    }

    @Override
    public Single<AlAuthenticationResponse> validateSecret(AlImmutableAuthenticationRequest request) {
        return Single.defer(() -> AlCloud.mapErrors(AlCloud.api().authenticate(AlCloud.subscriptionKey(), request)));
    }
}
