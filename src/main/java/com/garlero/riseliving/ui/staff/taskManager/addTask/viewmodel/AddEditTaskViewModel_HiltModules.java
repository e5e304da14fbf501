/*
 * Makes AddEditTaskViewModel reachable through Hilt's view model factory. BindsModule maps the
 * fully qualified class name to the view model in each ViewModelComponent, and KeyModule
 * contributes that same name to the key set held by the ActivityRetainedComponent. A lookup
 * succeeds only when the set entry and the map key match exactly.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel;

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
    topLevelClass = AddEditTaskViewModel.class
)
public final class AddEditTaskViewModel_HiltModules {
  public AddEditTaskViewModel_HiltModules() {
    throw null;
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditTaskViewModel vm);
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
      return "com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel";
    }
  }
}
