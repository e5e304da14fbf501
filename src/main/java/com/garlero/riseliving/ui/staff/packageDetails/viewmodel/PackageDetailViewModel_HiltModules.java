/*
 * Wires PackageDetailViewModel into Hilt's view-model lookup. In each ViewModelComponent,
 * BindsModule adds a map entry from the view model's class name to the instance. KeyModule adds
 * that class name to a key set held at activity-retained scope.
 */
package com.garlero.riseliving.ui.staff.packageDetails.viewmodel;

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
    topLevelClass = PackageDetailViewModel.class
)
public final class PackageDetailViewModel_HiltModules {
  public PackageDetailViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackageDetailViewModel vm);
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
      // Same string as the map key in BindsModule; the two must not drift apart.
      return "com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel";
    }
  }
}
