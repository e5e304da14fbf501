/*
 * Keeps one process-wide Volley request queue and sends each request added through it with a
 * sixty-second timeout, no retries and no caching. Callers get the shared instance from
 * getKSVolleySingletonInstance, then call addToRequestQueue.
 */
package com.dallanex.kastlesdk.services.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.concurrent.TimeUnit;

public class KSVolleyWrapper {
    public static KSVolleyWrapper mKSVolleyWrapper;
    public RequestQueue mRequestQueue;

    public KSVolleyWrapper(Context context) {
        if (mRequestQueue == null) {
            // The application context outlives any activity, so the statically held queue does not
            // keep a screen alive.
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        mRequestQueue = mRequestQueue;
    }

    /**
     * The class lock stops two threads from both creating an instance; later calls ignore their
     * context argument.
     */
    public static KSVolleyWrapper getKSVolleySingletonInstance(Context context) {
        synchronized (KSVolleyWrapper.class) {
            if (mKSVolleyWrapper == null) {
                mKSVolleyWrapper = new KSVolleyWrapper(context);
            }
            return mKSVolleyWrapper;
        }
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Timeout 60000 ms, 0 retries, backoff 0; replaces any policy the request already had.
        req.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, 0));
        req.setShouldCache(false);
        mRequestQueue.add(req);
    }
}
