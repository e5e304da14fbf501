/*
 * Runs one GET through ApiClient.request with no body and the given token; any exception is
 * swallowed and returned as null, so a Future yields null rather than throwing.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.Callable;

public final class GetRequestCallable implements Callable<ApiResponse> {
    private final ApiClient client;
    private final String url;
    private final String token;

    public GetRequestCallable(
            ApiClient client,
            String url,
            String token
    ) {
        this.client = client;
        this.url = url;
        this.token = token;
    }

    @Override
    public ApiResponse call() throws Exception {
        ApiResponse apiResponse;
        try {
            apiResponse = this.client.request(this.url, null, "GET", this.token);
        } catch (Exception e) {
            apiResponse = null;
        }

        return apiResponse;
    }
}
