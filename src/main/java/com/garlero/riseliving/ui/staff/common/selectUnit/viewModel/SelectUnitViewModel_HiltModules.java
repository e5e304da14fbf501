/*
 * Makes SelectUnitViewModel available to Hilt's view-model factory. BindsModule, installed per
 * view model, adds the instance to a map of ViewModel bindings keyed by class name. KeyModule,
 * installed at activity-retained scope, adds the same name to a key set that marks the class as
 * one Hilt provides.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.viewModel;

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
    topLevelClass = SelectUnitViewModel.class
)
public final class SelectUnitViewModel_HiltModules {
  public SelectUnitViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * The map key and the string returned by provide() below must be the same fully qualified
     * class name, or the two contributions will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectUnitViewModel vm);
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
      // Must stay identical to the StringKey above, so moving or renaming the view model means
      // updating both strings together.
      return "com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel";
    }
  }
}
