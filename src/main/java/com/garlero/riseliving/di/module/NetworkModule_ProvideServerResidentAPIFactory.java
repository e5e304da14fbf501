/*
 * Supplies the ServerResidentAPI interface by handing a Retrofit from its provider to
 * NetworkModule.provideServerResidentAPI. Its shape matches the ServerAPI factory: a module
 * instance, one Retrofit provider and no stored result, so each get call resolves Retrofit and
 * calls the module again. A null return throws in checkNotNullFromProvides.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.network.ServerResidentAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideServerResidentAPIFactory implements Factory<ServerResidentAPI> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServerResidentAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerResidentAPI get() {
    // Each call resolves the Retrofit provider before delegating to the module.
    return provideServerResidentAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServerResidentAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only wraps the constructor.
    return new NetworkModule_ProvideServerResidentAPIFactory(module, retrofitProvider);
  }

  public static ServerResidentAPI provideServerResidentAPI(NetworkModule instance,
      Retrofit retrofit) {
    // The static form applies the same null check when a Retrofit is already at hand.
    return Preconditions.checkNotNullFromProvides(instance.provideServerResidentAPI(retrofit));
  }
}
