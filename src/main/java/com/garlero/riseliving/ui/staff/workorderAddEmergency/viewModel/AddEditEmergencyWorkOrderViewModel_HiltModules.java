/*
 * Makes AddEditEmergencyWorkOrderViewModel available through Hilt's view model factory.
 * BindsModule places the view model in a string-keyed map inside each ViewModelComponent, and
 * KeyModule adds the same key to the set in the ActivityRetainedComponent that marks the class as
 * Hilt-managed.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel;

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
    topLevelClass = AddEditEmergencyWorkOrderViewModel.class
)
public final class AddEditEmergencyWorkOrderViewModel_HiltModules {
  /**
   * Throws on construction, so the outer class only groups the two modules.
   */
  public AddEditEmergencyWorkOrderViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditEmergencyWorkOrderViewModel vm);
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
      return "com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel";
    }
  }
}
