/*
 * Registers BankAccountListViewModel for Hilt injection. BindsModule, installed in
 * ViewModelComponent, maps the class name to the instance, while KeyModule, installed in
 * ActivityRetainedComponent, adds the same name to the key set, so the key is known above the
 * level where each ViewModel instance is created.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = BankAccountListViewModel.class)
public final class BankAccountListViewModel_HiltModules {
  public BankAccountListViewModel_HiltModules() {
    throw null;
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankAccountListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Renaming or moving the ViewModel class means changing this string and the @StringKey
      // together.
      return "com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListViewModel";
    }
  }
}
