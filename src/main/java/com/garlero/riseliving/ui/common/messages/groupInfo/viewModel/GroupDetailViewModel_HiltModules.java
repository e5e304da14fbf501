/*
 * Makes GroupDetailViewModel available through Hilt. BindsModule, installed in ViewModelComponent,
 * puts the injected instance into the string-keyed view model map. KeyModule, installed in
 * ActivityRetainedComponent, adds the same fully qualified name to the key set so that Hilt's
 * factory recognises the class as one it creates.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.viewModel;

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
    topLevelClass = GroupDetailViewModel.class
)
public final class GroupDetailViewModel_HiltModules {
  /**
   * The constructor throws a NullPointerException on any call; Dagger reads only the nested module
   * declarations.
   */
  public GroupDetailViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * The map key must equal the name returned by provide, because Hilt pairs the set entry with
     * the map entry by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupDetailViewModel vm);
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
      return "com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel";
    }
  }
}
