/*
 * Registers AddEditNormalWorkOrderViewModel with Hilt. KeyModule provides the fully qualified
 * class name into the ViewModel key set of the activity-retained component, and BindsModule binds
 * an injected instance into the string-keyed ViewModel map under the same name. Hilt's factory can
 * build this ViewModel only when the set entry and the map key match exactly.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel;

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
    topLevelClass = AddEditNormalWorkOrderViewModel.class
)
public final class AddEditNormalWorkOrderViewModel_HiltModules {
  public AddEditNormalWorkOrderViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this in step with the StringKey on binds if the class is renamed or moved.
      return "com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditNormalWorkOrderViewModel vm);
  }
}
