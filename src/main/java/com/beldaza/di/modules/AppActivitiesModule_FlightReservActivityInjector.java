/*
 * Contributes the injector for FlightReservActivity: a subcomponent whose builder dagger.android
 * finds in its class-keyed map when the activity is injected.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.reservation.FlightReservActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_FlightReservActivityInjector.FlightReservActivitySubcomponent.class)
public abstract class AppActivitiesModule_FlightReservActivityInjector {
  private AppActivitiesModule_FlightReservActivityInjector() {}

  /**
   * A second binding under the FlightReservActivity key would be a duplicate map key and fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FlightReservActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlightReservActivitySubcomponent.Builder builder);

  /**
   * Holds no modules; it injects from the parent graph.
   */
  @Subcomponent
  public interface FlightReservActivitySubcomponent extends AndroidInjector<FlightReservActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FlightReservActivity> {}
  }
}
