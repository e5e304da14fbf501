/*
 * Makes MindbodyClassDetailViewModel obtainable through Hilt's ViewModel factory by naming it
 * twice with the same fully qualified class name. BindsModule, in the ViewModel component, maps
 * that name to the instance. KeyModule, in the activity-retained component, contributes the name
 * to the key set. The factory uses the key set to recognise the class and the map to build it, so
 * both entries are needed.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation;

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
    topLevelClass = MindbodyClassDetailViewModel.class
)
public final class MindbodyClassDetailViewModel_HiltModules {
  private MindbodyClassDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MindbodyClassDetailViewModel vm);
  }

  /**
   * Lives in the activity-retained component so the key set exists before any ViewModel component
   * is created.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // If this name and the map key above drift apart, the factory can recognise the class but
      // find no map entry, or the reverse.
      return "com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailViewModel";
    }
  }
}
