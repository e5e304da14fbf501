/*
 * Produces AlServiceProvider instances for Dagger in two steps. It first constructs an empty
 * provider with the no-argument constructor. It then hands that provider the enrollment, rights,
 * storage, device search and authentication services through
 * AlServiceProvider_MembersInjector.injectRegisterDefaultServices. The five service providers are
 * kept as fields, and each one is asked for a value on every get call.
 */
package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlServiceProvider_Factory implements Factory<AlServiceProvider> {
  public final Provider<IAlEnrollmentService> enrollmentServiceProvider;

  public final Provider<IAlRightsService> alRightsServiceProvider;

  public final Provider<IAlStorageService> alStorageServiceProvider;

  public final Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider;

  public final Provider<IAlAuthenticationService> alAuthenticationServiceProvider;

  public AlServiceProvider_Factory(Provider<IAlEnrollmentService> enrollmentServiceProvider,
      Provider<IAlRightsService> alRightsServiceProvider,
      Provider<IAlStorageService> alStorageServiceProvider,
      Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider,
      Provider<IAlAuthenticationService> alAuthenticationServiceProvider) {
    this.enrollmentServiceProvider = enrollmentServiceProvider;
    this.alRightsServiceProvider = alRightsServiceProvider;
    this.alStorageServiceProvider = alStorageServiceProvider;
    this.alDeviceSearchServiceProvider = alDeviceSearchServiceProvider;
    this.alAuthenticationServiceProvider = alAuthenticationServiceProvider;
  }

  @Override
  public AlServiceProvider get() {
    // Construction has to come first because registration is method injection on an existing
    // object.
    AlServiceProvider instance = newInstance();
    // The argument order must match the injector's parameters: enrollment, rights, storage, device
    // search, authentication.
    AlServiceProvider_MembersInjector.injectRegisterDefaultServices(instance, enrollmentServiceProvider.get(), alRightsServiceProvider.get(), alStorageServiceProvider.get(), alDeviceSearchServiceProvider.get(), alAuthenticationServiceProvider.get());
    return instance;
  }

  public static AlServiceProvider_Factory create(
      Provider<IAlEnrollmentService> enrollmentServiceProvider,
      Provider<IAlRightsService> alRightsServiceProvider,
      Provider<IAlStorageService> alStorageServiceProvider,
      Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider,
      Provider<IAlAuthenticationService> alAuthenticationServiceProvider) {
    return new AlServiceProvider_Factory(enrollmentServiceProvider, alRightsServiceProvider, alStorageServiceProvider, alDeviceSearchServiceProvider, alAuthenticationServiceProvider);
  }

  /**
   * A direct call to newInstance skips the service registration that get performs, leaving a
   * provider with none of the five services injected.
   */
  public static AlServiceProvider newInstance() {
    return new AlServiceProvider();
  }
}
