/*
 * Mutable request the app fills through chained setters and hands to AlRightsManager. The
 * immutable pull request copies the token, right id, flag and payload types when the pull starts,
 * so later changes do not reach that pull.
 */
package com.telmetia.accesssdk.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Request for the payloads of one right, with the user's access token.
 */
public class AlPullPayloadsRequest {

    public String accessToken;
    public boolean ignoreCache;
    public String rightId;
    /**
     * Each addPayloadRequests call appends, duplicates included; an empty list sends an empty
     * payloadTypes.
     */
    public final List<AlPayloadsRequest> payloadRequests = new ArrayList<>();

    public AlPullPayloadsRequest setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public AlPullPayloadsRequest setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
        return this;
    }

    public AlPullPayloadsRequest setRightId(String rightId) {
        this.rightId = rightId;
        return this;
    }

    public AlPullPayloadsRequest addPayloadRequests(AlPayloadsRequest payloadsRequest) {
        payloadRequests.add(payloadsRequest);
        return this;
    }
}
