/*
 * Registers StripeViewModel with Hilt. BindsModule places the instance into the @HiltViewModelMap
 * map under the class's fully qualified name within ViewModelComponent, and KeyModule contributes
 * the same name to the key set held in ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = StripeViewModel.class)
public final class StripeViewModel_HiltModules {
  public StripeViewModel_HiltModules() {
    throw null;
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * The map key below must stay identical to the value returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StripeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    /**
     * Static, so Dagger calls it without creating KeyModule, whose constructor throws.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel";
    }
  }
}
