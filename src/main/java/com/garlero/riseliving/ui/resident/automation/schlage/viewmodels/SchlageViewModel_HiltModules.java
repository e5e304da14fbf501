/*
 * Registers SchlageViewModel with Hilt's ViewModel lookup through two modules that must share one
 * key, the class's fully qualified name. BindsModule, installed in the ViewModel component, puts
 * the instance into a string-keyed ViewModel map. KeyModule, installed in the activity-retained
 * component, adds the same name to the key set Hilt checks before it reads that map.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels;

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
    topLevelClass = SchlageViewModel.class
)
public final class SchlageViewModel_HiltModules {
  /**
   * The private constructor stops anyone creating the holder, which only groups the two nested
   * modules.
   */
  private SchlageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchlageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel";
    }
  }
}
