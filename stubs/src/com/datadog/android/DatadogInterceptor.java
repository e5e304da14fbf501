// Stand-in for Datadog Android 1.x (not served): the OkHttp interceptor that traces requests to Datadog. Nothing is
// traced or sent, so each request goes on unchanged.
package com.datadog.android;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DatadogInterceptor implements Interceptor {
    public DatadogInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
