/*
 * Sends each authentication request directly to the service's validateSecret and returns that
 * Single unchanged, with no caching or analytics added here.
 */
package com.telmetia.accesssdk.actions

import com.telmetia.accesssdk.models.AlAuthenticationResponse
import io.reactivex.Single

class AlAuthenticationAction(private val authenticationService: AlAuthenticationService) :
    IAlActionSingleExecution<AlImmutableAuthenticationRequest, AlAuthenticationResponse> {

    override fun run(request: AlImmutableAuthenticationRequest): Single<AlAuthenticationResponse> {
        return authenticationService.validateSecret(request)
    }

    companion object {
        const val URI_AUTHENTICATE = "enroll.authenticate"
    }
}
