package com.telmetia.accesssdk.models;

/**
 * Request for the user's access rights; with ignoreCache the stored rights are not used.
 */
public class AlPullRightsRequest {

    public boolean ignoreCache;

    public AlPullRightsRequest setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
        return this;
    }
}
