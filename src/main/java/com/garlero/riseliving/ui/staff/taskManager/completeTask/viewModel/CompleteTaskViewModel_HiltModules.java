/*
 * Exposes CompleteTaskViewModel to Hilt's view model factory as a pair of multibinding
 * contributions: a map entry from the class name to the view model, scoped to each
 * ViewModelComponent, and a matching entry in the key set of the ActivityRetainedComponent.
 * Renaming or moving the class requires both strings to change together.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel;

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
    topLevelClass = CompleteTaskViewModel.class
)
public final class CompleteTaskViewModel_HiltModules {
  public CompleteTaskViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompleteTaskViewModel vm);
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
      return "com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel";
    }
  }
}
