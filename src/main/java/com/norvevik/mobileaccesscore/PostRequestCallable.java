/*
 * Runs one POST of a JSON body through ApiClient.request with the given token. Any exception from
 * the request is caught and returned as null, so a Future's get returns null rather than throwing
 * an ExecutionException.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class PostRequestCallable implements Callable<ApiResponse> {
    private final ApiClient client;
    private final String url;
    private final JSONObject body;
    private final String token;

    public PostRequestCallable(
            ApiClient client,
            String url,
            JSONObject body,
            String token
    ) {
        this.client = client;
        this.url = url;
        this.body = body;
        this.token = token;
    }

    @Override
    public ApiResponse call() throws Exception {
        ApiResponse apiResponse;

        try {
            apiResponse = this.client.request(this.url, this.body, "POST", this.token);
        } catch (Exception e) {
            apiResponse = null;
        }

        return apiResponse;
    }
}
