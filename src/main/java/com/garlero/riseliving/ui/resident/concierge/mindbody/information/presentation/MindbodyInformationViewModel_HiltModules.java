/*
 * Wires MindbodyInformationViewModel into Hilt's ViewModel creation path. BindsModule contributes
 * a map entry from the class name to the instance inside each ViewModel component. KeyModule
 * contributes the identical name to a set held by the activity-retained component. The factory
 * looks the class up by name in both, so the two strings act as a shared contract and must change
 * together.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation;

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
    topLevelClass = MindbodyInformationViewModel.class
)
public final class MindbodyInformationViewModel_HiltModules {
  private MindbodyInformationViewModel_HiltModules() {
  }

  /**
   * Scoped to ViewModelComponent, so each ViewModel component gets its own instance through this
   * map entry.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MindbodyInformationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Duplicates the @StringKey above verbatim; keep both in sync.
      return "com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationViewModel";
    }
  }
}
