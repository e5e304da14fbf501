/*
 * Registers ChatListViewModel with Hilt's ViewModel support through two nested Dagger modules.
 * BindsModule adds the view model to the ViewModelComponent's ViewModel map. KeyModule adds the
 * same fully qualified name to the key set in the ActivityRetainedComponent, and both strings must
 * match for a lookup to succeed.
 */
package com.garlero.riseliving.ui.common.messages.viewModel;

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
    topLevelClass = ChatListViewModel.class
)
public final class ChatListViewModel_HiltModules {
  public ChatListViewModel_HiltModules() {
    throw null;
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatListViewModel vm);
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
      // Must equal the StringKey above, character for character.
      return "com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel";
    }
  }
}
