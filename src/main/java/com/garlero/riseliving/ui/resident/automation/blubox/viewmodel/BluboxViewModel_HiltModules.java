/*
 * Registers BluboxViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts the
 * instance into a string-keyed ViewModel map in the ViewModel component, and KeyModule adds the
 * same key to a key set in the activity-retained component. Both strings must equal the class's
 * fully qualified name, so a rename or package move must update them together.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.viewmodel;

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
    topLevelClass = BluboxViewModel.class
)
public final class BluboxViewModel_HiltModules {
  /**
   * The constructor always throws, so the class is never instantiated; only its nested modules are
   * read.
   */
  public BluboxViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BluboxViewModel vm);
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
      return "com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel";
    }
  }
}
