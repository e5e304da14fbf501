/*
 * Wires the SDK's object graph. The fields chain the service, configuration and action factories
 * together, and sdkConfiguration returns the configuration through a DoubleCheck provider. One
 * instance of this component therefore gives back the same AlSdkConfiguration on every call.
 */
package com.telmetia.accesssdk.actions;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAlSdkConfigurationFactory implements AlSdkConfigurationFactory {
  public AlServiceProvider_Factory alServiceProvider = AlServiceProvider_Factory.create((Provider) AlEnrollmentService_Factory.create(), (Provider) AlRightsService_Factory.create(), (Provider) AlStorageService_Factory.create(), (Provider) AlDeviceSearchService_Factory.create(), (Provider) AlAuthenticationService_Factory.create());

  /**
   * This field depends on alServiceProvider above. Field initializers run in order, so moving this
   * line earlier would pass null.
   */
  public Provider<AlSdkConfiguration> alSdkConfigurationProvider = DoubleCheck.provider(AlSdkConfiguration_Factory.create(AlMutableSdkConfiguration_Factory.create(), this.alServiceProvider, AlActionProvider_Factory.create()));

  @Override
  public AlSdkConfiguration sdkConfiguration() {
    return alSdkConfigurationProvider.get();
  }

  /**
   * Both create and builder().build() return a new component that holds its own configuration
   * instance.
   */
  public static AlSdkConfigurationFactory create() {
    return new Builder().build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AlSdkConfigurationFactory build() {
      return new DaggerAlSdkConfigurationFactory();
    }
  }
}
