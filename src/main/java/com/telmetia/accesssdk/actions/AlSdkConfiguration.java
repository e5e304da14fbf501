/*
 * Keeps one SDK-wide object that joins the app's mutable config with the service and action
 * providers Dagger injects. getInstance builds it lazily through the generated component on first
 * use. The static setConfig and getConfig go through that instance, so the config the app sets is
 * the one later actions read.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlException;
import com.telmetia.accesssdk.models.AlConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The SDK's configuration, services and actions. The app sets the AlConfig once before using the
 * managers.
 */
@Singleton
public final class AlSdkConfiguration {

    /**
     * Created on the first getInstance call; that method reads and writes it under the class lock.
     */
    public static AlSdkConfiguration sInstance;

    public final AlMutableSdkConfiguration mutableConfiguration;
    public final AlServiceProvider serviceProvider;
    public final AlActionProvider actionProvider;

    @Inject
    public AlSdkConfiguration(AlMutableSdkConfiguration mutableConfiguration, AlServiceProvider serviceProvider,
                              AlActionProvider actionProvider) {
        this.mutableConfiguration = mutableConfiguration;
        this.serviceProvider = serviceProvider;
        this.actionProvider = actionProvider;
    }

    public static synchronized AlSdkConfiguration getInstance() {
        // Synchronized, so two first callers cannot build two instances.
        if (sInstance == null) {
            sInstance = DaggerAlSdkConfigurationFactory.create().sdkConfiguration();
        }
        return sInstance;
    }

    /**
     * Builds the instance if needed; setting null makes later getConfig calls fail.
     */
    public static void setConfig(AlConfig config) {
        getInstance().mutableConfiguration.setConfig(config);
    }

    /**
     * Fails with SDK_CONFIGURATION_ERROR until setConfig was called with an application.
     */
    public static AlConfig getConfig() {
        AlConfig config = getInstance().mutableConfiguration.getConfig();
        // A config without an application also counts as unset, because the Bluetooth connect
        // takes its context from here.
        if (config == null || config.getContext() == null) {
            throw new AlException("The access SDK is not configured", AlErrorCode.SDK_CONFIGURATION_ERROR);
        }
        return config;
    }

    public AlServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    public AlActionProvider getActionProvider() {
        return actionProvider;
    }
}
