/*
 * Registers FeatureViewModel for Hilt injection in two parts that share one string key.
 * BindsModule maps the key to the view model inside each ViewModelComponent, and KeyModule places
 * the key in a set at activity-retained scope.
 */
package com.garlero.riseliving.ui.staff.features.viewModel;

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
    topLevelClass = FeatureViewModel.class
)
public final class FeatureViewModel_HiltModules {
  public FeatureViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeatureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    /**
     * The provider is static, so the module never has to be instantiated to supply the key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel";
    }
  }
}
