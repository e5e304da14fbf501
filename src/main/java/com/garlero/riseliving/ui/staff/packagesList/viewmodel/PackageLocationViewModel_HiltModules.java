/*
 * Registers PackageLocationViewModel with Hilt under its fully qualified class name. The map
 * binding is installed in ViewModelComponent, so the instance comes from the component for each
 * view model. The key contribution is installed in ActivityRetainedComponent, so the set is in
 * place before any view model is created.
 */
package com.garlero.riseliving.ui.staff.packagesList.viewmodel;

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
    topLevelClass = PackageLocationViewModel.class
)
public final class PackageLocationViewModel_HiltModules {
  public PackageLocationViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * The map's value type is ViewModel, so a lookup returns the base type, and the caller gets
     * back a PackageLocationViewModel typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackageLocationViewModel vm);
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
      return "com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel";
    }
  }
}
