/*
 * Checks a secret with the service; the answer comes back as a Single.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlAuthenticationResponse;

import io.reactivex.Single;

public interface IAlAuthenticationService {

    Single<AlAuthenticationResponse> validateSecret(AlImmutableAuthenticationRequest request);
}
