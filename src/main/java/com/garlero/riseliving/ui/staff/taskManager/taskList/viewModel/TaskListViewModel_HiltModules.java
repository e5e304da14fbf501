/*
 * Lets Hilt create TaskListViewModel by name. One module contributes the view model to a
 * string-keyed map inside each ViewModelComponent; the other adds the identical string to the key
 * set in the ActivityRetainedComponent, which the factory consults before asking the map for an
 * instance.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel;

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
    topLevelClass = TaskListViewModel.class
)
public final class TaskListViewModel_HiltModules {
  public TaskListViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaskListViewModel vm);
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
      return "com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel";
    }
  }
}
