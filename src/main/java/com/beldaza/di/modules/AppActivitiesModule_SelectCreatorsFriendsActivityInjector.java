/*
 * Lets dagger.android inject SelectCreatorsFriendsActivity: the subcomponent below is declared as
 * a child of the including component, and its builder is bound into the factory map under that
 * class.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.creators.select.SelectCreatorsFriendsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_SelectCreatorsFriendsActivityInjector.SelectCreatorsFriendsActivitySubcomponent.class)
public abstract class AppActivitiesModule_SelectCreatorsFriendsActivityInjector {
  private AppActivitiesModule_SelectCreatorsFriendsActivityInjector() {}

  /**
   * Without this entry, injecting the activity throws for lack of a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectCreatorsFriendsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCreatorsFriendsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectCreatorsFriendsActivitySubcomponent extends AndroidInjector<SelectCreatorsFriendsActivity> {
    /**
     * seedInstance binds the activity inside the subcomponent before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectCreatorsFriendsActivity> {}
  }
}
