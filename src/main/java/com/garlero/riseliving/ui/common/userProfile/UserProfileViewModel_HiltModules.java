/*
 * Lists UserProfileViewModel for Hilt's view model factory, keyed by its fully qualified class
 * name. A map entry from that name to the instance is bound inside the view model component. A
 * separate key-set entry with the identical string is provided in the activity-retained component.
 * Both are needed for the name to resolve.
 */
package com.garlero.riseliving.ui.common.userProfile;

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
    topLevelClass = UserProfileViewModel.class
)
public final class UserProfileViewModel_HiltModules {
  public UserProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
    }

    /**
     * Maps the name to the injected UserProfileViewModel through a bind, with no factory code
     * written here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel")
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey above; the two must change together.
      return "com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel";
    }
  }
}
