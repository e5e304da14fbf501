/*
 * Supplies an OkHttpClient to Dagger by calling NetworkModule.provideClient each time get runs.
 * The three providers are resolved in order just before that call: context, logging interceptor,
 * then response interceptor. The factory keeps no result, so whether instances repeat depends on
 * how those providers and this factory are scoped. The module's result passes through
 * checkNotNullFromProvides, which throws instead of handing null to the graph.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  // The class's qualifier metadata names ApplicationContext as the qualifier on the Context it
  // depends on.
  public final Provider<Context> contextProvider;

  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public final Provider<Interceptor> interceptorGlobalResponseProvider;

  public NetworkModule_ProvideClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorGlobalResponseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorGlobalResponseProvider = interceptorGlobalResponseProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call goes through the module again, because nothing is cached in this class.
    return provideClient(module, contextProvider.get(), interceptorProvider.get(), interceptorGlobalResponseProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorGlobalResponseProvider) {
    // Only wraps the constructor, with the same four providers.
    return new NetworkModule_ProvideClientFactory(module, contextProvider, interceptorProvider, interceptorGlobalResponseProvider);
  }

  public static OkHttpClient provideClient(NetworkModule instance, Context context,
      HttpLoggingInterceptor interceptor, Interceptor interceptorGlobalResponse) {
    // The static form applies the same null check when a caller already holds the four values.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context, interceptor, interceptorGlobalResponse));
  }
}
