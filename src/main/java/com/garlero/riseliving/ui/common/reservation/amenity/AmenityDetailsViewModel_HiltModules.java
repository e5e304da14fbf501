/*
 * Registers AmenityDetailsViewModel with Hilt's ViewModel support through two nested Dagger
 * modules. BindsModule places the view model in the ViewModelComponent's ViewModel map under its
 * fully qualified class name. KeyModule adds the same name to the key set in the
 * ActivityRetainedComponent, and the two strings have to stay identical.
 */
package com.garlero.riseliving.ui.common.reservation.amenity;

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

@OriginatingElement(
    topLevelClass = AmenityDetailsViewModel.class
)
public final class AmenityDetailsViewModel_HiltModules {
  public AmenityDetailsViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AmenityDetailsViewModel vm);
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
      // Has to match the StringKey on binds exactly.
      return "com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel";
    }
  }
}
