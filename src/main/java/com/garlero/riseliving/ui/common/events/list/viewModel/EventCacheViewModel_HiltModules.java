/*
 * Registers EventCacheViewModel with Hilt's view model factory. BindsModule, in the view model
 * scope, maps the class name to the injected instance. KeyModule, in the retained activity scope,
 * adds that same name to the key set that Hilt consults to decide whether it owns the class.
 */
package com.garlero.riseliving.ui.common.events.list.viewModel;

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
    topLevelClass = EventCacheViewModel.class
)
public final class EventCacheViewModel_HiltModules {
  /**
   * Instantiating this holder throws a NullPointerException; Dagger reads only its nested module
   * declarations.
   */
  public EventCacheViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventCacheViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    /**
     * The returned name has to match the StringKey on binds, or the key set and the map would
     * disagree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel";
    }
  }
}
