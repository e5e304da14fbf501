/*
 * Adds AmenityFilterViewModel to Hilt's view-model registry. BindsModule binds the view model into
 * a string-keyed map in the ViewModelComponent. KeyModule puts the identical string into a key set
 * in the ActivityRetainedComponent, which marks the class as one Hilt can create.
 */
package com.garlero.riseliving.ui.staff.reservations.filters;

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
    topLevelClass = AmenityFilterViewModel.class
)
public final class AmenityFilterViewModel_HiltModules {
  public AmenityFilterViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * The StringKey is the view model's fully qualified name, so it must match provide() below
     * character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AmenityFilterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Equals the class's fully qualified name.
      return "com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel";
    }
  }
}
