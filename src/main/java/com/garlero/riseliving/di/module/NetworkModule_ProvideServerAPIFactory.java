/*
 * Supplies the ServerAPI interface by passing a Retrofit from its provider to
 * NetworkModule.provideServerAPI. It depends only on the module instance and that one provider.
 * Nothing is cached, so every get call resolves Retrofit again and asks the module again, and a
 * null result throws in checkNotNullFromProvides.
 */
package com.garlero.riseliving.di.module;

import com.garlero.riseliving.network.ServerAPI;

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
public final class NetworkModule_ProvideServerAPIFactory implements Factory<ServerAPI> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServerAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerAPI get() {
    // The Retrofit provider is resolved on each call, and the module decides what is built from
    // it.
    return provideServerAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServerAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServerAPIFactory(module, retrofitProvider);
  }

  public static ServerAPI provideServerAPI(NetworkModule instance, Retrofit retrofit) {
    // The static form keeps the null check for callers that already hold a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideServerAPI(retrofit));
  }
}
