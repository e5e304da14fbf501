/*
 * Exposes WeatherViewModel to Hilt's view-model factory through two modules joined by one string
 * key. The activity-retained KeyModule lists the fully qualified class name among known keys. The
 * view-model-scoped BindsModule stores the injected instance under that name. Moving the class to
 * another package requires updating both strings together.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel;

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

/**
 * The Hilt-generated Dagger Modules for {@link WeatherViewModel}.
 */
@OriginatingElement(
        topLevelClass = WeatherViewModel.class
)
public final class WeatherViewModel_HiltModules {
  public WeatherViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * Binding through the map, not directly, lets one factory create any registered view model by
     * looking up its name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WeatherViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    /**
     * Static provider; no KeyModule instance is ever needed, and its constructor always throws.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel";
    }
  }
}
