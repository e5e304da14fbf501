/*
 * Supplies a Context by passing the ApplicationContext-qualified Context to
 * UtilsModule.provideApplication and returning whatever the module gives back. Each get call
 * resolves the incoming context and calls the module again. A null result throws in
 * checkNotNullFromProvides, so the graph never receives a null Context from here.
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
public final class UtilsModule_ProvideApplicationFactory implements Factory<Context> {
  public final UtilsModule module;

  public final Provider<Context> contextProvider;

  public UtilsModule_ProvideApplicationFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Resolves the incoming context and delegates, with nothing cached.
    return provideApplication(module, contextProvider.get());
  }

  public static UtilsModule_ProvideApplicationFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    // Only wraps the constructor.
    return new UtilsModule_ProvideApplicationFactory(module, contextProvider);
  }

  public static Context provideApplication(UtilsModule instance, Context context) {
    // The static form keeps the null check for callers that already hold a Context.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(context));
  }
}
