/*
 * Registers TaskDetailsViewModel for Hilt's view model factory. BindsModule maps the class name to
 * the instance inside each ViewModelComponent, and KeyModule places the same name in the key set
 * of the ActivityRetainedComponent. The factory reads the set and then the map, so both strings
 * must stay identical.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel;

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
    topLevelClass = TaskDetailsViewModel.class
)
public final class TaskDetailsViewModel_HiltModules {
  public TaskDetailsViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskDetailsViewModel vm);
  }

  /**
   * The key set lives in the ActivityRetainedComponent, above the per-view-model component, so
   * membership can be checked before any ViewModelComponent exists.
   */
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
      return "com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel";
    }
  }
}
