/*
 * Makes RestaurantReservActivity injectable: Dagger generates the subcomponent declared here and
 * puts its builder into the injector map under that activity's class.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.reservation.RestaurantReservActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_RestaurantReservActivityInjector.RestaurantReservActivitySubcomponent.class)
public abstract class AppActivitiesModule_RestaurantReservActivityInjector {
  private AppActivitiesModule_RestaurantReservActivityInjector() {}

  /**
   * The value type is the wildcard Factory<?> so builders for all activities can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(RestaurantReservActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestaurantReservActivitySubcomponent.Builder builder);

  /**
   * Without modules, it offers the activity only what the app graph binds.
   */
  @Subcomponent
  public interface RestaurantReservActivitySubcomponent extends AndroidInjector<RestaurantReservActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestaurantReservActivity> {}
  }
}
