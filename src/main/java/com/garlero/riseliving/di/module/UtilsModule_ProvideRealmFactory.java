/*
 * Supplies a Realm from UtilsModule.provideRealm, using the Context whose qualifier metadata names
 * ApplicationContext. get keeps no reference, so whatever the module returns on each call goes
 * straight to the caller. Whether one Realm is shared therefore depends on the module or on a
 * scoped wrapper around this factory. A null return throws in checkNotNullFromProvides.
 */
package com.garlero.riseliving.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.Realm;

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
public final class UtilsModule_ProvideRealmFactory implements Factory<Realm> {
  public final UtilsModule module;

  public final Provider<Context> contextProvider;

  public UtilsModule_ProvideRealmFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Realm get() {
    // Resolves the context and asks the module on every call.
    return provideRealm(module, contextProvider.get());
  }

  public static UtilsModule_ProvideRealmFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideRealmFactory(module, contextProvider);
  }

  public static Realm provideRealm(UtilsModule instance, Context context) {
    // The static form applies the same null check to a Realm built from a Context the caller
    // already holds.
    return Preconditions.checkNotNullFromProvides(instance.provideRealm(context));
  }
}
