/*
 * Lets Hilt's ViewModel factory create MindbodyHostViewModel. A class-name key is placed in two
 * multibindings: the ViewModel map, scoped to the ViewModel component, and the key set, scoped to
 * the activity-retained component. The factory consults the set first and the map second, so the
 * two literals below have to agree.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation;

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
    topLevelClass = MindbodyHostViewModel.class
)
public final class MindbodyHostViewModel_HiltModules {
  /**
   * The private constructor keeps this a pure container for modules.
   */
  private MindbodyHostViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MindbodyHostViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same literal as the map key above; a typo in either breaks lookup for this class.
      return "com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.MindbodyHostViewModel";
    }
  }
}
