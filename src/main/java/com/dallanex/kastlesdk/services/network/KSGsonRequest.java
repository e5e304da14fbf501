/*
 * Turns a KSRequestProvider into a Volley request. The provider supplies the method, the URL
 * (passed through Utils.getServiceUrl), the headers and the body string, which is sent as UTF-8
 * JSON. Volley parses the reply on its worker side with Gson into the provider's response class.
 * The listener gets the result on success; otherwise the error listener given to the Request base
 * gets a ParseError.
 */
package com.dallanex.kastlesdk.services.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request described by a KSRequestProvider: the body is sent as JSON and the response is
 * read into the provider's response class.
 *
 * @param <T> response type
 * @param <E> body type
 */
public class KSGsonRequest<T, E> extends Request<T> {

    public final KSRequestProvider<T, E> mRequestProvider;
    public final Response.Listener<T> mListener;

    public KSGsonRequest(KSRequestProvider<T, E> requestProvider, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The provider is read here for the method and URL, so it must be fully set up before the
        // request is built.
        super(requestProvider.getMethodType(), Utils.getServiceUrl(requestProvider.getUrl()), errorListener);
        mRequestProvider = requestProvider;
        mListener = listener;
    }

    /**
     * Queues the request on the SDK's request queue.
     */
    public void execute() {
        KSVolleyWrapper.getKSVolleySingletonInstance(DallanexManager.getInstance().getAppContext()).addToRequestQueue(this);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = mRequestProvider.getHeaders();
        // An empty map rather than null when the provider has no headers, since Volley iterates
        // the returned headers.
        return headers != null ? headers : new HashMap<>();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        String body = mRequestProvider.getBodyToString();
        // No body string gives a null byte array, so Volley sends no body, for example for a GET.
        return body != null ? body.getBytes(StandardCharsets.UTF_8) : null;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response's Content-Type header, falling back to UTF-8
            // when none is given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T parsed = new Gson().fromJson(json, mRequestProvider.getResponseClass());
            // Gson returns null for an empty or blank body, which is reported as a parse error
            // instead of delivering null to the listener.
            if (parsed == null) {
                return Response.error(new ParseError(response));
            }
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException | java.io.UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
