package com.dallanex.kastlesdk.services.api;

import com.google.gson.Gson;

/**
 * The Gson instance the service calls share.
 */
public final class GsonProvider {

    public static final Gson sGson = new Gson();

    public static Gson getInstance() {
        return sGson;
    }
}
