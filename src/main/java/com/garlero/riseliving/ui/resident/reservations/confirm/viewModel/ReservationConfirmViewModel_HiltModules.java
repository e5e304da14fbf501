/*
 * Makes ReservationConfirmViewModel obtainable from Hilt's ViewModel factory. The name string
 * returned by KeyModule.provide and the StringKey on BindsModule.binds work as a pair: the first
 * marks the class as one Hilt builds, and the second tells the ViewModel component which instance
 * to hand back for that key.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ReservationConfirmViewModel.class
)
public final class ReservationConfirmViewModel_HiltModules {
  public ReservationConfirmViewModel_HiltModules() {
    // Throws on construction, so the holder is never instantiated.
    throw null;
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, so renaming or moving the ViewModel means
      // updating both strings.
      return "com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationConfirmViewModel vm);
  }
}
