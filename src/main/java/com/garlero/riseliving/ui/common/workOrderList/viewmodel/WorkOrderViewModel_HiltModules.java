/*
 * Makes WorkOrderViewModel available through Hilt's view model map. Its fully qualified class name
 * keys the instance binding in the view model component, and the same name is added to the key set
 * in the activity-retained component. It shares a package with WorkOrderListViewModel, whose key
 * must stay different.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel;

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
    topLevelClass = WorkOrderViewModel.class
)
public final class WorkOrderViewModel_HiltModules {
  public WorkOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
    }

    /**
     * Binds the injected WorkOrderViewModel as the map value for the key above.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel")
    public abstract ViewModel binds(WorkOrderViewModel vm);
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
      // Mirrors the StringKey on binds, so the two strings must be updated together.
      return "com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel";
    }
  }
}
