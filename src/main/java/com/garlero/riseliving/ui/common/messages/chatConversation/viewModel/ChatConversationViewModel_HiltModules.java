/*
 * Registers ChatConversationViewModel with Hilt's view model factory. BindsModule, in the view
 * model scope, maps the fully qualified class name to the injected instance. KeyModule, in the
 * retained activity scope, contributes that name to the key set that Hilt reads to decide whether
 * the class is one it builds.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel;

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
    topLevelClass = ChatConversationViewModel.class
)
public final class ChatConversationViewModel_HiltModules {
  /**
   * Calling this constructor throws a NullPointerException, so the outer class acts only as a
   * grouping for the modules.
   */
  public ChatConversationViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatConversationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    /**
     * This string and the StringKey on binds must match exactly; a mismatch leaves the set entry
     * without a map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel";
    }
  }
}
