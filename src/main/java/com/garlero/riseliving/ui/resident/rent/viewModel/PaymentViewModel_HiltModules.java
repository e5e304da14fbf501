/*
 * Exposes PaymentViewModel to Hilt's ViewModel factory. One module maps the fully qualified class
 * name to the instance inside ViewModelComponent; the other adds that name to the
 * activity-retained key set, so the two modules are linked only by the identical string.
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

@OriginatingElement(topLevelClass = PaymentViewModel.class)
public final class PaymentViewModel_HiltModules {
  public PaymentViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentViewModel vm);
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
      // Must equal the @StringKey in BindsModule, or the two modules name different entries.
      return "com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel";
    }
  }
}
