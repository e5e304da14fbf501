package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

/**
 * The rights pull as the action runs it; the rights are cached under one key.
 */
public class AlImmutableRightsPullRequest implements IAlImmutableRequestCacheable<AlPullRightsResponse> {

    public final boolean ignoreCache;

    public AlImmutableRightsPullRequest(AlPullRightsRequest request) {
        this.ignoreCache = request.ignoreCache;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    @Override
    public String getCacheKey() {
        return "rights";
    }

    @Override
    public Class<AlPullRightsResponse> getResponseType() {
        return AlPullRightsResponse.class;
    }
}
