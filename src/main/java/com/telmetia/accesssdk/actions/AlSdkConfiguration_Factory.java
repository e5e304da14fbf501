/*
 * Builds an AlSdkConfiguration for Dagger from one mutable configuration, one service provider and
 * one action provider, each taken from the injected providers and passed to its constructor. The
 * static create method wraps the three providers, and newInstance does the construction itself by
 * casting its Object arguments.
 */
package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlSdkConfiguration_Factory implements Factory<AlSdkConfiguration> {
  public final Provider<AlMutableSdkConfiguration> configProvider;
  public final Provider<AlServiceProvider> serviceProvider;
  public final Provider<AlActionProvider> actionProvider;

  public AlSdkConfiguration_Factory(
      Provider<AlMutableSdkConfiguration> configProvider,
      Provider<AlServiceProvider> serviceProvider,
      Provider<AlActionProvider> actionProvider) {
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public AlSdkConfiguration get() {
    // Every call asks each provider again, so whether instances are shared depends on the
    // providers passed in, not on this factory.
    return newInstance(configProvider.get(), serviceProvider.get(), actionProvider.get());
  }

  public static AlSdkConfiguration_Factory create(
      Provider<AlMutableSdkConfiguration> configProvider,
      Provider<AlServiceProvider> serviceProvider,
      Provider<AlActionProvider> actionProvider) {
    return new AlSdkConfiguration_Factory(configProvider, serviceProvider, actionProvider);
  }

  /**
   * The parameters are typed as Object and cast back, so an argument of the wrong type fails here
   * with ClassCastException.
   */
  public static AlSdkConfiguration newInstance(
      Object config, Object serviceProvider,
      Object actionProvider) {
    return new AlSdkConfiguration((AlMutableSdkConfiguration) config, (AlServiceProvider) serviceProvider,
        (AlActionProvider) actionProvider);
  }
}
