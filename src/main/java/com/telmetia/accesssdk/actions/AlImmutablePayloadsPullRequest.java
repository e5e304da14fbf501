/*
 * Turns the app's AlPullPayloadsRequest into the body of a payloads pull. Gson serializes only the
 * access token and the list of payload types, because it skips transient fields by default. The
 * transient right id and cache flag only steer the action. The cache key gives each right its own
 * stored entry.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.models.AlPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The payloads pull as the action runs it (and as its body is sent); the payloads of a right are
 * cached under the right's id.
 */
public class AlImmutablePayloadsPullRequest implements IAlImmutableRequestCacheable<AlPullPayloadsResponse>, Serializable {

    @SerializedName("accessToken")
    public final String accessToken;
    @SerializedName("payloadTypes")
    public final List<AlPayloadType> payloadTypes = new ArrayList<>();
    public final transient String rightId;
    public final transient boolean ignoreCache;

    public AlImmutablePayloadsPullRequest(AlPullPayloadsRequest request) {
        this.accessToken = request.accessToken;
        this.rightId = request.rightId;
        this.ignoreCache = request.ignoreCache;
        // One type is taken per entry, in order and with duplicates kept; an empty list gives an
        // empty payloadTypes.
        for (AlPayloadsRequest payloadsRequest : request.payloadRequests) {
            payloadTypes.add(payloadsRequest.payloadType);
        }
    }

    public String getRightId() {
        return rightId;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    @Override
    public String getCacheKey() {
        // For example, right id "r1" gives "payloads.r1", and a null right id gives
        // "payloads.null".
        return "payloads." + rightId;
    }

    @Override
    public Class<AlPullPayloadsResponse> getResponseType() {
        return AlPullPayloadsResponse.class;
    }
}
