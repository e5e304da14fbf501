/*
 * Registers ResidentReservationListViewModel with Hilt in two halves. KeyModule adds the class's
 * fully qualified name to the ViewModel key set in the activity-retained component, and
 * BindsModule maps that same name to an instance inside the ViewModel component. Both strings have
 * to stay identical to each other and to the class's real name, or Hilt's ViewModel factory cannot
 * pair the key with its binding.
 */
package com.garlero.riseliving.ui.resident.reservations.booked;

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
    topLevelClass = ResidentReservationListViewModel.class
)
public final class ResidentReservationListViewModel_HiltModules {
  public ResidentReservationListViewModel_HiltModules() {
    // Creating an instance throws, so the outer class only holds the two nested modules.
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
      return "com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel";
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
    @StringKey("com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResidentReservationListViewModel vm);
  }
}
