/*
 * Registers AddAssignmentsViewModel with Hilt's ViewModel support in two halves. BindsModule, in
 * the ViewModelComponent, puts the injected instance into the ViewModel map under its fully
 * qualified class name. KeyModule, in the ActivityRetainedComponent, adds that name to the key set
 * that is checked before the map is used.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel;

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
    topLevelClass = AddAssignmentsViewModel.class
)
public final class AddAssignmentsViewModel_HiltModules {
  private AddAssignmentsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddAssignmentsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character, or the key and the
      // map entry will not line up.
      return "com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel";
    }
  }
}
