/*
 * Registers ValetViewModel with Hilt through a key-set contribution and a map binding that share
 * one string. The class sits in the same package as ValetListViewModel, and the two keys differ
 * only in the simple class name, which keeps their entries apart.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel;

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
    topLevelClass = ValetViewModel.class
)
public final class ValetViewModel_HiltModules {
  public ValetViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds, character for character.
      return "com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel";
    }
  }

  /**
   * Installed in ViewModelComponent, so the binding resolves only when a ViewModel is being
   * created.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValetViewModel vm);
  }
}
