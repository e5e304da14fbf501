/*
 * Registers StaffReservationListViewModel with Hilt in two halves: BindsModule puts the view model
 * into a string-keyed map inside each ViewModelComponent, and KeyModule adds the same string to a
 * key set in the ActivityRetainedComponent. Hilt's view model factory uses the key set to tell
 * that the class is Hilt-managed, then fetches the map entry to build it, so the two strings must
 * stay identical.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList;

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
    topLevelClass = StaffReservationListViewModel.class
)
public final class StaffReservationListViewModel_HiltModules {
  /**
   * Constructing this holder throws at once, so it is never instantiated; Dagger only reads its
   * nested modules.
   */
  public StaffReservationListViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StaffReservationListViewModel vm);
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
      return "com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel";
    }
  }
}
