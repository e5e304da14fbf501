/*
 * Lets Hilt build OneTimePaymentViewModel on request. The ViewModelComponent module binds the
 * instance into the @HiltViewModelMap map under the class's fully qualified name, and the
 * ActivityRetainedComponent module adds that name to the key set; both strings have to stay equal.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation;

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

@OriginatingElement(topLevelClass = OneTimePaymentViewModel.class)
public final class OneTimePaymentViewModel_HiltModules {
  public OneTimePaymentViewModel_HiltModules() {
    throw null;
  }

  /**
   * Installed in ViewModelComponent, so its binding is resolved in the component that owns the
   * ViewModel's lifetime.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.OneTimePaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OneTimePaymentViewModel vm);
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
      // One of the two copies of the key; the other is the @StringKey on binds, and they must
      // match.
      return "com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.OneTimePaymentViewModel";
    }
  }
}
