/*
 * Lets Hilt create ValetListViewModel. Its fully qualified name goes into the key set at
 * activity-retained scope through KeyModule, and BindsModule files the instance under that same
 * name in the map of the ViewModel scope. The two modules are installed in different components,
 * but they only work together when their strings agree.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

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
    topLevelClass = ValetListViewModel.class
)
public final class ValetListViewModel_HiltModules {
  public ValetListViewModel_HiltModules() {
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
      return "com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    public BindsModule() {
      throw null;
    }

    // @IntoMap with @StringKey places the ViewModel under this exact name.
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValetListViewModel vm);
  }
}
