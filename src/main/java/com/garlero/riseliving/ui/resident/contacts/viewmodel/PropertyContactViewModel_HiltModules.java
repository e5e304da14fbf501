/*
 * Registers PropertyContactViewModel with Hilt's ViewModel factory using its fully qualified class
 * name as the key. BindsModule adds the instance to the ViewModel map in the ViewModel component.
 * KeyModule adds the same name to the key set in the activity-retained component. The factory
 * needs both entries to recognise and build the class.
 */
package com.garlero.riseliving.ui.resident.contacts.viewmodel;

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
    topLevelClass = PropertyContactViewModel.class
)
public final class PropertyContactViewModel_HiltModules {
  private PropertyContactViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map value is the ViewModel binding itself. The key is a plain string, so a mistake in it
     * is not caught by type checking.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyContactViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above exactly, or the factory's lookup by class name fails.
      return "com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel";
    }
  }
}
