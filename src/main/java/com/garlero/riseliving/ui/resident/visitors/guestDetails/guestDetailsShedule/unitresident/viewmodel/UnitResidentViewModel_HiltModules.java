/*
 * Exposes UnitResidentViewModel to Hilt's ViewModel factory. KeyModule supplies the fully
 * qualified class name as a key-set entry in the activity-retained component, and BindsModule
 * binds the instance under that name in the ViewModel component. Because the key spells out the
 * whole package path, moving the class to another package changes the name, and both strings here
 * must be edited together.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel;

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
    topLevelClass = UnitResidentViewModel.class
)
public final class UnitResidentViewModel_HiltModules {
  public UnitResidentViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    // The returned string includes every package segment with its exact casing, and it has to
    // match the StringKey below.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    public BindsModule() {
      throw null;
    }

    // The constructor argument is supplied by Dagger, and the method just exposes it as the
    // ViewModel supertype.
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UnitResidentViewModel vm);
  }
}
