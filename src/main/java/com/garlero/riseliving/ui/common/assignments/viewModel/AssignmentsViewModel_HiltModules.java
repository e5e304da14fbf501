/*
 * Makes AssignmentsViewModel available through Hilt in two parts. BindsModule, in the
 * ViewModelComponent, maps the class's fully qualified name to the injected instance. KeyModule,
 * in the ActivityRetainedComponent, places the same name in the HiltViewModelMap key set.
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
    topLevelClass = AssignmentsViewModel.class
)
public final class AssignmentsViewModel_HiltModules {
  private AssignmentsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AssignmentsViewModel vm);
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
      // Kept identical to the map key on binds above; if the two strings differ, the key set and
      // the map no longer agree.
      return "com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel";
    }
  }
}
