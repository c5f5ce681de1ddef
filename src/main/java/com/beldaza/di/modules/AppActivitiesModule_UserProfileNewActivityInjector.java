/*
 * Contributes the injector for UserProfileActivity, binding its subcomponent builder into the
 * class-keyed factory map that dagger.android uses.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.userProfile.UserProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_UserProfileNewActivityInjector.UserProfileActivitySubcomponent.class)
public abstract class AppActivitiesModule_UserProfileNewActivityInjector {
  private AppActivitiesModule_UserProfileNewActivityInjector() {}

  /**
   * Uses a different key from UserProfileCashbackActivity, so the two activities never share a
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(UserProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileActivitySubcomponent.Builder builder);

  /**
   * No modules or scope; it injects from the parent graph plus the seeded activity.
   */
  @Subcomponent
  public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserProfileActivity> {}
  }
}
