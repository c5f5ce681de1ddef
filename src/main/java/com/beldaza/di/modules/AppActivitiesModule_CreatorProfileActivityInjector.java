/*
 * Gives CreatorProfileActivity a dedicated injector: @Binds puts the subcomponent builder below
 * into the map keyed by that class, and the subcomponents attribute makes it a child of whichever
 * component includes this module.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.creators.profile.CreatorProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_CreatorProfileActivityInjector.CreatorProfileActivitySubcomponent.class)
public abstract class AppActivitiesModule_CreatorProfileActivityInjector {
  /**
   * Cannot be instantiated; the module holds only an abstract binding.
   */
  private AppActivitiesModule_CreatorProfileActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CreatorProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatorProfileActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CreatorProfileActivitySubcomponent extends AndroidInjector<CreatorProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreatorProfileActivity> {}
  }
}
