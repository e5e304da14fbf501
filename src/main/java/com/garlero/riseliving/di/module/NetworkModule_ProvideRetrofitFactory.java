/*
 * Supplies a Retrofit built by NetworkModule.provideRetrofit from an OkHttpClient and a server URL
 * string. Both inputs come from providers that are resolved on each get, first the client and then
 * the URL, so the work of those providers happens before the module method runs. A null Retrofit
 * from the module throws in checkNotNullFromProvides.
 */
package com.garlero.riseliving.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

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
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  // The URL string is taken as given. An empty string would pass the null check, which only
  // rejects null.
  public final Provider<String> serverUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> serverUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.serverUrlProvider = serverUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the client and the URL again and builds through the module, because this
    // class keeps no instance.
    return provideRetrofit(module, clientProvider.get(), serverUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> serverUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, serverUrlProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client,
      String serverUrl) {
    // The static form applies the same null check when the client and URL are already at hand.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, serverUrl));
  }
}
