/*
 * Supplies the injector for SelectCreatorActivity, a child subcomponent reached through the
 * class-keyed factory map that dagger.android consults.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.creators.select.SelectCreatorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_SelectCreatorActivityInjector.SelectCreatorActivitySubcomponent.class)
public abstract class AppActivitiesModule_SelectCreatorActivityInjector {
  private AppActivitiesModule_SelectCreatorActivityInjector() {}

  /**
   * Keyed by SelectCreatorActivity, separate from SelectCreatorsFriendsActivity, which has its own
   * module and key.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectCreatorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCreatorActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectCreatorActivitySubcomponent extends AndroidInjector<SelectCreatorActivity> {
    /**
     * Each create(activity) builds a new subcomponent seeded with that activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectCreatorActivity> {}
  }
}
