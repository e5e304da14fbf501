/*
 * Registers EditProfileViewModel with Hilt through two nested modules. BindsModule, in the view
 * model scope, puts the injected instance into the string-keyed view model map. KeyModule, in the
 * retained activity scope, adds the same name to the key set that Hilt checks before creating it.
 */
package com.garlero.riseliving.ui.common.editProfile;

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
    topLevelClass = EditProfileViewModel.class
)
public final class EditProfileViewModel_HiltModules {
  /**
   * Calling this constructor throws a NullPointerException, so the outer class only groups the
   * modules.
   */
  public EditProfileViewModel_HiltModules() {
    throw null;
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    /**
     * The map key has to equal the string that provide returns, because both are looked up by that
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel";
    }
  }
}
