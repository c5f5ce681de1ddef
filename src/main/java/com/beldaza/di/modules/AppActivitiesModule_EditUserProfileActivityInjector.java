/*
 * Makes EditUserProfileActivity injectable through dagger.android by contributing a class-keyed
 * injector factory backed by a child subcomponent.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.userProfile.EditUserProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_EditUserProfileActivityInjector.EditUserProfileActivitySubcomponent.class)
public abstract class AppActivitiesModule_EditUserProfileActivityInjector {
  /**
   * Blocks instantiation; Dagger uses only the abstract binding.
   */
  private AppActivitiesModule_EditUserProfileActivityInjector() {}

  /**
   * Without this binding the factory map would have no entry for the activity's class, and
   * injecting it would throw at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(EditUserProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditUserProfileActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EditUserProfileActivitySubcomponent extends AndroidInjector<EditUserProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditUserProfileActivity> {}
  }
}
