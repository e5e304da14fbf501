/*
 * Hooks SchindlerViewModel into Hilt. One nested module contributes the class name to a string set
 * bound in ActivityRetainedComponent, and the other binds the constructed ViewModel into a
 * string-keyed map in ViewModelComponent, using the same name as the key.
 */
package com.garlero.riseliving.ui.resident.schindler.viewmodel;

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
    topLevelClass = SchindlerViewModel.class
)
public final class SchindlerViewModel_HiltModules {
  public SchindlerViewModel_HiltModules() {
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
      // A typo here leaves the map entry below without a matching key.
      return "com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SchindlerViewModel vm);
  }
}
