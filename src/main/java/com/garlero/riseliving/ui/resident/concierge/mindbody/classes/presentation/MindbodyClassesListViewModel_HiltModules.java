/*
 * Exposes MindbodyClassesListViewModel to Hilt's ViewModel factory under its fully qualified class
 * name. The nested BindsModule places the instance into the ViewModel map for each ViewModel
 * component. KeyModule publishes the same name into the activity-retained key set. Renaming or
 * moving the class means updating both string literals together, since neither is derived from the
 * class reference.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation;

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
    topLevelClass = MindbodyClassesListViewModel.class
)
public final class MindbodyClassesListViewModel_HiltModules {
  private MindbodyClassesListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MindbodyClassesListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey value in BindsModule exactly.
      return "com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel";
    }
  }
}
