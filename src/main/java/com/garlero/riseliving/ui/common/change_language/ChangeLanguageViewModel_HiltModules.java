/*
 * Makes ChangeLanguageViewModel available through Hilt's ViewModel factory: KeyModule adds the
 * fully qualified class name to the key set in the activity-retained component, and BindsModule
 * links that same name to the ViewModel in the ViewModel component's map.
 */
package com.garlero.riseliving.ui.common.change_language;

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
    topLevelClass = ChangeLanguageViewModel.class
)
public final class ChangeLanguageViewModel_HiltModules {
  /**
   * Each of the three constructors here throws a NullPointerException, so the holder and its
   * modules are never instantiated; Dagger only uses their static and abstract members.
   */
  public ChangeLanguageViewModel_HiltModules() {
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
      // This string and the @StringKey on binds must match exactly, since the key set and the map
      // are looked up by the same name.
      return "com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    // Abstract @Binds method: Dagger provides the concrete ViewModel itself and exposes it in the
    // map under the ViewModel supertype.
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeLanguageViewModel vm);
  }
}
