/*
 * Contributes the injector for UserProfileCashbackActivity; the module's name follows the
 * contributing method, while the key and subcomponent follow the activity class.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.userProfile.UserProfileCashbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_UserProfileActivityInjector.UserProfileCashbackActivitySubcomponent.class)
public abstract class AppActivitiesModule_UserProfileActivityInjector {
  private AppActivitiesModule_UserProfileActivityInjector() {}

  /**
   * Injecting a UserProfileCashbackActivity looks up this entry by its exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(UserProfileCashbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileCashbackActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UserProfileCashbackActivitySubcomponent extends AndroidInjector<UserProfileCashbackActivity> {
    /**
     * create(activity) seeds the activity, then builds a fresh subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserProfileCashbackActivity> {}
  }
}
