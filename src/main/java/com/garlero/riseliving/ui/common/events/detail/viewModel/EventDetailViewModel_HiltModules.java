/*
 * Makes EventDetailViewModel creatable by Hilt. BindsModule, installed in ViewModelComponent,
 * binds the injected instance into the string-keyed view model map. KeyModule, installed in
 * ActivityRetainedComponent, contributes the same fully qualified name to the key set, which marks
 * the class as one Hilt builds.
 */
package com.garlero.riseliving.ui.common.events.detail.viewModel;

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
    topLevelClass = EventDetailViewModel.class
)
public final class EventDetailViewModel_HiltModules {
  /**
   * Any call to this constructor throws a NullPointerException; the class is only a container for
   * its nested modules.
   */
  public EventDetailViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * Dagger supplies this abstract method's body; the StringKey must stay identical to the string
     * in provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventDetailViewModel vm);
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
      return "com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel";
    }
  }
}
