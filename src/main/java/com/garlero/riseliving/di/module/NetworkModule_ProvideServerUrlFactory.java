/*
 * Supplies a String by passing a Context to NetworkModule.provideServerUrl each time get runs. The
 * context provider's qualifier metadata names ApplicationContext. The module's result is
 * null-checked with checkNotNullFromProvides and returned as is, with no caching.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideServerUrlFactory implements Factory<String> {
  public final NetworkModule module;

  public final Provider<Context> aContextProvider;

  public NetworkModule_ProvideServerUrlFactory(NetworkModule module,
      Provider<Context> aContextProvider) {
    this.module = module;
    this.aContextProvider = aContextProvider;
  }

  @Override
  public String get() {
    // Resolves the context and then calls the module again on every get.
    return provideServerUrl(module, aContextProvider.get());
  }

  public static NetworkModule_ProvideServerUrlFactory create(NetworkModule module,
      Provider<Context> aContextProvider) {
    return new NetworkModule_ProvideServerUrlFactory(module, aContextProvider);
  }

  public static String provideServerUrl(NetworkModule instance, Context context) {
    // Only null is rejected here. An empty or malformed string is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideServerUrl(context));
  }
}
