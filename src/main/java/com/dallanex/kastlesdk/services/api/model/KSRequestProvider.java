/*
 * Gathers one HTTP call's URL, headers, body of type E, response class T and MethodType, filled
 * through the setters or the URL constructor; the two derived getters turn the body into JSON and
 * the method into an integer code.
 */
package com.dallanex.kastlesdk.services.api.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;

import java.util.Map;
import java.util.Objects;

public class KSRequestProvider<T, E> {

    public String mUrl;
    public Map<String, String> mHeaders;
    public E mBody;
    public Class<T> mResponseClass;
    public KSServiceConstants.MethodType mMethodType;

    public KSRequestProvider() {
    }

    public KSRequestProvider(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public void setHeaders(Map<String, String> headers) {
        this.mHeaders = headers;
    }

    public Class<T> getResponseClass() {
        return mResponseClass;
    }

    public void setResponseClass(Class<T> responseClass) {
        this.mResponseClass = responseClass;
    }

    /**
     * Null when no body was set; otherwise a new Gson writes the body, skipping null fields by
     * default, so a body with only nonce "a" gives {"nonce":"a"}.
     */
    @Nullable
    public String getBodyToString(){
        if (Objects.nonNull(mBody)){
            Gson gson = new Gson();
            return gson.toJson(mBody);
        }
        return null;
    }

    public void setBody(E body) {
        this.mBody = body;
    }

    /**
     * POST gives 1, PUT 2, DELETE 3 and any other MethodType 0; call setMethodType first, since
     * switching on a null enum throws NullPointerException.
     */
    public int getMethodType() {
        switch (mMethodType) {
            case POST:
                return 1;
            case PUT:
                return 2;
            case DELETE:
                return 3;
            default:
                return 0;
        }
    }

    public void setMethodType(KSServiceConstants.MethodType methodType) {
        this.mMethodType = methodType;
    }
}
