package com.telmetia.accesssdk.actions;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Builds the SDK's one configuration with its services and actions (Dagger writes
 * DaggerAlSdkConfigurationFactory from it).
 */
@Singleton
@Component(modules = ActionsModule.class)
public interface AlSdkConfigurationFactory {

    AlSdkConfiguration sdkConfiguration();
}
