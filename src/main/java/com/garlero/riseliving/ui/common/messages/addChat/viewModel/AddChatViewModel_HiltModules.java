/*
 * Lets Hilt create AddChatViewModel. BindsModule, installed in ViewModelComponent, binds the
 * injected instance into the view model map under its class name. KeyModule, installed in
 * ActivityRetainedComponent, adds that same name to the key set, which tells Hilt's factory that
 * the class is one it supplies.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel;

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
    topLevelClass = AddChatViewModel.class
)
public final class AddChatViewModel_HiltModules {
  /**
   * Any attempt to instantiate this holder throws a NullPointerException; only the nested modules
   * are used.
   */
  public AddChatViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * Dagger implements this abstract method; the map key must stay identical to the string that
     * provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddChatViewModel vm);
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
      return "com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel";
    }
  }
}
