/*
 * Wires WorkOrderDetailViewModel into Hilt's view model map and key set. Inside the view model
 * component, its fully qualified name maps to the injected instance. Inside the activity-retained
 * component, the same name joins a string set of known keys. The package segment here is spelled
 * viewModel, and both literals must keep that exact casing.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.viewModel;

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
    topLevelClass = WorkOrderDetailViewModel.class
)
public final class WorkOrderDetailViewModel_HiltModules {
  public WorkOrderDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
    }

    /**
     * Binds the injected WorkOrderDetailViewModel into the map without a method body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel")
    public abstract ViewModel binds(WorkOrderDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above character for character, including the capital M in
      // viewModel.
      return "com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel";
    }
  }
}
