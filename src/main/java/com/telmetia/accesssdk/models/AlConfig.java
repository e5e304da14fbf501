package com.telmetia.accesssdk.models;

import android.app.Application;
import android.content.Context;

import java.util.UUID;

/**
 * Configuration of the access SDK: the integrator's subscription key and the application.
 */
public class AlConfig {

    public UUID subscriptionKey;
    public Application application;

    public AlConfig setSubscriptionKey(UUID subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
        return this;
    }

    public UUID getSubscriptionKey() {
        return subscriptionKey;
    }

    public AlConfig setApplication(Application application) {
        this.application = application;
        return this;
    }

    public Context getContext() {
        return application;
    }

    /**
     * Name of the storage the SDK keeps its values in, one per subscription.
     */
    public String getKeyManagement() {
        return "al_secure_storage_" + subscriptionKey;
    }
}
