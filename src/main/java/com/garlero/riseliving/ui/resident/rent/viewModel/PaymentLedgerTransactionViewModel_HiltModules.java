/*
 * Registers PaymentLedgerTransactionViewModel with Hilt. The ViewModelComponent module binds the
 * instance into the @HiltViewModelMap map under its fully qualified class name, and the
 * ActivityRetainedComponent module puts the same name into the key set Hilt consults before it
 * creates a ViewModel from that map.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel;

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

@OriginatingElement(topLevelClass = PaymentLedgerTransactionViewModel.class)
public final class PaymentLedgerTransactionViewModel_HiltModules {
  /**
   * Throws on construction; Dagger uses only the nested modules and their annotations.
   */
  public PaymentLedgerTransactionViewModel_HiltModules() {
    throw null;
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * Keyed by the class name string, which must match the value returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentLedgerTransactionViewModel vm);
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
      // Changing the ViewModel's package or name requires updating this string and the @StringKey
      // above together.
      return "com.garlero.riseliving.ui.resident.rent.viewModel.PaymentLedgerTransactionViewModel";
    }
  }
}
