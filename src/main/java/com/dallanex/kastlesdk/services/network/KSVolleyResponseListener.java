/*
 * Gives Volley's Response.Listener an SDK type, redeclaring onResponse unchanged.
 */
package com.dallanex.kastlesdk.services.network;

import com.android.volley.Response;

public interface KSVolleyResponseListener<T> extends Response.Listener<T> {
    @Override
    void onResponse(T response);
}
