/*
 * Hooks AddCardAdyenViewModel into Hilt's ViewModel lookup with two modules that share one string:
 * the fully qualified class name serves both as the map key for the instance and as the key-set
 * entry that marks the class as Hilt-provided.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation;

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

@OriginatingElement(topLevelClass = AddCardAdyenViewModel.class)
public final class AddCardAdyenViewModel_HiltModules {
  /**
   * The holder class throws on construction; only its nested modules carry bindings.
   */
  public AddCardAdyenViewModel_HiltModules() {
    throw null;
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * The string key must equal the value returned by KeyModule.provide, since both name the same
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddCardAdyenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    /**
     * Static, so Dagger can call it without instantiating KeyModule, whose constructor throws.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel";
    }
  }
}
