/*
 * Keeps the app's AlConfig; the getter and setter synchronize on this object, so a value set
 * through one is seen through the other on any thread.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlConfig;

import javax.inject.Inject;

/**
 * Holds the AlConfig the app set.
 */
public class AlMutableSdkConfiguration {

    public AlConfig config;

    @Inject
    public AlMutableSdkConfiguration() {
    }

    public synchronized AlConfig getConfig() {
        return config;
    }

    public synchronized void setConfig(AlConfig config) {
        this.config = config;
    }
}
