/*
 * Registers LoginUserViewModel with Hilt. BindsModule, in the view model scope, places the
 * injected instance in the string-keyed view model map. KeyModule, in the retained activity scope,
 * puts the same fully qualified name into the key set that Hilt checks before it builds the view
 * model.
 */
package com.garlero.riseliving.ui.common.login.viewModel;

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
    topLevelClass = LoginUserViewModel.class
)
public final class LoginUserViewModel_HiltModules {
  /**
   * Calling this constructor throws a NullPointerException; the class serves only to hold the two
   * modules.
   */
  public LoginUserViewModel_HiltModules() {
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
    @StringKey("com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginUserViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    /**
     * The returned name must equal the StringKey on binds, so renaming or moving the class means
     * updating both.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel";
    }
  }
}
