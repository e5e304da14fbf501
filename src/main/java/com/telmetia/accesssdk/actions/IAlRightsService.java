/*
 * Declares the rights calls. Pulling rights and pulling payloads each take an immutable request
 * and return a typed Single, while updatePayloads returns a Single with no type argument.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import io.reactivex.Single;

public interface IAlRightsService {

    Single<AlPullRightsResponse> pullRights(AlImmutableRightsPullRequest request);

    Single<AlPullPayloadsResponse> pullPayloads(AlImmutablePayloadsPullRequest request);

    Single updatePayloads();
}
