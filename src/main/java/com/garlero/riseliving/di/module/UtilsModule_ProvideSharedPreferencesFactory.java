/*
 * Supplies SharedPreferences by passing the ApplicationContext-qualified Context to
 * UtilsModule.provideSharedPreferences. This class holds only the module and the context provider,
 * and it stores no result. Each get call resolves the context and asks the module again. A null
 * from the module throws in checkNotNullFromProvides rather than being injected.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;
import android.content.SharedPreferences;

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
public final class UtilsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final UtilsModule module;

  public final Provider<Context> contextProvider;

  public UtilsModule_ProvideSharedPreferencesFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Context first, then the module call. Which preferences file is opened is decided inside the
    // module.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static UtilsModule_ProvideSharedPreferencesFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    // Only wraps the constructor.
    return new UtilsModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(UtilsModule instance, Context context) {
    // The static form keeps the null check for callers that already hold a Context.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
