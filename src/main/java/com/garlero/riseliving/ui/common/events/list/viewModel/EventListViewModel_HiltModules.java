/*
 * Exposes EventListViewModel to Hilt's factory. BindsModule, installed in ViewModelComponent,
 * binds the injected instance into the map under its fully qualified name. KeyModule, installed in
 * ActivityRetainedComponent, adds that name to the key set so that Hilt treats the class as one it
 * can construct.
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
    topLevelClass = EventListViewModel.class
)
public final class EventListViewModel_HiltModules {
  /**
   * The constructor throws a NullPointerException on any call, so the holder is never meant to be
   * instantiated.
   */
  public EventListViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * The key string here and the one returned by provide must be identical, since Hilt matches
     * both by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventListViewModel vm);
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
      return "com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel";
    }
  }
}
