/*
 * Supplies two Dagger modules for DallanexViewModel. The key set, held for the activity-retained
 * lifetime, marks the ViewModel as one Hilt can build, and the map entry in each ViewModel
 * component supplies the instance.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.viewModel;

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

/**
 * Registers DallanexViewModel with Hilt's ViewModel factory. Both key strings below must equal the
 * class's fully qualified name, including the "viewModel" package casing.
 */
@OriginatingElement(
    topLevelClass = DallanexViewModel.class
)
public final class DallanexViewModel_HiltModules {
  public DallanexViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DallanexViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    /**
     * Static, so Dagger calls it without a KeyModule instance, which the throwing constructor
     * could never provide.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel";
    }
  }
}
