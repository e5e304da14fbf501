/*
 * Registers EstimateReportViewModel with Hilt's ViewModel lookup. A map binding installed in the
 * ViewModel component supplies the instance, and a key-set entry installed in the
 * activity-retained component marks the class as Hilt-injected. Both string keys must match the
 * class's fully qualified name exactly, or the factory cannot connect the requested class to this
 * binding.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel;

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
    topLevelClass = EstimateReportViewModel.class
)
public final class EstimateReportViewModel_HiltModules {
  /**
   * Calling this constructor throws a NullPointerException, so the holder is only read through its
   * annotations.
   */
  public EstimateReportViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * Dagger supplies the value from EstimateReportViewModel's injectable constructor and places
     * it in the map under the class-name key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel")
    public abstract ViewModel binds(EstimateReportViewModel vm);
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
      return "com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel";
    }
  }
}
