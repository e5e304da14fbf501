/*
 * Supplies an Interceptor by passing a Context to NetworkModule.provideInterceptorGlobalResponse
 * each time get runs. The context comes from a provider whose qualifier metadata names
 * ApplicationContext. The result is null-checked through checkNotNullFromProvides, so a null from
 * the module throws rather than reaching the OkHttpClient factory's interceptor input.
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

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideInterceptorGlobalResponseFactory implements Factory<Interceptor> {
  public final NetworkModule module;

  public final Provider<Context> aContextProvider;

  public NetworkModule_ProvideInterceptorGlobalResponseFactory(NetworkModule module,
      Provider<Context> aContextProvider) {
    this.module = module;
    this.aContextProvider = aContextProvider;
  }

  @Override
  public Interceptor get() {
    // Resolves the context first and then delegates. Nothing is cached, so each call asks the
    // module again.
    return provideInterceptorGlobalResponse(module, aContextProvider.get());
  }

  public static NetworkModule_ProvideInterceptorGlobalResponseFactory create(
      NetworkModule module, Provider<Context> aContextProvider) {
    // Only wraps the constructor.
    return new NetworkModule_ProvideInterceptorGlobalResponseFactory(module, aContextProvider);
  }

  public static Interceptor provideInterceptorGlobalResponse(NetworkModule instance,
      Context context) {
    // The static form keeps the null check for callers that already hold a Context.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptorGlobalResponse(context));
  }
}
